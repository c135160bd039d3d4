package com.huawei.ecterminalsdk.base;

/**
 * TLS settings: standard certificate parameters, SM parameters and two int switches that use 0 and
 * 1.
 */
public class TsdkTlsParam {
    /**
     * parameters for TLS single-certificate authentication
     */
    public TsdkTlsInParam inTlsParam;

    /**
     * parameters of SM
     */
    public TsdkTlsSmParam smTlsParam;

    /**
     * parameter used for verifying the validity period of the SM certificate; 0 indicates that the certificate validity
     * period is not verified and 1 indicates that the certificate validity period is verified
     */
    public int openSmVerfity;

    /**
     * TLS auxiliary authentication parameters; 1 indicates that SDK supports TLS1.0/1.2/SM2 compatibility;
     * 0 indicates that SDK does not support this compatibility
     */
    public int tlsCompatible;

    public TsdkTlsInParam getInTlsParam() {
        return inTlsParam;
    }

    public int getOpenSmVerfity() {
        return openSmVerfity;
    }

    public TsdkTlsSmParam getSmTlsParam() {
        return smTlsParam;
    }

    public int getTlsCompatible() {
        return tlsCompatible;
    }

    /**
     * Both parameter objects are stored by reference and may be null.
     */
    public void setInTlsParam(final TsdkTlsInParam inTlsParam) {
        this.inTlsParam = inTlsParam;
    }

    public void setOpenSmVerfity(final int openVerfity) {
        this.openSmVerfity = openVerfity;
    }

    public void setSmTlsParam(final TsdkTlsSmParam smTlsParam) {
        this.smTlsParam = smTlsParam;
    }

    public void setTlsCompatible(final int tlsCompatible) {
        this.tlsCompatible = tlsCompatible;
    }

    @Override
    public String toString() {
        // Only the two int switches are printed. smTlsParam, which holds keystore passwords, and
        // inTlsParam are left out of the log text.
        return "TsdkTlsParam{" +
                "openSmVerfity=" + openSmVerfity +
                ", tlsCompatible=" + tlsCompatible +
                '}';
    }
}
