package telravia.object;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): one HTTP header of a request.
 */
public class HttpHeader extends BaseObject {
}
