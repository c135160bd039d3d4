package com.quaralia.core.util.security;

/**
 * How request parameters are encrypted: securityType 1 is AES (key, IV), 2 is SM2 (public key);
 * 0 is none.
 */
public class SecurityParam {
    public int securityType;
    public String[] securityParams;

    public SecurityParam() {
    }

    public SecurityParam(int securityType, String[] securityParams) {
        this.securityType = securityType;
        this.securityParams = securityParams;
    }

    public boolean isSecurityEnable() {
        return securityType > 0;
    }
}
