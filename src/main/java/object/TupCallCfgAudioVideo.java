/*
 * Holds the audio and video settings for a call as public fields that start out unset; callers
 * fill them through setters, and other code reads them back through getters. Integer settings
 * start at -1 and on/off switches at TupBool.TUP_BUT. Some setters store a value only when a
 * TupParser check passes, and others store whatever they are given. Settings made of several
 * numbers must all be non-negative; they are then turned into one String, either by a TupParser
 * helper or by inline XML-style text wrapped in a tupCall element. If an input is rejected, the
 * previous value stays and a debug line is logged, so a later call replaces an earlier value only
 * when it is accepted.
 */
package object;

import common.Log;
import common.TupBool;
import common.VideoWndType;

import cmpt.sdk.TupParser;

/**
 * TUP呼叫对音视频的配置
 */
public class TupCallCfgAudioVideo {
    /**
     * Public field with the same name as its type. It starts null, as do the other object settings
     * (audioBandLimit, audioRFC2198, videoAdjTable, videoHdaccelerate, videoParamTable), and each
     * is stored by reference. Because every field is public, code can assign it directly and
     * bypass the setter checks.
     */
    public H264QualityLevelTable H264QualityLevelTable;
    /**
     * 音频带宽范围
     */
    public AudioBandLimit audioBandLimit;
    /**
     * Null until setAudioCodec passes TupParser.checkString; a rejected string leaves the previous
     * codec in place.
     */
    public String audioCodec;
    /**
     * Holds the String that TupParser.getPortRangeData builds from a min/max pair, not the two
     * port numbers themselves.
     */
    public String audioPortRange;
    public AudioRfc2198 audioRFC2198;
    public VideoAdjTable videoAdjTable;
    /**
     * 音视频传输体制开关
     */
    public String videoArs;
    public String videoCodec;
    /**
     * String built by TupParser.getVideoDatarateData from the four non-negative values given to
     * setVideoDatarate.
     */
    public String videoDatarate;
    public String videoDefaultImage;
    /**
     * Holds the tupCall XML text made by getDisplayRotation, which carries both the angle and the
     * window type, not just a bare angle.
     */
    public String videoDisplayRotation;
    /**
     * String from TupParser.getVideoFramerateData of two values; stays null until
     * setVideoFramerate gets two non-negative inputs.
     */
    public String videoFramerate;
    /**
     * String from TupParser.getVideoFramesizeData of three values; stays null until
     * setVideoFramesize gets three non-negative inputs.
     */
    public String videoFramesize;
    public HdacceleRate videoHdaccelerate;
    /**
     * String from TupParser.getVideoLevelData built from four non-negative values; null until set.
     */
    public String videoLevel;
    public VideoParamTable videoParamTable;
    /**
     * Built the same way as audioPortRange, through setVideoPortRange.
     */
    public String videoPortRange;
    /**
     * Equals -1, the starting value of every int setting in this class. It is an instance field,
     * so each object has its own copy, and the code here reads it only in toString.
     */
    public int NOT_SET = -1;
    /**
     * Each int setting starts at -1, meaning "not set"; its getter returns -1 until a setter
     * stores a value.
     */
    public int audioAnr = -1;
    public int audioAec = -1;
    public int audioAgc = -1;
    public int audioDtmfMode = -1;
    public int audioDtmfPt = -1;
    public int audioIlbcmode = -1;
    public int audioPackettime = -1;
    public int audioNetatelevel = -1;

    /**
     * Each TupBool switch starts at TupBool.TUP_BUT; its setter stores whatever is passed, null
     * included.
     */
    public TupBool audioVadflag = TupBool.TUP_BUT;

    public int audioClockrate = -1;

    public int audioChannels = -1;

    public int audioBits = -1;

    public int audioCloseWait = -1;

    public TupBool videoArq = TupBool.TUP_BUT;

    public TupBool videoForceSingleH264Pt = TupBool.TUP_BUT;

    public int videoTactic = -1;

    public int videoResolutionAdjNum = -1;

    public TupBool videoErrorcorrecting = TupBool.TUP_BUT;

    public int videoCoderQuality = -1;

    public int videoKeyframeinterval = -1;

    public TupBool videoEnableCrop = TupBool.TUP_BUT;

    public int videoCaptureRotation = -1;

    public int dscpAudio = -1;

    public int dscpVideo = -1;

    public int forceIdrInfo = -1;

    public int videoNetLossRate = -1;

    /**
     * 低带宽能力
     */
    public TupBool lowBandWidthAbility = TupBool.TUP_BUT;

    /**
     * 采集旋转模式
     */
    public TupBool captureRotateCtrlMode = TupBool.TUP_BUT;

    public TupBool videoClarityFluencyEnable = TupBool.TUP_BUT;

