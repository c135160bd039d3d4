package evvovex.common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): a site's terminal type.
 */
public enum SiteCallTerminalType {
    CC_invalidTerminalType
}
