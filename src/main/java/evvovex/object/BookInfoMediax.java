/*
 * Holds conference booking parameters: schedule, media type, prompts, permissions and an attendee
 * list. It only stores values: every getter returns its field and every setter assigns its
 * argument without checks. Most options are 0/1 or bit-flag ints that start at 0, subject starts
 * as an empty string, and the other object fields start as null. Neither size nor numOfAttendee is
 * computed from other fields, so the caller sets both to match the data.
 */
package evvovex.object;

import java.util.List;

public class BookInfoMediax extends BaseObject
{
    /**
     * 结构长度
     */
    public int size = 0;
    
    /**
     * 会议传输协议
     * MEDIAX_MEDIA_TYPE_AUTO        传输协议自动选择
     * MEDIAX_MEDIA_TYPE_PSTN       
     * MEDIAX_MEDIA_TYPE_3GPP        
     * MEDIAX_MEDIA_TYPE_RTP0
     * MEDIAX_MEDIA_TYPE_RTP1            
     */
    public int mediaType = 0;
    
    /**
     * 开会开始时间
     * 1970年到该日期的秒数
     */
    public int startTime = 0;
    
    /**
     * 夏令时标志位,0，无夏令时，1，夏真时
     */
    public int summerTime = 0;
    
    /**
     * 时区
     */
    public TimeZone timeZone;
    
    /**
     * 会议持续时间
     * 分钟
     */
    public int confLen = 0;
    
    /**
     * 是否是电话会议
     */
    public UserType type;
    
    /**
     * 会议加密模式
     */
    public ConfEncryptMode mode;
    
    /**
     * 会议主题
     */
    public String subject = "";
    
    /**
     * 欢迎辞功能
     */
    public int welcomeVoiceEnable = 0;
    
    /**
     * 客户自定义欢迎辞
     */
    public Reminder reminder;
    
    /**
     * 语言
     */
    public Language language;
    
    /**
     * 自动进入会议的提示音
     */
    public int enterPrompt = 0;

    /**
     * 自动离开会议的提示音
     */
    public int leavePrompt = 0;
    
    /**
     * 呼叫过滤权限,ub8,0，1，2，按分位
     */
    public int confFilter = 0;

    /**
     * 是否自动录制会议
     */
    public int recordFlag = 0;

    /**
     * 是否自动延长会议
     */
    public int autoProlong = 0;
    
    /**
     * Starts at 0 and, like the other flag ints, setMultiStreamFlag stores it as given without
     * checking that it is 0 or 1.
     */
    public int multiStreamFlag = 0;
    
    /**
     * Client端是否有邀请权限,0,1
     */
    public int allowInvite = 0;
    
    /**
     * 是否自动邀请主持人,0,1
     */
    public int autoInvite = 0;
    
    /**
     * 终端是否具有远中控权限,0,1
     */
    public int allowVideoControl = 0;
    
    /**
     * 与会者列表长度
     */
    public int numOfAttendee;
    
    /**
     * 与会者列表Mediax专用结构
     */
    public List<MediaxAttendee> mediaxAttendeeList;

    public int getAllowInvite()
    {
        return allowInvite;
    }

    public int getAllowVideoControl()
    {
        return allowVideoControl;
    }

    public int getAutoInvite()
    {
        return autoInvite;
    }

    public int getAutoProlong()
    {
        return autoProlong;
    }

    public int getConfFilter()
    {
        return confFilter;
    }

    public int getConfLen()
    {
        return confLen;
    }

    public int getEnterPrompt()
    {
        return enterPrompt;
    }

    public Language getLanguage()
    {
        return language;
    }

    public int getLeavePrompt()
    {
        return leavePrompt;
    }

    public int getMediaType()
    {
        return mediaType;
    }

    public List<MediaxAttendee> getMediaxAttendeeList()
    {
        return mediaxAttendeeList;
    }

    public ConfEncryptMode getMode()
    {
        return mode;
    }

