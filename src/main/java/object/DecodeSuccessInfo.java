package object;

import common.MediaType;

/**
 * 解码成功帧的信息
 *   
 */
public class DecodeSuccessInfo extends BaseObject
{
    /**
     * 视频会话ID
     */
     public int callId;
     
     /**
      * 解码成功帧类型（common.MediaType）
      */    
     public MediaType mediaType = MediaType.NotSet;

	/**
	 * 
	 * @return callId : 视频会话ID
	 */
	public int getCallId() {
		// callId starts at 0 until set.
		return callId;
	}

	/**
	 * 
	 * @param callId : 视频会话ID
	 */
	public void setCallId(int callId) {
		this.callId = callId;
	}

	/**
	 * 
	 * @return mediaType : 解码成功帧类型（common.MediaType）
	 */
	public MediaType getMediaType() {
		// Starts as MediaType.NotSet rather than null, though setMediaType also accepts null.
		return mediaType;
	}

	/**
	 * 
	 * @param mediaType : 解码成功帧类型（common.MediaType）
	 */
	public void setMediaType(MediaType mediaType) {
		this.mediaType = mediaType;
	}
     
}
