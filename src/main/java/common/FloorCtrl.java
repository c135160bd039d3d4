/*
 * Holds floor-control codes 1 to 3 plus BUT at -1, and toString prints the code.
 */
package common;

public enum FloorCtrl {

    RECEIVE_ONLY(1),
    SEND_ONLY(2),
    SEND_AND_RECEIVE(3),
    BUT(-1);

    public int index;

    FloorCtrl(int ii) {
        this.index = ii;
    }

    @Override
    public String toString() {

        return String.valueOf(index);
    }
}
