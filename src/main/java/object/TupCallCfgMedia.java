package object;

import common.Log;
import common.TupBool;

/**
 * Holds media settings for a call. Int fields start at NOT_SET, switches at TupBool.TUP_BUT, and
 * strings and objects at null. The composite string fields hold small tupCall XML documents built
 * by the private helpers below.
 */
public class TupCallCfgMedia {
	/**
	 * Not final. Field initializers copy -1 at construction, while checkInt compares against
	 * whatever this field holds when it runs.
	 */
	public int NOT_SET = -1;
	public TupBool 		mediaSrtpmki = TupBool.TUP_BUT;		//The srtp switch
	public int     		mediaSrtpMode = NOT_SET;			//The srtp parameter
	public TupBool			mediaMergeSrtpRtp = TupBool.TUP_BUT;//Whether encrypted rtp and SRTP streams are mixed
	public int				mediaRtpPriority = NOT_SET;//The rtp intelligent frequency modulation parameter
	public String			mediaCryptosuite;//srtp parameter
	public String			mediaSdpOlineInfo;//sdp online info.
	public int				mediaMosTime = NOT_SET;//MOS reporting value
	public int				mediaMosThreshold = NOT_SET;
	public TupBool			mediaMosSendInfoSwitch = TupBool.TUP_BUT;
	public TupBool			mediaSendonlyfree = TupBool.TUP_BUT;
	public TupBool			mediaUsepackmode = TupBool.TUP_BUT;
	public String			mediaRecordfileInfo;//mediarecordfileinfo
	public TupBool			mediaIframeMethod = TupBool.TUP_BUT;//Sets whether iframe sabotage disposes
	public TupBool			mediaFluidControl = TupBool.TUP_BUT;//Whether to open flow control
	public TupBool			mediaDelPort0Line = TupBool.TUP_BUT;//Whether the data port 0 is deleted
	public String			mediaBwCalcPolicy;//Bandwidth calculation strategy
	public String			mediaSetQosInfo;//Reported QOS information
	public int				ct = NOT_SET;
	public VideoRenderInfo  videoRenderInfo;//VideoRenderParameter
	public VideoScrnCapInfo videoScrnCapInfo;//VideoScrnCaptureParameter
	public TupBool 		enableBFCP = TupBool.TUP_BUT;
	public TupBool        enableLoosePortNego = TupBool.TUP_BUT;         // 是否开启宽松模式的port协商
	public TupBool         enableLooseIPNego = TupBool.TUP_BUT;           // 是否开启宽松模式的ip协商
	public TupBool         enableChanUpdDynamic = TupBool.TUP_BUT;        // 会议中，是否开启播放子流时，会话音视频是否主动合并
	public int          mosNotifyType = NOT_SET;                          // 上报qos信息事件类型
	public int             videoMTU = NOT_SET;                       // 视频质量仪表盘相关参数；
	public int             enableNoStream = NOT_SET;                         // 视频质量仪表盘相关参数；
	public int             noStreamDuringTime = NOT_SET;                     // 视频质量仪表盘相关参数；
	public TupBool         enableRtpHdrExt = TupBool.TUP_BUT;             // 是否开启rtp扩展。
	public TupBool         enableSendECPkt = TupBool.TUP_BUT;             // 是否在rtp包中中发送发送EC包。
	public TupBool         enableRtcpVsr   = TupBool.TUP_BUT;             // 是否开开启rtcp视频质量检测rtcp包；
	public int             linkType = NOT_SET;                              // 设置link+混合组网使用的接口类型；
	public TupBool			supportECDirection = TupBool.TUP_BUT;//是否取MOS下行丢包率用于bfcp；TUP_TRUE：取下行；TUP_FALSE: 取上行；
	
	/**
	 * Sets videoMTU to NOT_SET again after the field initializer has already done so. The result
	 * is the same -1.
	 */
	public TupCallCfgMedia() {
		videoMTU = NOT_SET;
	}

