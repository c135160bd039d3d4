package common;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): a receiver of call notifications.
 */
public interface TupCallNotify {
}
