/*
 * Packages an add-attendee request: a fixed command code and label, plus a Param holding the
 * conference handle and the attendee info object.
 */
package com.huawei.ecterminalsdk.base;

/**
 *tsdk_add_attendee CMD.
 */
public class TsdkAddAttendee implements TsdkCmdBase {
    public Param param;
    public int cmd = 0x10bc4;
    public String description = "tsdk_add_attendee";

    /**
     * Constructor method.
     */
    public TsdkAddAttendee(int confHandle, TsdkAddAttendeesInfo addAttendeesInfo) {
        param = new Param();
        param.confHandle = confHandle;
        // The info object is stored by reference, so later edits to it appear in this command.
        param.addAttendeesInfo = addAttendeesInfo;
    }

    public static class Param {
        public int confHandle;
        public TsdkAddAttendeesInfo addAttendeesInfo;
    }
}
