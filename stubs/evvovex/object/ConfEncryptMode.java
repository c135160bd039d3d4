package evvovex.object;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): a booking setting.
 */
public enum ConfEncryptMode {
    ;
}
