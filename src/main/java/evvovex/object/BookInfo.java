/*
 * Carries a conference booking as a flat set of public fields, most with a plain getter and
 * setter, so meeting settings can be passed around as one object. No method checks, converts or
 * links values: each setter stores its argument and each getter returns the field, so writing a
 * field directly has the same effect as calling its setter. Length fields such as pwdLen and
 * confNameLen are separate from the strings they describe, and the caller keeps them consistent.
 * The video protocol, format and frame rate start with fixed enum constants, and every other
 * object field starts as null.
 */
package evvovex.object;

import evvovex.common.AudioProtocol;
import evvovex.common.CallMode;
import evvovex.common.H235Policy;
import evvovex.common.SRTPPolicy;
import evvovex.common.SiteCallMode;
import evvovex.common.TupBool;
import evvovex.common.VideoFormat;
import evvovex.common.VideoFrameRate;
import evvovex.common.VideoProtocol;

import java.util.List;

/**
 *
 * 会议信息
 */
public class BookInfo extends BaseObject
{
    /**
     * 转接呼叫类型填空
     */
    public int siteCallType = 0;
    
    /**
     * 会场数
     */
    public int siteNumber = 0;
    
    /**
     * 会议链路带宽
     */
    public int terminalDataRate = 0;
    
    /**
     * 会议密码长度,如果是广播模式则为0，表示无密码
     */
    public int pwdLen = 0;
    
    /**
     * 会议密码
     */
    public String password;
    
    /**
     * 游客连接数
     */
    public int anonymousSiteNumber = 0;
    
    /**
     * 子窗口个数
     */
    public int subPicCnt = 0;
    
    /**
     * 子窗口组个数
     */
    public int multiPicGroupCnt = 0;
    
    /**
     * 会议主题长度
     */
    public int confNameLen = 0;

    /**
     * 会议主题
     */
    public String confName;

    /**
     * 角色标签，主持人，与会者的区别
     */
    public int roleLabel = 0;

    /**
     * 会议开始时间
     */
    public int ulSiteCallStartTime = 0;

    /**
     * 会议持续时间
     */
    public int ulSiteCallTime = 0;

    /**
     * 时区
     */
    public int lTimezoneOffset = 0;

    /**
     * 是否有辅流
     */
    public TupBool hasAuxVideo;

    /**
     * 语言
     */
    public String language;
    
    /**
     * 本会议所用的视频协议
     */
    public VideoProtocol eVideoProto = VideoProtocol.CC_VIDEO_PROTO_H261;
    
    /**
     * 本会议所用的视频格式
     */
    public VideoFormat eVideoFormat = VideoFormat.CC_VIDEO_FORMAT_RESOLFOR_BUTT;
    
    /**
     * 本会议所用的视频帧率
     */
    public VideoFrameRate eVideoFrameRate = VideoFrameRate.CC_VIDEO_FRAMERATE_15;
    
    /**
     * 本会议所用的音频协议
     */
    public AudioProtocol eAudioProto;
    
    /**
     * 本会议所用的H235策略
     */
    public H235Policy eH235Policy;

    /**
     * 电话协同计费模式
     */
    public SiteCallPayMode payMode;
    
    /**
     * 多画面设置状态
     */
    public TupBool hasMuiltiPic;
    
    /**
     * 组播地址
     */
    public IPAddr stServerAddr;
    
    /**
     * 会场呼叫方式，TUP_CALL_BY_E164/TUP_CALL_BY_IP
     */
    public CallMode eSiteCallMode;
    
    /**
     * 终端列表
     */
    public List<TerminalInfo> terminalInfo;
    
    
    /**
     * sip账户对应域名，外域呼入时用
     * 外域呼入时，呼入号码应为对端域用户的对端域的中继号码，这样会议系统才能判断该用户是外域用户
     */
    public String scDomain;    
    
    /**
     * This field has the SiteCallMode type and is separate from eSiteCallMode, which has the
     * CallMode type; neither is set from the other, and both stay null until each is assigned.
     */
    public SiteCallMode ucSiteCallMode;
    
    /**
     * A TupBool rather than a Java boolean, so it reads as null, not false, until setbMVBroadcast
     * stores a value.
     */
    public TupBool bMVBroadcast;
    
    /**
     * Like bMVBroadcast, this is a TupBool that reads as null until setbMVRecord stores a value.
     */
    public TupBool bMVRecord;
    
