package object;

import common.Log;
import common.TupBool;

public class TupCallCfgAccount {
    public String labelName;
    
    /**
     * sip auth info, wrapped in tupCall xml
     */
    public String sipAuthInfo;
    
    /**
     * password type, wrapped in tupCall xml
     */
    public String sipAuthPasswordType;
    
    public int NOT_SET = -1;
    
    /**
     * Starts as TupBool.TUP_BUT, so the account is neither enabled nor disabled until set.
     */
    public TupBool sipAccountEnable = TupBool.TUP_BUT;
    
	/**
     * xml build methods in build group
     */
    private String buildauthPasswordType(int passwordType)
    {
        // Built by concatenation. For example, passwordType 2 gives
        // "<tupCall><passwordtype>2</passwordtype>\r\n</tupCall>".
        String passwordTypeMsg = "<tupCall><passwordtype>" + passwordType + "</passwordtype>\r\n</tupCall>";
        return passwordTypeMsg;
    }
    
    /**
     * xml build methods in build group
     */
    private String buildauthSipInfo(String account, String userName, String password)
    {
        // Values are inserted with XML special characters escaped. A null argument becomes the text "null"
        // inside its element.
        String authSipInfoMsg = "<tupCall><authsipinfo><accountnum>" + escapeXml(account) + "</accountnum>\r\n<username>" + escapeXml(userName)
                + "</username>\r\n<password>" + escapeXml(password) + "</password>\r\n</authsipinfo>\r\n</tupCall>";
        return authSipInfoMsg;
    }
    
    private static String escapeXml(String value)
    {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
    
    /**
     * implements getLabelName
     * 
     * @return labelName
     */
    public String getLabelName()
    {
        return this.labelName;
    }
    
    /**
     * implements setLabelName
     * 
     * @param str labelName-string to be set
     */
    public void setLabelName(String str)
    {
        this.labelName = str;
    }
    
    /**
     * implements getSipAccountEnable
     * 
     * @return sipAccountEnable
     */
    public TupBool getSipAccountEnable()
    {
        return this.sipAccountEnable;
    }
    
    /**
     * implements setSipAccountEnable
     * 
     */
    public void setSipAccountEnable(TupBool isOpen)
    {
    	this.sipAccountEnable = isOpen;
    }
  
    /**
     * implements getauthPasswordType
     * 
     * @return password type xml string
     */
    public String getauthPasswordType()
    {
        // Returns the built XML string, not the int mode; it stays null until a valid mode is set.
        return this.sipAuthPasswordType;
    }
    
    /**
     * implements getauthSipInfo
     * 
     * @return sipAuthInfo xml string
     */
    public String getauthSipInfo()
    {
        return this.sipAuthInfo;
    }
    
    /**
     * implements setauthPasswordType
     * 
     * @param mode password mode int-value to be set, negative values are rejected
     */
    public void setauthPasswordType(int mode)
    {
		// A negative mode is only logged, and the previous XML is kept. 0 is accepted.
		if (mode < 0) {
			Log.d("TupCallCfg", "setauthPasswordType param is wrong");
		} else {
			sipAuthPasswordType = buildauthPasswordType(mode);
		}
    }
    
    /**
     * implements setsipAuthInfo
     * 
     * @param account to be set
     * @param userName to be set
     * @param password to be set
     */
    public void setsipAuthInfo(String account, String userName, String password)
    {
        // Each call rebuilds and replaces the whole string, so all three values must be passed
        // together.
        this.sipAuthInfo = buildauthSipInfo(account, userName, password);
    }
	
}
