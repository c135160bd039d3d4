/*
 * Holds message-waiting counters for one subscriber, split into new and old and into emergency and
 * ordinary. It also carries a total count and a message type code.
 */
package object;

public class TupMsgWaitInfo {
    /**
     * Stored on its own rather than summed from the four counters below, so it holds whatever the
     * caller last set.
     */
    public int    msgCount;
    public int    msgType;
    public int    newEmgMsgNum;
    public int    newMsgNum;
    public int    oldEmgMsgNum;
    public int    oldMsgNum;
    public String subscriber;

    public int getMsgCount() {
        return msgCount;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getNewEmgMsgNum() {
        return newEmgMsgNum;
    }

    public int getNewMsgNum() {
        return newMsgNum;
    }

    public int getOldEmgMsgNum() {
        return oldEmgMsgNum;
    }

    public int getOldMsgNum() {
        return oldMsgNum;
    }

    public String getSubscriber() {
        return subscriber;
    }

    /**
     * The setters store values as given, so negative counts are accepted.
     */
    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setNewEmgMsgNum(int newEmgMsgNum) {
        this.newEmgMsgNum = newEmgMsgNum;
    }

    public void setNewMsgNum(int newMsgNum) {
        this.newMsgNum = newMsgNum;
    }

    public void setOldEmgMsgNum(int oldEmgMsgNum) {
        this.oldEmgMsgNum = oldEmgMsgNum;
    }

    public void setOldMsgNum(int oldMsgNum) {
        this.oldMsgNum = oldMsgNum;
    }

    public void setSubscriber(String subscriber) {
        this.subscriber = subscriber;
    }

}