    /**
     * 是否对视频的码流进行限制
     */
    public TupBool bVideoBitrateLimited = TupBool.TUP_BUT;

    /**
     * 用于设置本地视频预览的模式
     */
    public int previewType = -1;

    /**
     * Stores params.toString() as captured when setAudioNetATEParams ran; the String does not
     * follow later changes to the params object.
     */
    public String audioNetATEParamsStr = null;

    /**
     * 媒体包Jitter抖动buffer参数
     */
    public String jitBufParamsStr = null;

    /**
     * 语音冗余包二合一开关
     */
    public TupBool mediaRedPTSwitch = TupBool.TUP_BUT;

    /**
     * 音频OpenSL模式
     */
    public int iAudioOpenSLESMode = -1;

    /**
     * 视频硬重传
     */
    public TupBool videoHarq = TupBool.TUP_BUT;

    /**
     * 数据硬重传
     */
    public TupBool dataHarq = TupBool.TUP_BUT;

    /**
     * Same capture rule as audioNetATEParamsStr: the String comes from setAudioPktNumInStg and is
     * null until a non-null param is given.
     */
    public String audiopktRedNumInStgStr = null;

    /**
     * 视频tmmbr带宽门限参数
     */
    public String tmmbrThreshold = null;

    /**
     * 获取自定义IDR帧参数
     *
     * @return
     */
    public int GetForceIdrInfo() {
        // Returns the value from setForceIdrInfo, which stores any int without checking it; -1 if
        // never set.
        return forceIdrInfo;
    }

    /**
     * 获取用户设置的音频AEC参数
     *
     * @return
     */
    public int getAudioAec() {
        // Returns -1 until setAudioAec stores a value that TupParser.checkInt accepts.
        return audioAec;
    }

    /**
     * 获取用户设置的音频AGC参数
     *
     * @return
     */
    public int getAudioAgc() {
        return audioAgc;
    }

    /**
     * 获取用户设置的音频ANR参数
     *
     * @return
     */
    public int getAudioAnr() {
        return audioAnr;
    }

    /**
     * 获取用户设置的音频带宽范围
     *
     * @return
     */
    public AudioBandLimit getAudioBandLimit() {
        // Returns the stored reference itself, so changes made through it affect this
        // configuration.
        return audioBandLimit;
    }

    /**
     * 获取用户设置的音频bits
     *
     * @return
     */
    public int getAudioBits() {
        return audioBits;
    }

    /**
     * 获取用户设置的音频声道数
     *
     * @return
     */
    public int getAudioChannels() {
        return audioChannels;
    }

    /**
     * 获取用户设置的音频clockrate
     *
     * @return
     */
    public int getAudioClockrate() {
        return audioClockrate;
    }

    /**
     * 获取用户设置的音频关闭定时器时长
     *
     * @return
     */
    public int getAudioCloseWait() {
        return audioCloseWait;
    }

    /**
     * 获取audio codec
     *
     * @return
     */
    public String getAudioCodec() {
        return audioCodec;
    }

    /**
     * 获取用户设置的音频DTMF模式
     *
     * @return
     */
    public int getAudioDtmfMode() {
        return audioDtmfMode;
    }

    /**
     * 获取用户设置的音频DTMF PT
     *
     * @return
     */
    public int getAudioDtmfPt() {
        return audioDtmfPt;
    }

    /**
     * 获取用户设置的音频iLBC模式
     *
     * @return
     */
    public int getAudioIlbcmode() {
        return audioIlbcmode;
    }

    public String getAudioNetATEParams() {
        // Returns the captured text of the last non-null AudioNetATEParams, or null if none was
        // given.
        return audioNetATEParamsStr;
    }

    /**
     * 获取当前网络状态level
     *
     * @return
     */
    public int getAudioNetatelevel() {
        // Any int can be here, negatives included, since setAudioNetatelevel does not check its
        // input.
        return audioNetatelevel;
    }

    /**
     * 获取当前音频OpenSLES模式
     *
     * @return
     */
    public int getAudioOpenSLESMode() {
        // Getter name drops the field's leading "i"; returns -1 until setAudioOpenSLESMode is
        // called.
        return iAudioOpenSLESMode;
    }

    /**
     * 获取当前音频Packet的时长
     *
     * @return
     */
    public int getAudioPackettime() {
        return audioPackettime;
    }

    public String getAudioPktNumInStg() {
        // Name differs from the field audiopktRedNumInStgStr; returns the captured text or null.
        return audiopktRedNumInStgStr;
    }

    /**
     * 获取音频端口范围
     *
     * @return
     */
    public String getAudioPortRange() {
        // Returns the formatted port-range String, not the numbers; null until a non-negative pair
        // is set.
        return audioPortRange;
    }

    /**
     * 获取音频RFC2198的参数
     *
     * @return
     */
    public AudioRfc2198 getAudioRFC2198() {
        return audioRFC2198;
    }

