/*
 * Maps reinvite kinds to fixed integer indexes; enumOf scans values() and returns the first match,
 * or null for an index with no constant.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkReinviteType {
    TSDK_E_REINVITE_NONE(0),
    TSDK_E_REINVITE_HOLD(1),
    TSDK_E_REINVITE_UNHOLD(2),
    TSDK_E_REINVITE_BUTT(3);

    public int index;

    TsdkReinviteType(int pIndex) {
        this.index = pIndex;
    }

    public static TsdkReinviteType enumOf(int pIndex) {
        for (TsdkReinviteType type : TsdkReinviteType.values()) {
            if (type.index == pIndex) {
                return type;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Prints the number, not the constant name: TSDK_E_REINVITE_HOLD prints as "1".
        return String.valueOf(index);
    }
}
