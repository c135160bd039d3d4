/*
 * Enumerates attendee update events with consecutive integer codes 0 to 10 and converts codes back
 * to constants. getByIndex tests each constant in declaration order and returns the first whose
 * code matches. toString yields the numeric code, not the name, so a printed value can be parsed
 * with Integer.parseInt and passed back through getByIndex.
 */
package evvovex.common;

public enum AttendeeUpdateType {
    /*0:加入会议
    1:离开会议*/
    CC_ATTENDEE_UPDATE_JOIN(0),
    CC_ATTENDEE_UPDATE_LEAVE(1),
    //添加受邀与会者
    CC_ATTENDEE_UPDATE_ADD(2),
    //删除与会者
    CC_ATTENDEE_UPDATE_DEL(3),
    //静音与会者
    CC_ATTENDEE_UPDATE_MUTE(4),
    //全场静音
    CC_ATTENDEE_UPDATE_MUTE_ALL(5),
    //取消全场静音
    CC_ATTENDEE_UPDATE_UNMUTE_ALL(6),
    //更新与会者名字
    CC_ATTENDEE_UPDATE_NAME(7),
    //更新与会者电话号码
    CC_ATTENDEE_UPDATE_PSTN(8),
    //本地静音与会者
    CC_ATTENDEE_UPDATE_LOCAL_MUTE(9),
    //最大无效值
    CC_ATTENDEE_UPDATE_BUTT(10);
    
    /**
     * Public and not final, so a caller can reassign a constant's code, which changes what
     * getByIndex and toString report for every user of that constant.
     */
    public int index;
    
    private AttendeeUpdateType(int index)
    {
        this.index = index;
    }
    /**
     * Linear scan over the ten real events; for example, index 4 fails the checks for 0 to 3 and
     * returns CC_ATTENDEE_UPDATE_MUTE. A new constant needs its own branch here, or its code falls
     * into the default.
     */
    public static AttendeeUpdateType getByIndex(int index)
    {
        if (CC_ATTENDEE_UPDATE_JOIN.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_JOIN;
        }
        else if (CC_ATTENDEE_UPDATE_LEAVE.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_LEAVE;
        }
        else if (CC_ATTENDEE_UPDATE_ADD.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_ADD;
        }
        else if (CC_ATTENDEE_UPDATE_DEL.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_DEL;
        }
        else if (CC_ATTENDEE_UPDATE_MUTE.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_MUTE;
        }
        else if (CC_ATTENDEE_UPDATE_MUTE_ALL.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_MUTE_ALL;
        }
        else if (CC_ATTENDEE_UPDATE_UNMUTE_ALL.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_UNMUTE_ALL;
        }
        else if (CC_ATTENDEE_UPDATE_NAME.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_NAME;
        }
        else if (CC_ATTENDEE_UPDATE_PSTN.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_PSTN;
        }
        else if (CC_ATTENDEE_UPDATE_LOCAL_MUTE.getIndex() == index)
        {
            return CC_ATTENDEE_UPDATE_LOCAL_MUTE;
        }
        else
        {
            // Every unmatched code, whether negative or above 10, and 10 itself, yields the BUTT
            // marker, so null is never returned.
            return CC_ATTENDEE_UPDATE_BUTT;
        }
    }
    
    public int getIndex()
    {
        return this.index;
    }
    
    public String toString()
    {
        return String.valueOf(this.index);
    }
}
