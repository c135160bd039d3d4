/*
 * Maps codes 1 and 2 to their constants and 0 to the invalid constant. The declaration order
 * differs from the code order, so a constant's ordinal and its index are not the same.
 */
package common;

public enum EUAType {
    /// support FTP
    CALL_E_EUA_TYPE_FTP(1),
    /// support LDAP
    CALL_E_EUA_TYPE_LDAP(2),
    /// invalid value
    CALL_E_EUA_TYPE_INVALID(0),

    ;

    public int index;

    EUAType(int ii) {
        this.index = ii;
    }

    /**
     * Returns FTP for 1 and LDAP for 2. For 0 or any other value it returns
     * CALL_E_EUA_TYPE_INVALID.
     */
    public static EUAType getByIndex(int ii) {

        if (EUAType.CALL_E_EUA_TYPE_FTP.getIndex() == ii) {
            return EUAType.CALL_E_EUA_TYPE_FTP;
        } else if (EUAType.CALL_E_EUA_TYPE_LDAP.getIndex() == ii) {
            return EUAType.CALL_E_EUA_TYPE_LDAP;
        } else {
            return EUAType.CALL_E_EUA_TYPE_INVALID;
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