    public int getMultiStreamFlag()
    {
        return multiStreamFlag;
    }

    /**
     * Returns the stored count, not mediaxAttendeeList.size(). After setMediaxAttendeeList with
     * three entries, a new object still returns 0 here until setNumOfAttendee(3) is called.
     */
    public int getNumOfAttendee()
    {
        return numOfAttendee;
    }

    public int getRecordFlag()
    {
        return recordFlag;
    }

    public Reminder getReminder()
    {
        return reminder;
    }

    /**
     * size starts at 0 and is never computed by this class, so it reads back only what setSize
     * stored.
     */
    public int getSize()
    {
        return size;
    }

    /**
     * Seconds are held in a signed int, so the largest value that can be stored is 2147483647; the
     * field starts at 0.
     */
    public int getStartTime()
    {
        return startTime;
    }

    /**
     * Unlike the other text and object fields, subject starts as "" rather than null, so a new
     * object returns an empty string; setSubject(null) still stores null.
     */
    public String getSubject()
    {
        return subject;
    }

    public int getSummerTime()
    {
        return summerTime;
    }

    public TimeZone getTimeZone()
    {
        return timeZone;
    }

    public UserType getType()
    {
        return type;
    }

    public int getWelcomeVoiceEnable()
    {
        return welcomeVoiceEnable;
    }

    public void setAllowInvite(int allowInvite)
    {
        this.allowInvite = allowInvite;
    }

    public void setAllowVideoControl(int allowVideoControl)
    {
        this.allowVideoControl = allowVideoControl;
    }

    public void setAutoInvite(int autoInvite)
    {
        this.autoInvite = autoInvite;
    }

    public void setAutoProlong(int autoProlong)
    {
        this.autoProlong = autoProlong;
    }

    /**
     * Stores the whole int. The bit layout described on the field is not masked or checked here,
     * so bits above the low byte are kept as given.
     */
    public void setConfFilter(int confFilter)
    {
        this.confFilter = confFilter;
    }

    /**
     * Takes minutes as a plain int; this class does not convert between it and startTime, which is
     * in seconds.
     */
    public void setConfLen(int confLen)
    {
        this.confLen = confLen;
    }

    public void setEnterPrompt(int enterPrompt)
    {
        this.enterPrompt = enterPrompt;
    }

    public void setLanguage(Language language)
    {
        this.language = language;
    }

    public void setLeavePrompt(int leavePrompt)
    {
        this.leavePrompt = leavePrompt;
    }

    public void setMediaType(int mediaType)
    {
        this.mediaType = mediaType;
    }

    public void setMediaxAttendeeList(List<MediaxAttendee> mediaxAttendeeList)
    {
        this.mediaxAttendeeList = mediaxAttendeeList;
    }

    public void setMode(ConfEncryptMode mode)
    {
        this.mode = mode;
    }

    public void setMultiStreamFlag(int multiStreamFlag)
    {
        this.multiStreamFlag = multiStreamFlag;
    }

    public void setNumOfAttendee(int numOfAttendee)
    {
        this.numOfAttendee = numOfAttendee;
    }

    public void setRecordFlag(int recordFlag)
    {
        this.recordFlag = recordFlag;
    }

    public void setReminder(Reminder reminder)
    {
        this.reminder = reminder;
    }

    public void setSize(int size)
    {
        this.size = size;
    }

    public void setStartTime(int startTime)
    {
        this.startTime = startTime;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    /**
     * Stores any int, although the field comment lists only 0 and 1.
     */
    public void setSummerTime(int summerTime)
    {
        this.summerTime = summerTime;
    }

    public void setTimeZone(TimeZone timeZone)
    {
        this.timeZone = timeZone;
    }

    public void setType(UserType type)
    {
        this.type = type;
    }

    public void setWelcomeVoiceEnable(int welcomeVoiceEnable)
    {
        this.welcomeVoiceEnable = welcomeVoiceEnable;
    }

    
}
