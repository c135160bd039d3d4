package telravia.common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): an HTTP authentication mode.
 */
public enum HttpAuthMode {
    ;
}