	/**
	 * NOT_SET itself passes, so giving -1 to a checked setter returns the field to its unset
	 * state. Values below NOT_SET are logged and ignored. Example: -1 passes, -2 fails, 0 passes.
	 */
	private boolean checkInt(int first,String function) {

		if (first < NOT_SET) {
			Log.d("huawei", function + " param is wrong");
			return false;
		}

		return true;
	}

	/**
	 * Only the empty string is rejected. Null passes, so a checked setter given null clears its
	 * field.
	 */
	private boolean checkString(String first,String function) {

		if ("".equals(first)) {
			Log.d("huawei", function + " param is wrong");
			return false;
		}

		return true;
	}
	
	/**
	 * Gets the sdp online information data.
	 * @param username
	 * @param sessionId
	 * @param sessionVersion
	 * @return
	 */
	private String getMediaSdpOlineInfoData(String username,
			String sessionId,String sessionVersion){
		// Each inner element ends with CRLF, but the opening tags and the closing tupCall tag do
		// not. Example: ("u1","7","2") gives
		// <tupCall><sdpOlineInfo><username>u1</username>\r\n<sessionId>7</sessionId>\r\n<sessionVersion>2</sessionVersion>\r\n</sdpOlineInfo>\r\n</tupCall>.
		StringBuilder result = new StringBuilder("<tupCall>");
		result.append("<sdpOlineInfo>");
		result.append("<username>").append(username).append("</username>\r\n");
		result.append("<sessionId>").append(sessionId).append("</sessionId>\r\n");
		result.append("<sessionVersion>").append(sessionVersion).append("</sessionVersion>\r\n");
		result.append("</sdpOlineInfo>\r\n");
		result.append("</tupCall>");
		return result.toString();
	}

	/**
	 * getmediaRecordfileInfo Data.
	 * @param captureIndex
	 * @param fileSize
	 * @param sampleFreq
	 * @param rate
	 * @param codecName
	 * @return
	 */
	private String getmediaRecordfileInfoData(int captureIndex,
			int fileSize,int sampleFreq,int rate,String codecName){
		// Same layout as the sdp document, with five elements in the fixed order captureIndex,
		// fileSize, sampleFreq, rate, codecName.
		StringBuilder result = new StringBuilder("<tupCall>");
		result.append("<recordFileInfo>");
		result.append("<captureIndex>").append(captureIndex).append("</captureIndex>\r\n");
		result.append("<fileSize>").append(fileSize).append("</fileSize>\r\n");
		result.append("<sampleFreq>").append(sampleFreq).append("</sampleFreq>\r\n");
		result.append("<rate>").append(rate).append("</rate>\r\n");
		result.append("<codecName>").append(codecName).append("</codecName>\r\n");
		result.append("</recordFileInfo>\r\n");
		result.append("</tupCall>");
		return result.toString();
	}

	/**
	 * getmediaSetBwCalcPolicy Data.
	 * @param isVideoBwIncludeAudio
	 * @param isVideoBwSubductAux
	 * @param isH264HpSameWithBp
	 * @param isVideoBwSubductAuxRecv
	 * @return
	 */
	private String getmediaSetBwCalcPolicy(int isVideoBwIncludeAudio,
			int isVideoBwSubductAux,int isH264HpSameWithBp, int isVideoBwSubductAuxRecv){
		// Element order follows the parameter order, not the check order in setMediaBwCalcPolicy.
		// Example: (1,0,1,0) puts <isVideoBwIncludeAudio>1</isVideoBwIncludeAudio>\r\n first and
		// <isVideoBwSubductAuxRecv>0</isVideoBwSubductAuxRecv>\r\n last.
		StringBuilder result = new StringBuilder("<tupCall>");
		result.append("<bwCalcPolicy>");
		result.append("<isVideoBwIncludeAudio>").append(isVideoBwIncludeAudio).append("</isVideoBwIncludeAudio>\r\n");
		result.append("<isVideoBwSubductAux>").append(isVideoBwSubductAux).append("</isVideoBwSubductAux>\r\n");
		result.append("<isH264HpSameWithBp>").append(isH264HpSameWithBp).append("</isH264HpSameWithBp>\r\n");
		result.append("<isVideoBwSubductAuxRecv>").append(isVideoBwSubductAuxRecv).append("</isVideoBwSubductAuxRecv>\r\n");
		result.append("</bwCalcPolicy>\r\n");
		result.append("</tupCall>");
		return result.toString();
	}

