/*
 * Holds two redundant-packet counts, one for Opus and one for every other codec, both starting at
 * 0 with plain accessors, and toString defers to TupParser.parseToString.
 */
package object;

import cmpt.sdk.TupParser;

public class AudioPktNumInStgParam extends BaseObject {
    public int opusPktRedNum = 0; //opus stage packet number. eg.0
    public int otherCodecPktRedNum = 0; //not opus stage packet num. eg.0

    public int getOpusPktRedNum() {
        return opusPktRedNum;
    }

    public int getOtherCodecPktRedNum() {
        return otherCodecPktRedNum;
    }

    public void setOpusPktRedNum(int opusPktRedNum) {
        this.opusPktRedNum = opusPktRedNum;
    }

    public void setOtherCodecPktRedNum(int otherCodecPktRedNum) {
        this.otherCodecPktRedNum = otherCodecPktRedNum;
    }

    @Override
    public String toString() {
        return TupParser.parseToString(this);
    }
}