    public TupBool getAudioVadflag() {
        return audioVadflag;
    }

    /**
     * 获取采集旋转模式
     *
     * @return
     */
    public TupBool getCaptureRotateCtrlMode() {
        return captureRotateCtrlMode;
    }

    /**
     * 获取数据是否使用硬重传
     *
     * @return
     */
    public TupBool getDataHarq() {
        return dataHarq;
    }

    /**
     * 获取音频DSCP的值
     *
     * @return
     */
    public int getDscpAudio() {
        return dscpAudio;
    }

    /**
     * 获取视频DSCP的值
     *
     * @return
     */
    public int getDscpVideo() {
        return dscpVideo;
    }

    /**
     * 获取用户H264等级配置
     *
     * @return
     */
    public H264QualityLevelTable getH264QualityLevelTable() {
        return H264QualityLevelTable;
    }

    /**
     * 获取用户配置媒体Jitter buffer的参数
     *
     * @return
     */
    public String getJitBufParams() {
        // Returns the tupCall/AudioJitBuf XML text built in setJitBufParams, or null if no valid
        // triple has been set.
        return jitBufParamsStr;
    }

    /**
     * 获取是否使用低带宽模式
     *
     * @return
     */
    public TupBool getLowBandWidthAbility() {
        return lowBandWidthAbility;
    }

    /**
     * 获取语音冗余包二合一开关
     *
     * @return
     */
    public TupBool getMediaRetPtSwitch() {
        // Name says "Ret" but returns the mediaRedPTSwitch field.
        return mediaRedPTSwitch;
    }


    public int getPreviewType() {
        return previewType;
    }

    /**
     * 获取TMMBR门限参数
     *
     * @return
     */
    public String getTmmbrThreshold() {
        return tmmbrThreshold;
    }

    public VideoAdjTable getVideoAdjTable() {
        return videoAdjTable;
    }

    public TupBool getVideoArq() {
        return videoArq;
    }

    /**
     * 获取用户设置的音视频传输体制开关
     *
     * @return
     */
    public String getVideoArs() {
        // Returns the String from whichever setVideoArs overload last succeeded; null before that.
        return videoArs;
    }

    /**
     * 获取是否对视频的码流进行限制
     *
     * @return
     */
    public TupBool getVideoBitrateLimited() {
        return bVideoBitrateLimited;
    }

    /**
     * 获取视频采集旋转角度
     *
     * @return
     */
    public int getVideoCaptureRotation() {
        return videoCaptureRotation;
    }

    public TupBool getVideoClarityFluencyEnable() {
        return videoClarityFluencyEnable;
    }

    /**
     * 获取设置的视频Codec
     *
     * @return
     */
    public String getVideoCodec() {
        return videoCodec;
    }

    /**
     * 获取用户设置的视频编码质量
     *
     * @return
     */
    public int getVideoCoderQuality() {
        return videoCoderQuality;
    }

    /**
     * 获取视频datarate
     *
     * @return
     */
    public String getVideoDatarate() {
        return videoDatarate;
    }

    /**
     * 获取视频缺省图片
     *
     * @return
     */
    public String getVideoDefaultImage() {
        return videoDefaultImage;
    }

    /**
     * 获取视频窗口旋转角度
     *
     * @return
     */
    public String getVideoDisplayRotation() {
        // Returns the XML text holding both rotation and window type; null until
        // setVideoDisplayRotation succeeds.
        return videoDisplayRotation;
    }

    /**
     * 获取视频是否裁边
     *
     * @return
     */
    public TupBool getVideoEnableCrop() {
        return videoEnableCrop;
    }


    public TupBool getVideoErrorcorrecting() {
        return videoErrorcorrecting;
    }

    public TupBool getVideoForceSingleH264Pt() {
        return videoForceSingleH264Pt;
    }

    /**
     * 获取视频framerate
     *
     * @return
     */
    public String getVideoFramerate() {
        return videoFramerate;
    }

    /**
     * 获取视频framesize
     *
     * @return
     */
    public String getVideoFramesize() {
        return videoFramesize;
    }

    /**
     * 获取视频是否使用硬重传
     *
     * @return
     */
    public TupBool getVideoHarq() {
        return videoHarq;
    }

    /**
     * 获取设置视频Hdaccelerate
     *
     * @return
     */
    public HdacceleRate getVideoHdaccelerate() {
        return videoHdaccelerate;
    }

    /**
     * 获取用户设置的视频关键帧间隔
     *
     * @return
     */
    public int getVideoKeyframeinterval() {
        return videoKeyframeinterval;
    }

    public String getVideoLevel() {
        return videoLevel;
    }

    /**
     * 获取当前视频丢包率
     *
     * @return
     */
    public int getVideoNetLossRate() {
        return videoNetLossRate;
    }

