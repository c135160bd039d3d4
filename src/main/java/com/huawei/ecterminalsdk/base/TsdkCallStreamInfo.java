/*
 * Groups one call's media statistics: an audio entry, a main video entry, a list of SVC video
 * entries and a data stream entry, each read and written through plain accessors. toString reports
 * the audio entry, the main video entry and only the first SVC entry. It uses getListZeroInfo, so
 * a null list, an empty list or a null first element each gives a marker string instead of an
 * exception.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

/**
 * 通话媒体流信息.
 */
public class TsdkCallStreamInfo {
    /**
     * 音频传输信息.
     */
    public TsdkCallAudioStreamInfo audioStreamInfo;
    /**
     * 普通主流视频传输流信息.
     */
    public TsdkCallVideoStreamInfo videoStreamInfo;
    /**
     * SVC视频流信息.
     */
    public ArrayList<TsdkCallVideoStreamInfo> svcVideoStreamInfo;
    /**
     * 数据流.
     */
    public TsdkCallVideoStreamInfo dataStreamInfo;

    public TsdkCallAudioStreamInfo getAudioStreamInfo() {
        return audioStreamInfo;
    }

    public TsdkCallVideoStreamInfo getDataStreamInfo() {
        return dataStreamInfo;
    }

    public ArrayList<TsdkCallVideoStreamInfo> getSvcVideoStreamInfo() {
        return svcVideoStreamInfo;
    }

    public TsdkCallVideoStreamInfo getVideoStreamInfo() {
        return videoStreamInfo;
    }

    public void setAudioStreamInfo(TsdkCallAudioStreamInfo audioStreamInfo) {
        this.audioStreamInfo = audioStreamInfo;
    }

    public void setDataStreamInfo(TsdkCallVideoStreamInfo dataStreamInfo) {
        this.dataStreamInfo = dataStreamInfo;
    }

    public void setSvcVideoStreamInfo(ArrayList<TsdkCallVideoStreamInfo> svcVideoStreamInfo) {
        this.svcVideoStreamInfo = svcVideoStreamInfo;
    }

    public void setVideoStreamInfo(TsdkCallVideoStreamInfo videoStreamInfo) {
        this.videoStreamInfo = videoStreamInfo;
    }

    /**
     * Checks null before size, and size before get(0), so none of the three cases can throw. For a
     * list of three entries, only entry 0 is described.
     */
    private String getListZeroInfo() {
        // 描述列表的第一个元素，列表为空或不存在时给出提示
        if (svcVideoStreamInfo == null) {
            return "null";
        }
        if (svcVideoStreamInfo.size() < 1) {
            return "EMPTY";
        }
        if (svcVideoStreamInfo.get(0) != null) {
            return svcVideoStreamInfo.get(0).toString();
        } else {
            return "zero index is null";
        }
    }

    @Override
    public String toString() {
        // Null audio or video entries print as the text null instead of having toString called on
        // them.
        return "TsdkCallStreamInfo{"
                + "audioStreamInfo=" + (audioStreamInfo == null ? "null" : audioStreamInfo.toString())
                + ", videoStreamInfo=" + (videoStreamInfo == null ? "null" : videoStreamInfo.toString())
                + ", svcVideoStreamInfo=" + getListZeroInfo()
                + '}';
    }
}
