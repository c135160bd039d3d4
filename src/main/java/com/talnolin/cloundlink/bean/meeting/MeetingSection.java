/*
 * Wraps a ConfBaseInfo as an entry for a sectioned list adapter. A header entry carries only a
 * title string, and a content entry carries the meeting.
 */
package com.talnolin.cloundlink.bean.meeting;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

import java.io.Serializable;

public class MeetingSection extends SectionMultiEntity<ConfBaseInfo> implements Serializable {

    public ConfBaseInfo meeting;
    /**
     * The header form leaves meeting null, so getMeeting() returns null for headers.
     */
    public MeetingSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MeetingSection(ConfBaseInfo meeting) {
        super(meeting);
        this.meeting = meeting;
    }

    public ConfBaseInfo getMeeting() {
        return meeting;
    }

    public void setMeeting(ConfBaseInfo meeting) {
        this.meeting = meeting;
    }

    @Override
    public int getItemType() {
        // Every content entry reports type 0. Headers are told apart by the isHeader flag passed
        // to the superclass, not by this value.
        return 0;
    }
}