    public VideoParamTable getVideoParamTable() {
        return videoParamTable;
    }

    /**
     * 获取视频端口范围
     *
     * @return
     */
    public String getVideoPortRange() {
        return videoPortRange;
    }

    public int getVideoResolutionAdjNum() {
        // Raw value from setVideoResolutionAdjNum, which takes any int; -1 if never set.
        return videoResolutionAdjNum;
    }

    /**
     * 获取用户设置的音视频tactic
     *
     * @return
     */
    public int getVideoTactic() {
        return videoTactic;
    }

    /**
     * 设置音频AEC参数
     *
     * @param audioAec
     */
    public void setAudioAec(int audioAec) {
        // The value is stored only when TupParser.checkInt returns true for it (the method name
        // goes in as the second argument); otherwise the field keeps its previous value, which
        // starts at -1. The other checkInt-gated setters follow this same pattern.
        if (TupParser.checkInt(audioAec, "setAudioAec")) {
            this.audioAec = audioAec;
        }
    }

    /**
     * 设置音频AGC参数
     *
     * @param audioAgc
     */
    public void setAudioAgc(int audioAgc) {
        if (TupParser.checkInt(audioAgc, "setAudioAgc")) {
            this.audioAgc = audioAgc;
        }
    }

    /**
     * 设置音频ANR参数
     *
     * @param audioAnr
     */
    public void setAudioAnr(int audioAnr) {
        if (TupParser.checkInt(audioAnr, "setAudioAnr")) {
            this.audioAnr = audioAnr;
        }
    }

    /**
     * 设置音频带宽范围
     *
     * @param audioBandLimit
     */
    public void setAudioBandLimit(AudioBandLimit audioBandLimit) {
        // Stored as given with no check; passing null clears any earlier setting.
        this.audioBandLimit = audioBandLimit;
    }

    /**
     * 设置音频bits
     *
     * @param audioBits
     */
    public void setAudioBits(int audioBits) {
        if (TupParser.checkInt(audioBits, "setAudioBits")) {
            this.audioBits = audioBits;
        }
    }

    /**
     * 设置音频声道数
     *
     * @param audioChannels
     */
    public void setAudioChannels(int audioChannels) {
        if (TupParser.checkInt(audioChannels, "setAudioChannels")) {
            this.audioChannels = audioChannels;
        }
    }

    /**
     * 设置音频的clockrate
     *
     * @param audioClockrate
     */
    public void setAudioClockrate(int audioClockrate) {
        if (TupParser.checkInt(audioClockrate, "setAudioClockrate")) {
            this.audioClockrate = audioClockrate;
        }
    }

    /**
     * 设置音频关闭定时器时长
     *
     * @param audioCloseWait
     */
    public void setAudioCloseWait(int audioCloseWait) {
        if (TupParser.checkInt(audioCloseWait, "setAudioCloseWait")) {
            this.audioCloseWait = audioCloseWait;
        }
    }

    /**
     * 设置音频编码
     *
     * @param audioCodec
     */

    public void setAudioCodec(String audioCodec) {
        // Gated by TupParser.checkString; when the check fails, the old codec, or null, stays.
        if (TupParser.checkString(audioCodec, "setAudioCodec")) {
            this.audioCodec = audioCodec;
        }
    }

    /**
     * 设置音频DTMF模式
     *
     * @param audioDtmfMode
     */

    public void setAudioDtmfMode(int audioDtmfMode) {
        if (TupParser.checkInt(audioDtmfMode, "setAudioDtmfMode")) {
            this.audioDtmfMode = audioDtmfMode;
        }
    }

    /**
     * 设置音频DTMF PT
     *
     * @param audioDtmfPt
     */
    public void setAudioDtmfPt(int audioDtmfPt) {
        if (TupParser.checkInt(audioDtmfPt, "setAudioDtmfPt")) {
            this.audioDtmfPt = audioDtmfPt;
        }
    }

    /**
     * 设置音频iLBC模式
     *
     * @param audioIlbcmode
     */
    public void setAudioIlbcmode(int audioIlbcmode) {
        if (TupParser.checkInt(audioIlbcmode, "setAudioIlbcmode")) {
            this.audioIlbcmode = audioIlbcmode;
        }
    }

    /**
     * 设置音频netATE参数
     *
     * @param params
     */
    public void setAudioNetATEParams(AudioNetATEParams params) {
        // A null params is only logged and does not clear the earlier string; otherwise the text
        // form is captured once, right now.
        if (params == null) {
            Log.d("huawei", "setAudioNetATEParams param is null");
        } else {
            audioNetATEParamsStr = params.toString();
        }
    }

