package common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): an H.264 profile.
 */
public enum VideoProfileType {
    BUT
}
