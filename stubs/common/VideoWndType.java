package common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): the kind of a video window.
 */
public enum VideoWndType {
    but
}
