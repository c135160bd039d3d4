/*
 * Command object built from a conference handle and a user ID, both copied into a new Param by the
 * constructor.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRedialAttendee implements TsdkCmdBase {
    public int cmd = 68549;

    public String description = "tsdk_redial_attendee";

    public Param param;

    public TsdkRedialAttendee(int confHandle, int userId) {
        param = new TsdkRedialAttendee.Param();
        param.confHandle = confHandle;
        param.userId = userId;
    }

    public static class Param {
        public int confHandle;

        public int userId;
    }
}