    /**
     * 从控方视情况返回，媒体加密类型
     */
    public SRTPPolicy eSipSrtpPolicy;
    
    /**
     * 语音控制参数
     */
    public VoiceCtrlParam stVoiceCtrlParam;
    
    /**
     * Returns the count exactly as stored, starting at 0; no method here compares it with
     * siteNumber or with the terminal list.
     */
    public int getAnonymousSiteNumber()
    {
        return anonymousSiteNumber;
    }

    public String getConfName()
    {
        return confName;
    }

    /**
     * confNameLen is not computed from confName. After setConfName("Weekly"), a new object still
     * returns 0 here until setConfNameLen(6) is called.
     */
    public int getConfNameLen()
    {
        return confNameLen;
    }

    public TupBool getHasAuxVideo()
    {
        return hasAuxVideo;
    }

    /**
     * hasDataConf is declared near the end of the class and is an int, unlike the TupBool yes/no
     * fields, so it reads as the number 0 until set.
     */
    public int getHasDataConf()
    {
        return hasDataConf;
    }

    public TupBool getHasMuiltiPic()
    {
        return hasMuiltiPic;
    }

    public String getLanguage()
    {
        return language;
    }

    public int getMultiPicGroupCnt()
    {
        return multiPicGroupCnt;
    }

    public String getPassword()
    {
        return password;
    }

    public SiteCallPayMode getPayMode()
    {
        return payMode;
    }

    /**
     * Returns the stored length, not password.length(). On a new object, setPassword("1234") still
     * leaves this at 0 until setPwdLen(4) is called.
     */
    public int getPwdLen()
    {
        return pwdLen;
    }

    public int getRoleLabel()
    {
        return roleLabel;
    }

    public int getSiteCallType()
    {
        return siteCallType;
    }

    public int getSiteNumber()
    {
        return siteNumber;
    }

    public int getTerminalDataRate()
    {
        return terminalDataRate;
    }

    /**
     * Returns the list reference held in the field, so changes made through it appear in this
     * object; it is null until setTerminalInfo runs.
     */
    public List<TerminalInfo> getTerminalInfo()
    {
        return terminalInfo;
    }

    /**
     * Start time and duration are plain ints; no unit conversion or range check happens here, so
     * readers get exactly what the producer wrote.
     */
    public int getUlSiteCallStartTime()
    {
        return ulSiteCallStartTime;
    }

    public int getUlSiteCallTime()
    {
        return ulSiteCallTime;
    }

    public AudioProtocol geteAudioProto()
    {
        return eAudioProto;
    }

    public H235Policy geteH235Policy()
    {
        return eH235Policy;
    }

    /**
     * Defaults to CC_VIDEO_FORMAT_RESOLFOR_BUTT. Together with the CC_VIDEO_PROTO_H261 protocol
     * and CC_VIDEO_FRAMERATE_15 frame rate defaults, these are the only object fields that are not
     * null on a new instance.
     */
    public VideoFormat geteVideoFormat()
    {
        return eVideoFormat;
    }

    public VideoFrameRate geteVideoFrameRate()
    {
        return eVideoFrameRate;
    }

    public VideoProtocol geteVideoProto()
    {
        return eVideoProto;
    }

    /**
     * A signed int, so a negative offset can be stored; no range is checked.
     */
    public int getlTimezoneOffset()
    {
        return lTimezoneOffset;
    }

    public void setAnonymousSiteNumber(int anonymousSiteNumber)
    {
        this.anonymousSiteNumber = anonymousSiteNumber;
    }

    public void setConfName(String confName)
    {
        this.confName = confName;
    }

    public void setConfNameLen(int confNameLen)
    {
        this.confNameLen = confNameLen;
    }

    public void setHasAuxVideo(TupBool hasAuxVideo)
    {
        this.hasAuxVideo = hasAuxVideo;
    }

    public void setHasDataConf(int hasDataConf)
    {
        this.hasDataConf = hasDataConf;
    }

