/*
 * Holds integer setup codes 1 to 3 plus BUT at -1, and toString prints the code.
 */
package common;

public enum BFCPSetupType {
    ACTIVE(1),
    PASSIVE(2),
    ACTIVEANDPASSITIVE(3),
    BUT(-1);

    public int index;

    BFCPSetupType(int ii) {
        this.index = ii;
    }

    @Override
    public String toString() {

        return String.valueOf(index);
    }
}
