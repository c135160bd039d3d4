package evvovex.common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): a video frame rate.
 */
public enum VideoFrameRate {
    CC_VIDEO_FRAMERATE_15
}
