package evvovex.common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): a conference setting.
 */
public enum VoiceCtrlType {
    ;
}
