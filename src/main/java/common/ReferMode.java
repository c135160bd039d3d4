/*
 * Maps integer refer-mode codes to two enum constants and back. Each constant keeps its code in a
 * public field, and toString prints that code rather than the constant's name.
 */
package common;

import android.util.Log;

public enum ReferMode{
	/**
	 * 使用最后一路
	 */
	CALL_E_CFG_REFER_MODE_USE_LAST_AV(0),
	
	/**
	 * 使用Past Call
	 */
	CALL_E_CFG_REFER_MODE_USE_PAST_AV(1);
	
	public int index = 0;

    private ReferMode(int index)
    {
        this.index = index;
    }
    
    
    public static ReferMode getByIndex(int index)
    {
        if (CALL_E_CFG_REFER_MODE_USE_LAST_AV.getIndex() == index)
        {
            return CALL_E_CFG_REFER_MODE_USE_LAST_AV;
        }
        else if (CALL_E_CFG_REFER_MODE_USE_PAST_AV.getIndex() == index)
        {
            return CALL_E_CFG_REFER_MODE_USE_PAST_AV;
        }
        else
        {
        	// Any code other than 0 or 1 is logged as an error and then treated as the last-path
        	// mode, so callers never get null.
        	Log.e("callsdk","wrong ReferMode");
            return CALL_E_CFG_REFER_MODE_USE_LAST_AV;
        }
    }
    
    
    public int getIndex()
    {
        return this.index;
    }
    
    public String toString()
    {
        return String.valueOf(this.index);
    }
    
}