    public void setHasMuiltiPic(TupBool hasMuiltiPic)
    {
        this.hasMuiltiPic = hasMuiltiPic;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setMultiPicGroupCnt(int multiPicGroupCnt)
    {
        this.multiPicGroupCnt = multiPicGroupCnt;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPayMode(SiteCallPayMode payMode)
    {
        this.payMode = payMode;
    }

    public void setPwdLen(int pwdLen)
    {
        this.pwdLen = pwdLen;
    }

    public void setRoleLabel(int roleLabel)
    {
        this.roleLabel = roleLabel;
    }

    public void setSiteCallType(int siteCallType)
    {
        this.siteCallType = siteCallType;
    }

    public void setSiteNumber(int siteNumber)
    {
        this.siteNumber = siteNumber;
    }

    public void setTerminalDataRate(int terminalDataRate)
    {
        this.terminalDataRate = terminalDataRate;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getTerminalInfo; passing null clears it.
     */
    public void setTerminalInfo(List<TerminalInfo> terminalInfo)
    {
        this.terminalInfo = terminalInfo;
    }

    public void setUlSiteCallStartTime(int ulSiteCallStartTime)
    {
        this.ulSiteCallStartTime = ulSiteCallStartTime;
    }

    public void setUlSiteCallTime(int ulSiteCallTime)
    {
        this.ulSiteCallTime = ulSiteCallTime;
    }

    public void seteAudioProto(AudioProtocol eAudioProto)
    {
        this.eAudioProto = eAudioProto;
    }

    public void seteH235Policy(H235Policy eH235Policy)
    {
        this.eH235Policy = eH235Policy;
    }

    /**
     * Accepts any VideoFormat, including null, which replaces the CC_VIDEO_FORMAT_RESOLFOR_BUTT
     * default.
     */
    public void seteVideoFormat(VideoFormat eVideoFormat)
    {
        this.eVideoFormat = eVideoFormat;
    }

    public void seteVideoFrameRate(VideoFrameRate eVideoFrameRate)
    {
        this.eVideoFrameRate = eVideoFrameRate;
    }

    public void seteVideoProto(VideoProtocol eVideoProto)
    {
        this.eVideoProto = eVideoProto;
    }

    public void setlTimezoneOffset(int lTimezoneOffset)
    {
        this.lTimezoneOffset = lTimezoneOffset;
    }

    public String getScDomain()
    {
        return scDomain;
    }

    public void setScDomain(String scDomain)
    {
        this.scDomain = scDomain;
    }

    public IPAddr getStServerAddr()
    {
        return stServerAddr;
    }

    public void setStServerAddr(IPAddr stServerAddr)
    {
        this.stServerAddr = stServerAddr;
    }

    public CallMode geteSiteCallMode()
    {
        return eSiteCallMode;
    }

    public void seteSiteCallMode(CallMode eSiteCallMode)
    {
        this.eSiteCallMode = eSiteCallMode;
    }

    public TupBool getbMVBroadcast()
    {
        return bMVBroadcast;
    }

    public void setbMVBroadcast(TupBool bMVBroadcast)
    {
        this.bMVBroadcast = bMVBroadcast;
    }

    public TupBool getbMVRecord()
    {
        return bMVRecord;
    }

    public void setbMVRecord(TupBool bMVRecord)
    {
        this.bMVRecord = bMVRecord;
    }

    public SRTPPolicy geteSipSrtpPolicy()
    {
        return eSipSrtpPolicy;
    }

    public void seteSipSrtpPolicy(SRTPPolicy eSipSrtpPolicy)
    {
        this.eSipSrtpPolicy = eSipSrtpPolicy;
    }

    /**
     * Returns the SiteCallMode field, which is separate from the CallMode value returned by
     * geteSiteCallMode.
     */
    public SiteCallMode getUcSiteCallMode()
    {
        return ucSiteCallMode;
    }

    public void setUcSiteCallMode(SiteCallMode ucSiteCallMode)
    {
        this.ucSiteCallMode = ucSiteCallMode;
    }

    public int getSubPicCnt()
    {
        return subPicCnt;
    }

    public void setSubPicCnt(int subPicCnt)
    {
        this.subPicCnt = subPicCnt;
    }

    //是否有数据会议
    public int hasDataConf;

    public VoiceCtrlParam getStVoiceCtrlParam()
    {
        return stVoiceCtrlParam;
    }

    /**
     * Stores the reference it is given; no copy is made here.
     */
    public void setStVoiceCtrlParam(VoiceCtrlParam stVoiceCtrlParam)
    {
        this.stVoiceCtrlParam = stVoiceCtrlParam;
    }
}
