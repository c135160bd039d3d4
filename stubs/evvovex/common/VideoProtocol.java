package evvovex.common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): a video protocol.
 */
public enum VideoProtocol {
    CC_VIDEO_PROTO_H261
}
