package evvovex.object;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): the base of its data objects.
 */
public class BaseObject {
}