    /**
     * 用于表示当前网络状态
     *
     * @param netatelevel
     */
    public void setAudioNetatelevel(int netatelevel) {//代表网络状况的level
        // No validation, unlike the checkInt-gated setters, so negative levels are stored as-is.
        this.audioNetatelevel = netatelevel;
    }

    /**
     * 用于设置音频的OPENSLES模式
     *
     * @param iAudioOpenSLESMode
     */
    public void setAudioOpenSLESMode(int iAudioOpenSLESMode) {
        // Stores any int directly; there is no checkInt gate here.
        this.iAudioOpenSLESMode = iAudioOpenSLESMode;
    }

    /**
     * 设置音频Packet时长
     *
     * @param audioPackettime
     */

    public void setAudioPackettime(int audioPackettime) {
        if (TupParser.checkInt(audioPackettime, "setAudioPackettime")) {
            this.audioPackettime = audioPackettime;
        }
    }

    public void setAudioPktNumInStg(AudioPktNumInStgParam params) {
        // Same handling as setAudioNetATEParams: null is logged and leaves the old value, and
        // non-null is captured through toString.
        if (params == null) {
            Log.d("huawei", "setAudioPktNumInStg param is null");
        } else {
            audiopktRedNumInStgStr = params.toString();
        }
    }

    /**
     * 设置音频端口范围
     *
     * @param minPort
     * @param maxPort
     */
    public void setAudioPortRange(int minPort, int maxPort) {
        // Both ports must be zero or more; the code does not compare min against max. For example,
        // (10000, 10100) passes and becomes TupParser.getPortRangeData(10000, 10100), while (-1,
        // 10100) is logged and leaves audioPortRange unchanged.
        if (minPort < 0 || maxPort < 0) {
            Log.d("huawei", "setAudioPortRange param is wrong");
        } else {
            this.audioPortRange = TupParser.getPortRangeData(minPort, maxPort);
        }
    }

    /**
     * 设置音频RFC2198参数
     *
     * @param audioRFC2198
     */
    public void setAudioRFC2198(AudioRfc2198 audioRFC2198) {
        this.audioRFC2198 = audioRFC2198;
    }

    /**
     * 设置开关
     *
     * @param audioVadflag
     */
    public void setAudioVadflag(TupBool audioVadflag) {
        // Accepts any TupBool, null included, without a check.
        this.audioVadflag = audioVadflag;
    }

    /**
     * 设置采集旋转模式
     *
     * @param captureRotateCtrlMode
     */

    public void setCaptureRotateCtrlMode(TupBool captureRotateCtrlMode) {
        this.captureRotateCtrlMode = captureRotateCtrlMode;
    }

    /**
     * 设置数据硬重传开关
     *
     * @param dataHarq 数据硬重传开关
     */

    public void setDataHarq(TupBool dataHarq) {
        this.dataHarq = dataHarq;
    }

    /**
     * 设置音频DSCP值
     *
     * @param dscpAudio
     */

    public void setDscpAudio(int dscpAudio) {
        // checkInt-gated like the other DSCP setter; a rejected value leaves the -1 default or the
        // last accepted value.
        if (TupParser.checkInt(dscpAudio, "setDscpAudio")) {
            this.dscpAudio = dscpAudio;
        }
    }

    /**
     * 设置视频DSCP值
     *
     * @param dscpVideo
     */

    public void setDscpVideo(int dscpVideo) {
        if (TupParser.checkInt(dscpVideo, "setDscpVideo")) {
            this.dscpVideo = dscpVideo;
        }
    }

    /**
     * 设置用户自定义IDR帧参数
     *
     * @param forceIdrInfo
     */
    public void setForceIdrInfo(int forceIdrInfo) {
        // Stores directly without the checkInt gate that most other int setters use.
        this.forceIdrInfo = forceIdrInfo;
    }

    /**
     * 用于设置H264质量等级
     *
     * @param level
     */
    public void setH264QualityLevelTable(H264QualityLevelTable level) {
        this.H264QualityLevelTable = level;
    }

    /**
     * 设置媒体包Jitter抖动buffer
     * uiMinJitterBuf       最小抖动大小
     * uiMaxJitterBuf       最大抖动大小
     * uiPeakJitterInter    峰值抖动间隔
     *
     * @param minJitterBuf
     * @param maxJitterBuf
     * @param peakJitterInter
     */