	/**
	 * getmediaSetQosInfo Data.
	 * @param notifyQos
	 * @param qosTime
	 * @param mosVal
	 * @param lostVal
	 * @param jitterVal
	 * @param delayVal
	 * @return
	 */
	private String getmediaSetQosInfoData(int notifyQos,int qosTime
			,float mosVal,int lostVal,int jitterVal,int delayVal){
		// mosVal goes through StringBuilder.append(float), so 4.0f is written as 4.0 and 3.5f as
		// 3.5. The int values are written as plain decimals.
		StringBuilder result = new StringBuilder("<tupCall>");
		result.append("<setqosinfo>");
		result.append("<notifyqos>").append(notifyQos).append("</notifyqos>\r\n");
		result.append("<qostime>").append(qosTime).append("</qostime>\r\n");
		result.append("<mosval>").append(mosVal).append("</mosval>\r\n");
		result.append("<lostval>").append(lostVal).append("</lostval>\r\n");
		result.append("<jitterval>").append(jitterVal).append("</jitterval>\r\n");
		result.append("<delayval>").append(delayVal).append("</delayval>\r\n");
		result.append("</setqosinfo>\r\n");
		result.append("</tupCall>");
		return result.toString();
	}
	
	/**
	 * Obtain  the call type in the conference.
	 * @return
	 */
	public int getCt(){
		return ct;
	}
	/**
	 * Gets whether bfcp is valid.
	 * @return
	 */
	public TupBool getEnableBFCP() {
		return enableBFCP;
	}
	/**
	 * Get the set interface type.
	 * @return
	 */
	public int getLinkType() {
		return linkType;
	}
	/**
	 * Get the whether IP negotiation is enabled.
	 * @return
	 */
	public TupBool getLooseIPNego() {
		return enableLooseIPNego;
	}
	/**
	 * Gets whether port negotiation is enabled.
	 * @return
	 */
	public TupBool getLoosePortNego() {
		return enableLoosePortNego;
	}
	/**
	 * Get the video bandwidth policy.
	 * @return
	 */
	public String getMediaBwCalcPolicy() {
		return mediaBwCalcPolicy;
	}
	/**
	 * Get whether meeting sub-stream video and voice are opened.
	 * @return
	 */
	public TupBool getMediaChanUpdDynamic() {
		return enableChanUpdDynamic;
	}
	/**
	 * Get the srtp crypto suite.
	 * @return
	 */
	public String getMediaCryptosuite() {
		return mediaCryptosuite;
	}
	/**
	 * Get whether the port 0 line of negotiation is deleted.
	 * @return
	 */
	public TupBool getMediaDelPort0Line() {
		return mediaDelPort0Line;
	}
	/**
	 *   Get slow flow.
	 * @return
	 */
	public TupBool getMediaFluidControl() {
		return mediaFluidControl;
	}
	/**
	 *   Iframe method.
	 * @return
	 */
	public TupBool getMediaIframeMethod() {
		return mediaIframeMethod;
	}
	public TupBool getMediaMergeSrtpRtp() {
		return mediaMergeSrtpRtp;
	}
	/**
	 * Get the MOS send info switch.
	 * @return
	 */
	public TupBool getMediaMosSendInfoSwitch() {
		return mediaMosSendInfoSwitch;
	}
	/**
	 * Get the MOS threshold.
	 * @return
	 */
	public int getMediaMosThreshold() {
		return mediaMosThreshold;
	}
	/**
	 * Get the MOS reporting time.
	 * @return
	 */
	public int getMediaMosTime() {
		return mediaMosTime;
	}
	/**
	 * Obtain recording information.
	 * @return
	 */
	public String getMediaRecordfileInfo() {
		return mediaRecordfileInfo;
	}
	/**
	 * Get the rtp priority.
	 * @return
	 */
	public int getMediaRtpPriority() {
		return mediaRtpPriority;
	}
	/**
	 * Get the sdp online information.
	 * @return
	 */
	public String getMediaSdpOlineInfo() {
		return mediaSdpOlineInfo;
	}
	/**
	 * Get whether to send flow-free.
	 * @return
	 */
	public TupBool getMediaSendonlyfree() {
		return mediaSendonlyfree;
	}
	/**
	 * Get the QOS information.
	 * @return
	 */
	public String getMediaSetQosInfo() {
		return mediaSetQosInfo;
	}
	/**
	 * Get the srtp mode.
	 * @return
	 */
	public int getMediaSrtpMode() {
		return mediaSrtpMode;
	}
	/**
	 * Get the srtpmki switch.
	 * @return
	 */
	public TupBool getMediaSrtpmki() {
		return mediaSrtpmki;
	}
	public TupBool getMediaUsepackmode() {
		return mediaUsepackmode;
	}
	/**
	 * Reported the QOS information type.
	 * @return
	 */
	public int getMosNotifyType() {
		return mosNotifyType;
	}
	/**
	 * get Whether the rtp header extension switch is enabled.
	 * @return
	 */
	public TupBool getRtpHdrExt() {
		return enableRtpHdrExt;
	}
	/**
	 * Get Whether the RTCP video quality detection packet is enabled.
	 * @return
	 */
	public TupBool getSdpRTCPVsrEnable() {
		return enableRtcpVsr;
	}
	/**
	 * Get whether the EC packet is sent in the rtp packet. 
	 * @return
	 */
	public TupBool getSendECPktInRtpEnable() {
		return enableSendECPkt;
	}
	/**
	 * get  call down packet loss rate flag.
	 * @return
	 */
	public TupBool getSupportECDirection() {
		return supportECDirection;
	}
	/**
	 * The video stops sending a period of time without notifying the upper layer.
	 * @return
	 */
	public int getVideoEnableNoStreamDuring() {
		return noStreamDuringTime;
	}
	/**
	 * The video does not stream event report.
	 * @return
	 */
	public int getVideoEnableNoStreamNotify() {
		return enableNoStream;
	}
	/**
	 * Get the video maximum transmission unit.
	 * @return
	 */
	public int getVideoMTU() {
		return videoMTU;
	}
	/**
	 * get the render mode information.
	 * @return
	 */
	public VideoRenderInfo getVideoRenderInfo() {
		return videoRenderInfo;
	}
	/**
	 * Get the screenshot configuration.
	 * @return
	 */
	public VideoScrnCapInfo getVideoScrnCapInfo() {
		return videoScrnCapInfo;
	}

