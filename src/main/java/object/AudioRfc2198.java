/*
 * Holds RFC 2198 redundancy settings as a red level, a red pt value and an on/off switch, with a
 * plain getter and setter for each.
 */
package object;

import common.TupBool;

public class AudioRfc2198 extends BaseObject {

    public int redLevel;
    public int redPt;
    /**
     * The switch starts at TUP_BUT rather than null, while the two ints start at 0.
     */
    public TupBool bSwitch = TupBool.TUP_BUT;

    public int getRedLevel() {
        return redLevel;
    }

    public int getRedPt() {
        return redPt;
    }

    public TupBool getbSwitch() {
        return bSwitch;
    }

    public void setRedLevel(int redLevel) {
        this.redLevel = redLevel;
    }

    public void setRedPt(int redPt) {
        this.redPt = redPt;
    }

    public void setbSwitch(TupBool bSwitch) {
        this.bSwitch = bSwitch;
    }
}
