/*
 * Holds a list of VideoParamSet entries together with two three-state TupBool flags, extending
 * BaseObject.
 */
package object;

import common.TupBool;

import java.util.List;

/**
 * 该对象用于包含视频流参数信息
 * 用于发布下来的视频参数集
 *
 */
public class VideoParamTable extends BaseObject {
    /**
     * 视频参数集
     */
    public List<VideoParamSet> videoParamSet;
    /** 该表中的参数集是否应用了降低了中心制定的参数集的2档及以上业务分类等级的参数，是为true，否为false,缺省值为TUP_FALSE */
    public TupBool isLowerLevelTable=TupBool.TUP_FALSE;
    /** 是否支持平滑设置本地采集码率，用于建立呼叫时设置本地，TUP_TRUE：支持、TUP_FALSE：不支持、TUP_BUT：未初始化 */
    public TupBool videoSmoother = TupBool.TUP_BUT;

    /**
     * Unlike the list, both flags start non-null: isLowerLevelTable at TUP_FALSE and videoSmoother
     * at TUP_BUT, which the field comment calls uninitialized. A setter can still replace either
     * with null.
     */
    public TupBool getIsLowerLevelTable() {
        return isLowerLevelTable;
    }

    /**
     * Returns the stored list, which is null until setVideoParamSet runs.
     */
    public List<VideoParamSet> getVideoParamSet() {
        return videoParamSet;
    }

    public TupBool getVideoSmoother() {
        return videoSmoother;
    }

    public void setIsLowerLevelTable(TupBool isLowerLevelTable) {
        this.isLowerLevelTable = isLowerLevelTable;
    }

    public void setVideoParamSet(List<VideoParamSet> videoParamSet) {
        this.videoParamSet = videoParamSet;
    }

    public void setVideoSmoother(TupBool videoSmoother) {
        this.videoSmoother = videoSmoother;
    }
}