	/**
	 * Set the Call Type.
	 * @param ct
	 */
	public void setCt(int ct) {
		this.ct = ct;
	}

	/**
	 * Set whether the BFCPis is available.
	 * @param enableBFCP
	 */
	public void setEnableBFCP(TupBool enableBFCP) {
		this.enableBFCP = enableBFCP;
	}

	/**
	 * Set set the link type.
	 * @param linkType
	 */
	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	/**
	 *Set the loosely IP negotiation.
	 * @param enableLooseIPNego
	 */
	public void setLooseIPNego(TupBool enableLooseIPNego) {
		this.enableLooseIPNego = enableLooseIPNego;
	}

	/**
	 * Set the loose port negotiation.
	 * @param enableLoosePortNego
	 */
	public void setLoosePortNego(TupBool enableLoosePortNego) {
		this.enableLoosePortNego = enableLoosePortNego;
	}

	/**
	 * Set video bandwidth policy configuration.
	 * @param isVideoBwIncludeAudio
	 * @param isVideoBwSubductAux
	 * @param isH264HpSameWithBp
	 * @param isVideoBwSubductAuxRecv
	 */
	public void setMediaBwCalcPolicy(int isVideoBwIncludeAudio,
			int isVideoBwSubductAux,int isH264HpSameWithBp, int isVideoBwSubductAuxRecv) {
		// Every flag must be zero or more. One negative value discards the call and keeps the
		// earlier policy string.
		if ((isH264HpSameWithBp < 0)||(isVideoBwIncludeAudio < 0)
				||(isVideoBwSubductAux < 0)||(isVideoBwSubductAuxRecv < 0)) {
			Log.d("huawei", "setMediaBwCalcPolicy param is wrong");
			return;
		}
		
		this.mediaBwCalcPolicy = getmediaSetBwCalcPolicy(isVideoBwIncludeAudio, 
				isVideoBwSubductAux,
				isH264HpSameWithBp, isVideoBwSubductAuxRecv);
	}