    public void setJitBufParams(int minJitterBuf, int maxJitterBuf, int peakJitterInter) {
        // All three values must be zero or more; no other relation among them is checked, and one
        // negative input rejects the whole set.
        if (minJitterBuf < 0 || maxJitterBuf < 0 || peakJitterInter < 0) {
            Log.d("huawei", "setJitBufParams is wrong");
        } else {
            // Builds the text inline. For example, (20, 200, 1000) gives
            // "<tupCall><AudioJitBuf><uiMinJitterBuf>20</uiMinJitterBuf>" followed by
            // CRLF-separated uiMaxJitterBuf 200 and uiPeakJitterInter 1000 elements, then closing
            // tags.
            jitBufParamsStr = "<tupCall><AudioJitBuf><uiMinJitterBuf>" + minJitterBuf
                    + "</uiMinJitterBuf>\r\n<uiMaxJitterBuf>" + maxJitterBuf + "</uiMaxJitterBuf>\r\n<uiPeakJitterInter>"
                    + peakJitterInter + "</uiPeakJitterInter>\r\n</AudioJitBuf>\r\n</tupCall>";
        }
    }

    /**
     * 设置使用低带宽
     *
     * @param enable
     */

    public void setLowBandWidthAbility(TupBool enable) {
        this.lowBandWidthAbility = enable;
    }

    /**
     * 设置语音冗余包二合一开关
     */

    public void setMediaRetPtSwitch(TupBool enable) {
        this.mediaRedPTSwitch = enable;
    }

    /**
     * 用于设置本地视频预览的模式
     *
     * @param type
     */
    public void setPreviewType(int type) {
        // Any int is stored; nothing limits the preview mode.
        this.previewType = type;
    }

    /**
     * 设置视频数据包的TMMBR门限。
     * dwDataTmmbrThreshold 数据对应的TMMBR门限
     * bwMinVideoTmmbrBandwidth 最小视频TMMBR带宽
     * bwMinDataTmmbrBandwidth 最小数据TMMBR带宽
     *
     * @param dwDataTmmbrThreshold
     * @param bwMinVideoTmmbrBandwidth
     * @param bwMinDataTmmbrBandwidth
     */

    public void setTmmbrThreshold(int dwDataTmmbrThreshold, int bwMinVideoTmmbrBandwidth, int bwMinDataTmmbrBandwidth) {
        // The three TMMBR values are checked only for being non-negative; if any one is negative,
        // tmmbrThreshold keeps its earlier text.
        if (dwDataTmmbrThreshold < 0 || bwMinVideoTmmbrBandwidth < 0 || bwMinDataTmmbrBandwidth < 0) {
            Log.d("huawei", "setTmmbrThreshold is wrong");
        } else {
            // Maps the parameters to tags DataTmmbrLimit, MinVideoTmmbrBandwidth and
            // MinDataTmmbrBandwidth. For example, (300, 64, 32) gives
            // "<tupCall><VideoTmmbrThreshold><DataTmmbrLimit>300</DataTmmbrLimit>" and so on, each
            // element separated by CRLF.
            tmmbrThreshold = "<tupCall><VideoTmmbrThreshold><DataTmmbrLimit>" + dwDataTmmbrThreshold
                    + "</DataTmmbrLimit>\r\n<MinVideoTmmbrBandwidth>" + bwMinVideoTmmbrBandwidth
                    + "</MinVideoTmmbrBandwidth>\r\n<MinDataTmmbrBandwidth>" + bwMinDataTmmbrBandwidth
                    + "</MinDataTmmbrBandwidth>\r\n</VideoTmmbrThreshold>\r\n</tupCall>";
        }
    }

    /**
     * @param videoAdjTable
     */

    public void setVideoAdjTable(VideoAdjTable videoAdjTable) {
        this.videoAdjTable = videoAdjTable;
    }

    /**
     * @param arq
     */

    public void setVideoArq(TupBool arq) {
        this.videoArq = arq;
    }

    /**
     * 设置音视频传输体制开关，最后一个参数固定为0
     */

    public void setVideoArs(int value1, int value2, int value3, int value4, int value5, int value6) {
        // The six-argument form checks only the six caller values and always passes 0 as the
        // seventh. For example, (1,0,1,1,0,1) becomes TupParser.getVideoArsData(1,0,1,1,0,1,0).
        if (value1 < 0 || value2 < 0 || value3 < 0 || value4 < 0 || value5 < 0 || value6 < 0) {
            Log.d("huawei", "setVideoArs param is wrong");
        } else {
            this.videoArs = TupParser.getVideoArsData(value1, value2, value3, value4, value5, value6, 0);
        }
    }

    /**
     * 设置是否对视频的码流进行限制
     */

    public void setVideoBitrateLimited(TupBool enable) {
        this.bVideoBitrateLimited = enable;
    }

    /**
     * 设置视频采集旋转角度
     *
     * @param angle
     */

    public void setVideoCaptureRotation(int angle) {
        // checkInt-gated; the angle is stored as an int, unlike the display rotation, which is
        // stored as XML text.
        if (TupParser.checkInt(angle, "setVideoCaptureRotation")) {
            this.videoCaptureRotation = angle;
        }
    }

    public void setVideoClarityFluencyEnable(TupBool videoClarityFluencyEnable) {
        this.videoClarityFluencyEnable = videoClarityFluencyEnable;
    }

