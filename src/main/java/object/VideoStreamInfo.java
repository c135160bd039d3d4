/*
 * Reports one video stream's receive and send figures: bit rates, frame rates, picture size, loss,
 * jitter, delay, codec names, encoder and decoder size and profile strings, and a transport type.
 * Each field is public and has a getter and setter; the setter takes a parameter named value and
 * stores it unchanged. Int and float measures start at 0, which for bit rate and frame rate reads
 * as no stream. The strings start null, and the transport type starts at its invalid constant.
 */
package object;

import common.TransportType;

/**
 * 描述：该类用于包含视频流信息
 *
 */
public class VideoStreamInfo {
	/**
	 * 视频接收码率<BR>
	 * 单位为（bit/s），为0时，表示没有收到视频流<BR>
	 */
	public int videoRecvBitRate;
	/**
	 * 视频发送码率<BR>
	 * 单位为（bit/s），为0时，表示没有发送视频流<BR>
	 */
	public int videoSendBitRate;
	/**
	 * 接收帧率<BR>
	 * 为0时，表示没有收到视频帧<BR>
	 * 取值范围为：0~90 fps<BR>
	 */
	public int recvFrameRate;
	/**
	 * 发送帧率<BR>
	 * 为0时，表示没有发送视频帧<BR>
	 * 取值范围为：0~90 fps<BR>
	 */
	public int sendFrameRate;
	/**
	 * 视频窗口宽<BR>
	 * （即通过此视频流传输的图像宽度）<BR>
	 */
	public int width;
	/**
	 * 视频窗口高<BR>
	 * （即通过此视频流传输的图像高度）<BR>
	 */
	public int height;
	/**
	 * 视频接收丢包率<BR>
	 * 小数，取值范围：0～1<BR>
	 */
	public float videoRecvLossFraction;
	/**
	 * 视频接收抖动<BR>
	 */
	public float videoRecvJitter;
	/**
	 * 视频发送丢包率<BR>
	 */
	public float videoSendLossFraction;
	/**
	 * 视频发送抖动<BR>
	 */
	public float videoSendJitter;
	/**
	 * 视频解码名称
	 */
	public String decodeName;
	/**
	 * 视频编码名称
	 */
	public String encodeName;
	/**
	 * 视频接收时延<BR>
	 */
	public float videoRecvDelay;
	/**
	 * 视频发送时延<BR>
	 */
	public float videoSendDelay;
	/**
	 * 视频编码大小，WxH
	 */
	public String encoderSize;
	/**
	 * 视频编码传输档次，比如H264基带还是HP档次
	 */
	public String encoderProfile;
	/**
	 * 视频解码大小，WxH
	 */
	public String decoderSize;
	/**
	 * 视频解码传输档次，比如H264基带还是HP档次
	 */
	public String decoderProfile;
	/**<BR>
	 * 该呼叫是否是SRTP(媒体层是否加密)<BR>
	 */
	public TransportType isSRTP = TransportType.MEDIASERVICE_TRANS_INVALID_TYPE;

	/**
	 * The constructor sets nothing, so defaults come only from field initializers. isSRTP starts
	 * at MEDIASERVICE_TRANS_INVALID_TYPE, and every other field takes the Java default.
	 */
	public VideoStreamInfo() { }

	/**
	 * The codec names are strings, null until set. They are separate from the size and profile
	 * strings further down.
	 */
	public String getDecodeName() {
		return this.decodeName;
	}
	public void setDecodeName(String value) {
		this.decodeName = value;
	}
	public String getEncodeName() {
		return this.encodeName;
	}
	public void setEncodeName(String value) {
		this.encodeName = value;
	}
	/**
	 * The receive loss is a fraction from 0 to 1, so 0.05 stands for 5 percent of packets lost.
	 */
	public float getVideoRecvLossFraction() {
		return this.videoRecvLossFraction;
	}
	public void setVideoRecvLossFraction(float value) {
		this.videoRecvLossFraction = value;
	}
	public float getVideoRecvJitter() {
		return this.videoRecvJitter;
	}
	public void setVideoRecvJitter(float value) {
		this.videoRecvJitter = value;
	}
	/**
	 * Its Javadoc gives no range, and the setter accepts any float.
	 */
	public float getVideoSendLossFraction() {
		return this.videoSendLossFraction;
	}
	public void setVideoSendLossFraction(float value) {
		this.videoSendLossFraction = value;
	}
	public float getVideoSendJitter() {
		return this.videoSendJitter;
	}
	public void setVideoSendJitter(float value) {
		this.videoSendJitter = value;
	}
	/**
	 * Delays and jitters are floats here, while the bit rates and frame rates below are ints.
	 */
	public float getVideoRecvDelay() {
		return this.videoRecvDelay;
	}
	public void setVideoRecvDelay(float value) {
		this.videoRecvDelay = value;
	}
	public float getVideoSendDelay() {
		return this.videoSendDelay;
	}
	public void setVideoSendDelay(float value) {
		this.videoSendDelay = value;
	}
	/**
	 * Stored as bits per second in an int: 2000000 is 2 Mbit/s, and the int maximum of 2147483647
	 * caps the figure at about 2.1 Gbit/s.
	 */
	public int getVideoRecvBitRate() {
		return this.videoRecvBitRate;
	}
	public void setVideoRecvBitRate(int value) {
		this.videoRecvBitRate = value;
	}
	public int getVideoSendBitRate() {
		return this.videoSendBitRate;
	}
	public void setVideoSendBitRate(int value) {
		this.videoSendBitRate = value;
	}
	/**
	 * The documented range of 0 to 90 fps is not checked; 0 means no frames were received.
	 */
	public int getRecvFrameRate() {
		return this.recvFrameRate;
	}
	public void setRecvFrameRate(int value) {
		this.recvFrameRate = value;
	}
	public int getSendFrameRate() {
		return this.sendFrameRate;
	}
	public void setSendFrameRate(int value) {
		this.sendFrameRate = value;
	}
	/**
	 * width and height are ints kept apart from the WxH strings encoderSize and decoderSize.
	 * Setting one leaves the others unchanged.
	 */
	public int getWidth() {
		return this.width;
	}
	public void setWidth(int value) {
		this.width = value;
	}
	public int getHeight() {
		return this.height;
	}
	public void setHeight(int value) {
		this.height = value;
	}
	/**
	 * A WxH string that nothing here parses or compares with width and height.
	 */
	public String getEncoderSize() {
		return this.encoderSize;
	}
	public void setEncoderSize(String value) {
		this.encoderSize = value;
	}
	public String getEncoderProfile() {
		return this.encoderProfile;
	}
	public void setEncoderProfile(String value) {
		this.encoderProfile = value;
	}
	public String getDecoderSize() {
		return this.decoderSize;
	}
	public void setDecoderSize(String value) {
		this.decoderSize = value;
	}
	public String getDecoderProfile() {
		return this.decoderProfile;
	}
	public void setDecoderProfile(String value) {
		this.decoderProfile = value;
	}
	/**
	 * Despite the is prefix, this returns a TransportType rather than a boolean, so callers
	 * compare it with a constant.
	 */
	public TransportType getIsSRTP() {
		return this.isSRTP;
	}
	public void setIsSRTP(TransportType value) {
		this.isSRTP = value;
	}

}
