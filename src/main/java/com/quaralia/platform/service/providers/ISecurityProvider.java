package com.quaralia.platform.service.providers;

import com.quaralia.core.util.security.SecurityParam;

import unnamed.IProvider;

/**
 * Encrypts and decrypts request and response text as a SecurityParam says.
 */
public interface ISecurityProvider extends IProvider {
    String encrypt(String clearText, SecurityParam param, int type);

    String decrypt(String secretText, SecurityParam param, int type);

    String decryptSecret(String secretText, SecurityParam param);

    String encryptText(String clearText, SecurityParam param);
}