	/**
	 * Set whether the meeting sub-stream video and voice are dynamically opened.
	 * @param enableChanUpdDynamic
	 */
	public void setMediaChanUpdDynamic(TupBool enableChanUpdDynamic) {
		this.enableChanUpdDynamic = enableChanUpdDynamic;
	}
	
	/**
	 * Set the srtp crypto suite.
	 * @param mediaCryptosuite
	 */
	public void setMediaCryptosuite(String mediaCryptosuite) {
		// An empty string is logged and ignored. Null is stored and clears the suite.
		if (checkString(mediaCryptosuite,"setMediaCryptosuite")) {
			this.mediaCryptosuite = mediaCryptosuite;
		}
	}

	/**
	 * Set whether to delete the port 0 line.
	 * @param mediaDelPort0Line
	 */
	public void setMediaDelPort0Line(TupBool mediaDelPort0Line) {
		this.mediaDelPort0Line = mediaDelPort0Line;
	}

	/**
	 * Set whether flow control is enabled.
	 * @param mediaFluidControl
	 */
	public void setMediaFluidControl(TupBool mediaFluidControl) {
		this.mediaFluidControl = mediaFluidControl;
	}

	/**
	 *    Set media disposal mode.
	 * @param mediaIframeMethod
	 */
	public void setMediaIframeMethod(TupBool mediaIframeMethod) {
		this.mediaIframeMethod = mediaIframeMethod;
	}

	/**
	 * Rtp and Srtp streams can be mixed.
	 * @param mediaMergeSrtpRtp
	 */
	public void setMediaMergeSrtpRtp(TupBool mediaMergeSrtpRtp) {
		this.mediaMergeSrtpRtp = mediaMergeSrtpRtp;
	}

	/**
	 * Set the MOS send info switch.
	 * @param mediaMosSendInfoSwitch
	 */
	public void setMediaMosSendInfoSwitch(TupBool mediaMosSendInfoSwitch) {
		this.mediaMosSendInfoSwitch = mediaMosSendInfoSwitch;
	}

	/**
	 * Set the MOS threshold.
	 * @param mediaMosThreshold
	 */
	public void setMediaMosThreshold(int mediaMosThreshold) {
		// Accepts -1 and above. Passing -1 resets the threshold to unset.
		if (checkInt(mediaMosThreshold,"setMediaMosThreshold")) {
			this.mediaMosThreshold = mediaMosThreshold;
		}
	}

	/**
	 * Set the MOS reporting time.
	 * @param mediaMosTime
	 */
	public void setMediaMosTime(int mediaMosTime) {
		// Same rule as the threshold: -1 resets the field, and anything below -1 is logged and
		// dropped.
		if (checkInt(mediaMosTime,"setMediaMosTime")) {
			this.mediaMosTime = mediaMosTime;
		}
	}

