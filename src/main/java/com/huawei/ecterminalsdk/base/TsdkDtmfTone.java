package com.huawei.ecterminalsdk.base;

/**
 * Index follows keypad order, with * at 10, # at 11, A to D at 12 to 15 and flash at 16.
 */
public enum TsdkDtmfTone {
    TSDK_E_DTMF_0(0),     //dtmf tone 0
    TSDK_E_DTMF_1(1),     //dtmf tone 1
    TSDK_E_DTMF_2(2),     //dtmf tone 2
    TSDK_E_DTMF_3(3),     //dtmf tone 3
    TSDK_E_DTMF_4(4),     //dtmf tone 4
    TSDK_E_DTMF_5(5),     //dtmf tone 5
    TSDK_E_DTMF_6(6),     //dtmf tone 6
    TSDK_E_DTMF_7(7),     //dtmf tone 7
    TSDK_E_DTMF_8(8),     //dtmf tone 8
    TSDK_E_DTMF_9(9),     //dtmf tone 9
    TSDK_E_DTMF_STAR(10), //dtmf tone *
    TSDK_E_DTMF_POUND(11),//dtmf tone #
    TSDK_E_DTMF_A(12),    //dtmf tone A
    TSDK_E_DTMF_B(13),    //dtmf tone B
    TSDK_E_DTMF_C(14),    //dtmf tone C
    TSDK_E_DTMF_D(15),    //dtmf tone D
    TSDK_E_DTMF_FLASH(16),//dtmf tone flash
    TSDK_E_BUTT(17);      //boundary value


    public int index;

    TsdkDtmfTone(int index) {
        this.index = index;
    }

    /**
     * enumOf(17) returns TSDK_E_BUTT; 18 or above, or any negative value, returns null.
     */
    public static TsdkDtmfTone enumOf(int ordinal) {
        for (TsdkDtmfTone temp : TsdkDtmfTone.values()) {
            if (temp.index == ordinal) {
                return temp;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Prints the index, so STAR prints "10", not "*".
     */
    public String toString() {
        return String.valueOf(index);
    }
}
