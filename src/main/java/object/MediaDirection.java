/*
 * Holds int directions for the audio, video and auxiliary streams and prints itself through
 * TupParser.parseToString.
 */
package object;

import cmpt.sdk.TupParser;

public class MediaDirection extends BaseObject{
	/**
	 * 音频通话方向
	 */
	public int audio_dir;
	/**
	 * 视频通话方向
	 */
	public int video_dir;
	/**
	 * 辅流通话方向
	 */
	public int aux_dir;
	
	/**
	 * Sets each direction to 0, the same value Java would give these fields by default.
	 */
	public MediaDirection()
	{
		this.audio_dir = 0;
		this.video_dir = 0;
		this.aux_dir = 0;
	}
	
	/**
	 * The getters and setters use camel-case names while the fields use underscores.
	 */
	public int getAudioDir()
	{
		return audio_dir;
	}
	
	public int getAuxDir()
	{
		return aux_dir;
	}
	
	public int getVideoDir()
	{
		return video_dir;
	}
	
	public void setAudioDir(int audio_dir)
	{
		this.audio_dir = audio_dir;
	}
	
	public void setAuxDir(int aux_dir)
	{
		this.aux_dir = aux_dir;
	}
	
	public void setVideoDir(int video_dir)
	{
		this.video_dir = video_dir;
	}
	
	@Override
	public String toString()
	{
		return TupParser.parseToString(this);
	}
}
