/*
 * Converts between integer authentication-type codes and enum constants. toString yields the code,
 * so concatenating CALL_E_AUTH_TYPE_LOCAL into a string gives "1".
 */
package common;

public enum AuthType {

    /// 无鉴权
    CALL_E_AUTH_TYPE_NO(0),
    /// 本端鉴权
    CALL_E_AUTH_TYPE_LOCAL(1),
    /// 对端鉴权
    CALL_E_AUTH_TYPE_EXTERNAL(2),
    ///< 最大鉴权类型
    CALL_E_AUTH_TYPE_BUTT(3);

    public int index;

    AuthType(int ii) {
        this.index = ii;
    }

    /**
     * Codes 0, 1 and 2 match their own constants. Everything else, such as 3 or -5, maps to
     * CALL_E_AUTH_TYPE_BUTT.
     */
    public static AuthType getByIndex(int ii) {

        if (AuthType.CALL_E_AUTH_TYPE_NO.getIndex() == ii) {
            return AuthType.CALL_E_AUTH_TYPE_NO;
        } else if (AuthType.CALL_E_AUTH_TYPE_LOCAL.getIndex() == ii) {
            return AuthType.CALL_E_AUTH_TYPE_LOCAL;
        } else if (AuthType.CALL_E_AUTH_TYPE_EXTERNAL.getIndex() == ii) {
            return AuthType.CALL_E_AUTH_TYPE_EXTERNAL;
        } else {
            return AuthType.CALL_E_AUTH_TYPE_BUTT;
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
