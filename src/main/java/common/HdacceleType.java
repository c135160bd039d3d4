/*
 * Maps code 1 to Hard, 0 to Other and any other value to BUT at -1, with toString printing the
 * code.
 */
package common;

public enum HdacceleType {
    Hard(1),
    Other(0),
    BUT(-1);

    public int index;

    HdacceleType(int ii) {
        this.index = ii;
    }

    /**
     * Unmatched codes such as 2 and -1 both come back as BUT, so the result is never null.
     */
    public static HdacceleType getByIndex(int ii) {

        if (HdacceleType.Hard.getIndex() == ii) {
            return HdacceleType.Hard;
        } else if (HdacceleType.Other.getIndex() == ii) {
            return HdacceleType.Other;
        } else {
            return HdacceleType.BUT;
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