	/**
	 * Set the recording file information.
	 * @param captureIndex
	 * @param fileSize
	 * @param sampleFreq
	 * @param rate
	 * @param codecName
	 */
	public void setMediaRecordfileInfo(int captureIndex, int fileSize,
			int sampleFreq, int rate, String codecName) {
		// codecName must be non-null and non-empty, and every int must be non-negative. Otherwise
		// the earlier record string is kept.
		if ((captureIndex < 0)||(fileSize < 0)||(sampleFreq < 0)||(rate < 0)
				||(codecName == null) || ("".equals(codecName))) {
			Log.d("huawei", "setMediaRecordfileInfo param is wrong");
			return;
		}
		this.mediaRecordfileInfo = getmediaRecordfileInfoData(captureIndex, 
				fileSize,sampleFreq,rate,codecName);	
	}

	/**
	 * Set the rtp priority.
	 * @param mediaRtpPriority
	 */
	public void setMediaRtpPriority(int mediaRtpPriority) {
		if (checkInt(mediaRtpPriority,"setMediaRtpPriority")) {
			this.mediaRtpPriority = mediaRtpPriority;
		}
	}

	/**
	 * Set the sdp online information.
	 * @param username
	 * @param sessionId
	 * @param sessionVersion
	 */
	public void setMediaSdpOlineInfo(String username,
			String sessionId,String sessionVersion) {
		// All three strings must be non-null and non-empty. On failure the previous info stays and
		// only a log line is written.
		if ((username != null) && (!"".equals(username)) 
				&& (sessionId != null) && (!"".equals(sessionId)) 
				&& (sessionVersion != null) && (!"".equals(sessionVersion))) {
			this.mediaSdpOlineInfo = getMediaSdpOlineInfoData(username, sessionId, sessionVersion);
		} else {
			Log.d("huawei", "setMediaSdpOlineInfo param is wrong");
		}
	}

	/**
	 * sets whether to send flow-free.
	 * @param mediaSendonlyfree
	 */
	public void setMediaSendonlyfree(TupBool mediaSendonlyfree) {
		this.mediaSendonlyfree = mediaSendonlyfree;
	}

	/**
	 * Set the QOS information.
	 * @param notifyQos
	 * @param qosTime
	 * @param mosVal
	 * @param lostVal
	 * @param jitterVal
	 * @param delayVal
	 */
	public void setMediaSetQosInfo(int notifyQos, int qosTime, float mosVal, int lostVal
			, int jitterVal, int delayVal) {
		// The float mosVal is checked as well, so -0.1f is rejected while 0.0f passes.
		if ((notifyQos < 0)||(qosTime < 0)||(mosVal < 0)||(lostVal < 0)
				||(jitterVal < 0)||(delayVal < 0)) {
			Log.d("huawei", "setMediaSetQosInfo param is wrong");
			return;
		}
		
		this.mediaSetQosInfo = getmediaSetQosInfoData(notifyQos,qosTime,mosVal,lostVal
				,jitterVal,delayVal);
	}

	/**
	 * set srtp mode.
	 * @param mediaSrtpMode
	 */
	public void setMediaSrtpMode(int mediaSrtpMode) {
		// As with the other checkInt setters, -1 is accepted and marks the mode unset.
		if (checkInt(mediaSrtpMode,"setMediaSrtpMode")) {
			this.mediaSrtpMode = mediaSrtpMode;
		}
	}

	/**
	 *Set srtpmki switch.
	 * @param mediaSrtpmki
	 */
	public void setMediaSrtpmki(TupBool mediaSrtpmki) {
		this.mediaSrtpmki = mediaSrtpmki;
	}
	
	/**
	 *Set whether to use packet patterns.
	 * @param mediaUsepackmode
	 */
	public void setMediaUsepackmode(TupBool mediaUsepackmode) {
		this.mediaUsepackmode = mediaUsepackmode;
	}