    /**
     * 设置视频编码类型
     *
     * @param codecId
     */

    public void setVideoCodec(String codecId) {
        // Gated by TupParser.checkString, the same as setAudioCodec.
        if (TupParser.checkString(codecId, "setVideoCodec")) {
            this.videoCodec = codecId;
        }
    }

    /**
     * 设置视频编码质量
     *
     * @param quality
     */
    public void setVideoCoderQuality(int quality) {
        if (TupParser.checkInt(quality, "setVideoCoderQuality")) {
            this.videoCoderQuality = quality;
        }
    }

    /**
     * 设置视频码率
     */

    public void setVideoDatarate(int value1, int value2, int value3, int value4) {
        // All four rate values must be non-negative before they are formatted; any negative input
        // keeps the earlier videoDatarate.
        if (value1 < 0 || value2 < 0 || value3 < 0 || value4 < 0) {
            Log.d("huawei", "setVideoDatarate param is wrong");
        } else {
            this.videoDatarate = TupParser.getVideoDatarateData(value1, value2, value3, value4);
        }
    }

    /**
     * 设置视频缺省图片
     *
     * @param defaultImage
     */

    public void setVideoDefaultImage(String defaultImage) {
        if (TupParser.checkString(defaultImage, "setVideoDefaultImage")) {
            this.videoDefaultImage = defaultImage;
        }
    }

    /**
     * 设置视频窗口旋转角度
     *
     * @param videoDisplayRotation
     * @param wndType
     */

    public void setVideoDisplayRotation(int videoDisplayRotation, VideoWndType wndType) {
        // Only the rotation goes through checkInt. If it passes, wndType.toString() runs, so a
        // null wndType throws NullPointerException; if it fails, wndType is never touched.
        if (TupParser.checkInt(videoDisplayRotation, "setVideoDisplayRotation")) {
            this.videoDisplayRotation = getDisplayRotation(videoDisplayRotation, wndType.toString());
        }
    }

    /**
     * 设置视频是否裁边
     *
     * @param videoEnableCrop
     */
    public void setVideoEnableCrop(TupBool videoEnableCrop) {
        this.videoEnableCrop = videoEnableCrop;
    }

    /**
     * 设置视频前向纠错开关
     *
     * @param videoErrorcorrecting
     */


    public void setVideoErrorcorrecting(TupBool videoErrorcorrecting) {
        this.videoErrorcorrecting = videoErrorcorrecting;
    }

    /**
     * @param videoForceSingleH264Pt
     */

    public void setVideoForceSingleH264Pt(TupBool videoForceSingleH264Pt) {
        this.videoForceSingleH264Pt = videoForceSingleH264Pt;
    }

    /**
     * 设置视频帧率
     */

    public void setVideoFramerate(int value1, int value2) {
        // Both framerate values must be zero or more; formatting is done by
        // TupParser.getVideoFramerateData.
        if (value1 < 0 || value2 < 0) {
            Log.d("huawei", "setVideoFramerate param is wrong");
        } else {
            this.videoFramerate = TupParser.getVideoFramerateData(value1, value2);
        }
    }

    /**
     * 设置视频尺寸
     */

    public void setVideoFramesize(int value1, int value2, int value3) {
        // Three non-negative values are needed; otherwise the call is logged and the old framesize
        // stays.
        if (value1 < 0 || value2 < 0 || value3 < 0) {
            Log.d("huawei", "setVideoFramesize param is wrong");
        } else {
            this.videoFramesize = TupParser.getVideoFramesizeData(value1, value2, value3);
        }
    }

    /**
     * 设置视频硬重传开关
     */
    public void setVideoHarq(TupBool videoHarq) {
        this.videoHarq = videoHarq;
    }

    /**
     * 设置视频HD加速
     *
     * @param videoHdaccelerate
     */

    public void setVideoHdaccelerate(HdacceleRate videoHdaccelerate) {
        this.videoHdaccelerate = videoHdaccelerate;
    }

    /**
     * 设置视频关键帧间隔
     */

    public void setVideoKeyframeinterval(int keyframeinterval) {
        // checkInt-gated; a rejected interval keeps the earlier value.
        if (TupParser.checkInt(keyframeinterval, "setVideoKeyframeinterval")) {
            this.videoKeyframeinterval = keyframeinterval;
        }
    }

    public void setVideoLevel(int videoFlag, int netLevel, int curPeriod, int isDrop) {
        // Each of the four inputs must be zero or more before TupParser.getVideoLevelData combines
        // them into videoLevel.
        if (videoFlag < 0 || netLevel < 0 || curPeriod < 0 || isDrop < 0) {
            Log.d("huawei", "setVideoLevel param is wrong");
        } else {
            this.videoLevel = TupParser.getVideoLevelData(videoFlag, netLevel, curPeriod, isDrop);
        }
    }

