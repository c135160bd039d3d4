package telravia.object;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): the TLS settings of HTTP requests.
 */
public class HttpTlsParam extends BaseObject {
}
