/*
 * Translates media send-mode codes to enum constants and back. The codes are 0, 1, 2, 4 and 8
 * rather than a consecutive run, and toString prints the code.
 */
package common;

public enum MediaSendMode {
    /// 双向不活动
    CALL_E_MEDIA_SENDMODE_INACTIVE(0),
    /// 本地发送
    CALL_E_MEDIA_SENDMODE_SENDONLY(1),
    /// 本地接收
    CALL_E_MEDIA_SENDMODE_RECVONLY(2),
    /// 双向收发
    CALL_E_MEDIA_SENDMODE_SENDRECV(4),
    ///< 无效
    CALL_E_MEDIA_SENDMODE_INVALID(8);

    public int index;

    MediaSendMode(int ii) {
        this.index = ii;
    }

    /**
     * Needs an exact match, so a value between the listed codes, such as 3 or 6, returns
     * CALL_E_MEDIA_SENDMODE_INVALID. So does 8 itself, because the explicit branch for 8 and the
     * final branch give the same result.
     */
    public static MediaSendMode getByIndex(int ii) {

        if (MediaSendMode.CALL_E_MEDIA_SENDMODE_INACTIVE.getIndex() == ii) {
            return MediaSendMode.CALL_E_MEDIA_SENDMODE_INACTIVE;
        } else if (MediaSendMode.CALL_E_MEDIA_SENDMODE_SENDONLY.getIndex() == ii) {
            return MediaSendMode.CALL_E_MEDIA_SENDMODE_SENDONLY;
        } else if (MediaSendMode.CALL_E_MEDIA_SENDMODE_RECVONLY.getIndex() == ii) {
            return MediaSendMode.CALL_E_MEDIA_SENDMODE_RECVONLY;
        } else if (MediaSendMode.CALL_E_MEDIA_SENDMODE_SENDRECV.getIndex() == ii) {
            return MediaSendMode.CALL_E_MEDIA_SENDMODE_SENDRECV;
        } else if (MediaSendMode.CALL_E_MEDIA_SENDMODE_INVALID.getIndex() == ii) {
            return MediaSendMode.CALL_E_MEDIA_SENDMODE_INVALID;
        } else {
            return MediaSendMode.CALL_E_MEDIA_SENDMODE_INVALID;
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
