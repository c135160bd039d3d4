/*
 * Pairs a call id with a conference id, and serves as the base for conference results such as
 * ConfAddAttendeeResult, which inherits both fields.
 */
package object;

public class Conf extends BaseObject {
    public int callId;
    public int confId;

    public int getCallId() {
        return this.callId;
    }

    public int getConfId() {
        return this.confId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setConfId(int confId) {
        this.confId = confId;
    }
}