    /**
     * 设置当前视频丢包率
     */

    public void setVideoNetLossRate(int videoNetLossRate) {
        // No range check, so negative or very large rates are stored as passed.
        this.videoNetLossRate = videoNetLossRate;
    }

    /**
     * 设置视频参数表
     */

    public void setVideoParamTable(VideoParamTable videoParamTable) {
        this.videoParamTable = videoParamTable;
    }

    /**
     * 设置视频端口范围
     *
     * @param minPort
     * @param maxPort
     */

    public void setVideoPortRange(int minPort, int maxPort) {
        // Same rule as setAudioPortRange: no negative port, no min/max comparison, and the result
        // is stored as a formatted String.
        if (minPort < 0 || maxPort < 0) {
            Log.d("huawei", "setVideoPortRange param is wrong");
        } else {
            this.videoPortRange = TupParser.getPortRangeData(minPort, maxPort);
        }
    }

    public void setVideoResolutionAdjNum(int resolutionAdjNum) {
        // Stored directly without validation.
        this.videoResolutionAdjNum = resolutionAdjNum;
    }

    /**
     * 设置视频配置方案
     */

    public void setVideoTactic(int id) {
        // checkInt-gated; the tactic id stays -1 until an accepted id is given.
        if (TupParser.checkInt(id, "setVideoTactic")) {
            this.videoTactic = id;
        }
    }

    @Override
    public String toString() {
        // Prints only part of the state. The XML strings (jitBufParamsStr, tmmbrThreshold,
        // videoDisplayRotation), the captured parameter strings and most TupBool switches are left
        // out, and nested objects appear through their own toString.
        return "TupCallCfgAudioVideo [NOT_SET=" + NOT_SET + ", audioCodec=" + audioCodec + ", audioAnr=" + audioAnr
                + ", audioAec=" + audioAec + ", audioAgc=" + audioAgc + ", audioDtmfMode=" + audioDtmfMode
                + ", audioDtmfPt=" + audioDtmfPt + ", audioIlbcmode=" + audioIlbcmode + ", audioPackettime="
                + audioPackettime + ", audioNetatelevel=" + audioNetatelevel + ", audioVadflag=" + audioVadflag
                + ", audioClockrate=" + audioClockrate + ", audioChannels=" + audioChannels + ", audioBits=" + audioBits
                + ", audioPortRange=" + audioPortRange + ", videoLevel=" + videoLevel + ", videoDefaultImage="
                + videoDefaultImage + ", videoArq=" + videoArq + ", videoTactic=" + videoTactic + ", videoCodec="
                + videoCodec + ", videoErrorcorrecting=" + videoErrorcorrecting + ", videoFramesize=" + videoFramesize
                + ", videoDatarate=" + videoDatarate + ", videoHdaccelerate=" + videoHdaccelerate + ", videoFramerate="
                + videoFramerate + ", videoCoderQuality=" + videoCoderQuality + ", videoKeyframeinterval="
                + videoKeyframeinterval + ", videoArs=" + videoArs + ", videoCaptureRotation=" + videoCaptureRotation
                + ", videoPortRange=" + videoPortRange + ", dscpAudio=" + dscpAudio + ", dscpVideo=" + dscpVideo
                + ", videoForceSingleH264Pt=" + videoForceSingleH264Pt + ", videoResolutionAdjNum="
                + videoResolutionAdjNum + ", iAudioOpenSLESMode=" + iAudioOpenSLESMode + "]";
    }

    /**
     * 设置音视频传输体制开关
     *
     * @param value1
     * @param value2
     * @param value3
     * @param value4
     * @param value5
     * @param value6
     * @param value7
     */

    public void setVideoArs(int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        // The seven-argument form lets the caller choose the last value too; a negative in any of
        // the seven keeps the previous videoArs.
        if (value1 < 0 || value2 < 0 || value3 < 0 || value4 < 0 || value5 < 0 || value6 < 0 || value7 < 0) {
            Log.d("huawei", "setVideoArs param is wrong");
        } else {
            this.videoArs = TupParser.getVideoArsData(value1, value2, value3, value4, value5, value6, value7);
        }
    }

    private String getDisplayRotation(int videoDisplayRotation, String wndType) {
        // Wraps the angle and the window-type text in a DisplayRotation element. For example, 90
        // with type text T gives
        // "<tupCall><DisplayRotation><videoDisplayRotation>90</videoDisplayRotation>", then CRLF,
        // "<wndType>T</wndType>", then CRLF and the closing tags.
        return "<tupCall><DisplayRotation><videoDisplayRotation>" + videoDisplayRotation + "</videoDisplayRotation>\r\n<wndType>"
                + wndType + "</wndType>\r\n</DisplayRotation>\r\n</tupCall>";
    }

}