	/**
	 * Reported the QOS information type.
	 * @param mosNotifyType
	 */
	public void setMosNotifyType(int mosNotifyType) {
		// -1 is accepted and resets the type. Values below -1 leave the field unchanged.
		if (checkInt(mosNotifyType,"setMosNotifyType")) {
			this.mosNotifyType = mosNotifyType;
		}
	}

	/**
	 * Set whether headers are extended enabled.
	 * @param enableRtpHdrExt
	 */
	public void setRtpHdrExt(TupBool enableRtpHdrExt) {
		this.enableRtpHdrExt = enableRtpHdrExt;
	}

	/**
	 * Set whether the RTCP video quality detection packet is enabled.
	 * @param enableRtcpVsr
	 */
	public void setSdpRTCPVsrEnable(TupBool enableRtcpVsr) {
		this.enableRtcpVsr = enableRtcpVsr;
	}

	/**
	 * Set whether to send an EC packet in an rtp packet. 
	 * @param enableSendECPkt
	 */
	public void setSendECPktInRtpEnable(TupBool enableSendECPkt) {
		this.enableSendECPkt = enableSendECPkt;
	}

	/**
	 * Set whether the downstream or upstream packet loss rate is used.
	 * @param supportECDirection
	 */
	public void setSupportECDirection(TupBool supportECDirection) {
		this.supportECDirection  = supportECDirection;
	}
	
	/**
	 * Set of video without stream stop than the time to report events.
	 * @param noStreamDuringTime
	 */
	public void setVideoEnableNoStreamDuring(int noStreamDuringTime) {
		// No check here, so any int is stored, negatives included.
		this.noStreamDuringTime = noStreamDuringTime;
	}

	/**
	 * Set the video to stream no event reported.
	 * @param enableNoStream
	 */
	public void setVideoEnableNoStreamNotify(int enableNoStream) {
		// Stored as given. Unlike the checkInt setters, values below NOT_SET are not rejected.
		this.enableNoStream = enableNoStream;
	}

	/**
	 * Set the maximum transmission unit.
	 * @param videoMTU
	 */
	public void setVideoMTU(int videoMTU) {
		// Stored without a range check, so NOT_SET or any other int is accepted.
		this.videoMTU = videoMTU;
	}

	/**
	 * Set the render mode information.
	 * @param videoRenderInfo
	 */
	public void setVideoRenderInfo(VideoRenderInfo videoRenderInfo) {
		this.videoRenderInfo = videoRenderInfo;
	}

	/**
	 * Set screenshot parameter configuration.
	 * @param videoScrnCapInfo
	 */
	public void setVideoScrnCapInfo(VideoScrnCapInfo videoScrnCapInfo) {
		this.videoScrnCapInfo = videoScrnCapInfo;
	}

	@Override
	public String toString ()    //重写toString方法输出信息
	{
		// Prints NOT_SET, the fields from mediaSrtpmki through mediaRecordfileInfo, and videoMTU.
		// The other fields declared after mediaRecordfileInfo do not appear in the output.
		return "TupCallCfgMedia [NOT_SET=" + NOT_SET + ", mediaSrtpmki=" + mediaSrtpmki
				+ ", mediaSrtpMode=" + mediaSrtpMode + ", mediaMergeSrtpRtp="
				+ mediaMergeSrtpRtp + ", mediaRtpPriority=" + mediaRtpPriority
				+ ", mediaCryptosuite=" + mediaCryptosuite
				+ ", mediaSdpOlineInfo=" + mediaSdpOlineInfo
				+ ", mediaMosTime=" + mediaMosTime + ", mediaMosThreshold="
				+ mediaMosThreshold + ", mediaMosSendInfoSwitch="
				+ mediaMosSendInfoSwitch + ", mediaSendonlyfree="
				+ mediaSendonlyfree + ", mediaUsepackmode=" + mediaUsepackmode
				+ ", mediaRecordfileInfo=" + mediaRecordfileInfo + ", videoMTU"
				+ videoMTU + "]";
	}

}
