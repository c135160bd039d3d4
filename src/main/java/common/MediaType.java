/*
 * Lists media codes 2 and 3 and NotSet at 4. There is no lookup from a code back to a constant,
 * and toString prints the number.
 */
package common;

public enum MediaType {
    CALL_E_DECODE_SUCCESS_VIDEO(2),
    CALL_E_DECODE_SUCCESS_DATA(3),
    NotSet(4);

    public int index;

    MediaType(int ii) {
        this.index = ii;
    }

    @Override
    public String toString() {

        return String.valueOf(index);
    }
}
