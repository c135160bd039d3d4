/*
 * Maps call states to fixed integer codes 0 through 6. enumOf turns a code back into a constant,
 * and toString gives the code as text.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 呼叫状态.
 */
public enum TsdkCallState {
    /**
     * 空闲.
     */
    TSDK_E_CALL_STATE_IDLE(0),

    /**
     * 呼入.
     */
    TSDK_E_CALL_STATE_IN(1),

    /**
     * 呼出.
     */
    TSDK_E_CALL_STATE_OUT(2),

    /**
     * 通话中.
     */
    TSDK_E_CALL_STATE_LIVE(3),

    /**
     * 保持.
     */
    TSDK_E_CALL_STATE_HOLD(4),

    /**
     * 终止.
     */
    TSDK_E_CALL_STATE_END(5),

    /**
     * 非法值.
     */
    TSDK_E_CALL_STATE_BUTT(6);


    public int index;


    TsdkCallState(int index) {
        this.index = index;
    }

    /**
     * Scans values() in order. Any code outside 0 to 6 returns null, so callers must check the
     * result before using it.
     */
    public static TsdkCallState enumOf(int index) {
        for (TsdkCallState e : TsdkCallState.values()) {
            if (e.index == index) {
                return e;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
