/*
 * Groups a speaker count with a list of TsdkConfSpeaker entries, but the two are set
 * independently, so speakerNum is not derived from the list's size.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfSpeakerInfo {
    public int speakerNum; // Number of speakers

    /**
     * Null until setSpeakers runs, and the setter keeps the reference it is given.
     */
    public List<TsdkConfSpeaker> speakers; // Speaker list

    public int getSpeakerNum() {
        return speakerNum;
    }

    public List<TsdkConfSpeaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakerNum(int speakerNum) {
        this.speakerNum = speakerNum;
    }

    public void setSpeakers(List<TsdkConfSpeaker> speakers) {
        this.speakers = speakers;
    }
}
