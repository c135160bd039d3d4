/*
 * Lists the protocols whose certificate check can fail, each with a numeric code and a text label;
 * the codes run from 0 upward in the order the constants are declared.
 */
package com.talnolin.cloundlink.modulev2.common.enums

enum class CertFailedProtocolEnum(val code: Int, val desc: String){
    CERT_E_FAILED_PROTOCOL_HTTPS(0, "HTTPS"),                                 // 0: HTTPS
    CERT_E_FAILED_PROTOCOL_SIPS(1, "SIPS"),                                   // 1: SIPS
    CERT_E_FAILED_PROTOCOL_BFCPS(2, "BFCPS"),                                 // 2: BFCPS
    CERT_E_FAILED_PROTOCOL_LDAPS(3, "LDAPS"),                                 // 3: LDAPS
    CERT_E_FAILED_PROTOCOL_FTPS(4, "FTPS"),                                   // 4: FTPS
    CERT_E_FAILED_PROTOCOL_WEBSOCKETS(5, "WEBSOCKETS"),                       // 5: WEBSOCKETS
    /**
     * Upper bound set one past the last protocol code; it does not name a protocol.
     */
    CERT_E_FAILED_PROTOCOL_BUTT(6, "最大值")
}
