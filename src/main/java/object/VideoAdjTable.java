/*
 * Wraps a list of VideoAdjParmSet entries on top of BaseObject.
 */
package object;

import java.util.List;

public class VideoAdjTable extends BaseObject{
    /*视频调整参数集*/
    public List<VideoAdjParmSet> videoAdjParmSet;

    /**
     * The accessors say ParamSet while the field says ParmSet. The list itself is returned, and it
     * is null until set.
     */
    public List<VideoAdjParmSet> getVideoAdjParamSet() {
        return videoAdjParmSet;
    }

    public void setVideoAdjParamSet(List<VideoAdjParmSet> videoAdjParmSet) {
        this.videoAdjParmSet = videoAdjParmSet;
    }

}
