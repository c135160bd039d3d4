/*
 * Pairs device connection codes 0 to 3 with enum constants and uses BUT at -1 as the fallback.
 * toString prints the code.
 */
package common;

public enum DeviceStatus {
    BLUETHDISCON(0),
    BLUETHCON(1),
    NORDISCON(2),
    NORCON(3),
    BUT(-1);

    public int index;

    DeviceStatus(int ii) {
        this.index = ii;
    }

    /**
     * Only 0 to 3 are matched. The values -1, 4 and any other number return BUT, so no input ever
     * yields null.
     */
    public static DeviceStatus getByIndex(int ii) {
        if (DeviceStatus.BLUETHDISCON.getIndex() == ii) {
            return DeviceStatus.BLUETHDISCON;
        } else if (DeviceStatus.BLUETHCON.getIndex() == ii) {
            return DeviceStatus.BLUETHCON;
        } else if (DeviceStatus.NORDISCON.getIndex() == ii) {
            return DeviceStatus.NORDISCON;
        } else if (DeviceStatus.NORCON.getIndex() == ii) {
            return DeviceStatus.NORCON;
        } else {
            return DeviceStatus.BUT;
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
