/*
 * Converts reply-mode codes 0 to 3 to enum constants and back, and toString prints the code as
 * text.
 */
package common;

public enum ReInviteNoSdpReplyMode {
    ///< 以当前能力进行回复
    CALL_E_REINVITE_NOSDP_REPLY_CURRENT_CAP(0),
    ///< 以发起呼叫时的能力进行回复
    CALL_E_REINVITE_NOSDP_REPLY_STARTCALL_CAP(1),
    ///< 以所有能力的并集进行回复
    CALL_E_REINVITE_NOSDP_REPLY_ALL_CAP(2),
    ///< 最大值
    CALL_E_REINVITE_NOSDP_REPLY_MODE_BUTT(3);


    public int index;

    ReInviteNoSdpReplyMode(int ii) {
        this.index = ii;
    }

    /**
     * Codes 0 to 3 each return their own constant, 3 included. Any other value writes an error
     * through common.Log, which stays silent unless logging was started. It then falls back to
     * CALL_E_REINVITE_NOSDP_REPLY_CURRENT_CAP, so 5 or -1 behaves like code 0.
     */
    public static ReInviteNoSdpReplyMode getByIndex(int ii) {

        if (ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_CURRENT_CAP.getIndex() == ii) {
            return ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_CURRENT_CAP;
        } else if (ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_STARTCALL_CAP.getIndex() == ii) {
            return ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_STARTCALL_CAP;
        } else if (ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_ALL_CAP.getIndex() == ii) {
            return ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_ALL_CAP;
        } else if (ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_MODE_BUTT.getIndex() == ii) {
            return ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_MODE_BUTT;
        } else {
            Log.e("sdkLog", "wrong firewallmode");
            return ReInviteNoSdpReplyMode.CALL_E_REINVITE_NOSDP_REPLY_CURRENT_CAP;
        }
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
