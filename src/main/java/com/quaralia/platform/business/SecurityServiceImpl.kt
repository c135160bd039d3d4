/*
 * Encrypts and decrypts text according to a SecurityParam. Type 1 runs AES locally, using the
 * first two params as key and IV. Type 2 sends the text to the dispatcher's SM2 operation, using
 * the first param as the key. Any other type, a null param or too few params returns the input
 * unchanged. The SM2 path reads its answer from a one-slot array that the response callback fills,
 * so it returns text only if the callback runs before dispatch returns; otherwise it returns an
 * empty string. encryptText and decryptSecret are encrypt and decrypt with type fixed at 0.
 */
package com.quaralia.platform.business

import android.text.TextUtils
import android.util.Base64
import com.quaralia.core.util.security.SecurityParam
import com.quaralia.platform.service.providers.ISecurityProvider
import java.nio.charset.Charset
import java.util.HashMap
import javax.crypto.spec.SecretKeySpec
import unnamed.AesUtils
import unnamed.AppContextHolder2
import unnamed.PluginDispatcher

class SecurityServiceImpl : ISecurityProvider {

    /**
     * type matters only for SM2: 0 sends the key with the request and any other value leaves it
     * out. For example, AuthInterceptor passes 1, so no key is sent.
     */
    override fun encrypt(clearText: String, param: SecurityParam?, type: Int): String? {
        var result: String? = clearText
        if (param != null && param.securityType == 1) {
            val params = param.securityParams
            // AES needs both a key and an IV; with only one entry, the clear text is returned
            // unchanged.
            if (params != null && params.size >= 2) {
                result = encryptAes(clearText, params[0], params[1])
            }
        } else if (param != null && param.securityType == 2) {
            val params = param.securityParams
            if (params != null && params.isNotEmpty()) {
                result = encryptSm2(clearText, params[0], type)
            }
        }
        return result
    }

    override fun decrypt(secretText: String, param: SecurityParam?, type: Int): String? {
        var result: String? = secretText
        if (param != null && param.securityType == 1) {
            val params = param.securityParams
            if (params != null && params.size >= 2) {
                result = decryptAes(secretText, params[0], params[1])
            }
        } else if (param != null && param.securityType == 2) {
            val params = param.securityParams
            if (params != null && params.isNotEmpty()) {
                result = decryptSm2(secretText, params[0], type)
            }
        }
        return result
    }

    override fun decryptSecret(secretText: String, param: SecurityParam?): String? {
        var result: String? = secretText
        if (param != null && param.securityType == 1) {
            val params = param.securityParams
            if (params != null && params.size >= 2) {
                result = decryptAes(secretText, params[0], params[1])
            }
        } else if (param != null && param.securityType == 2) {
            val params = param.securityParams
            if (params != null && params.isNotEmpty()) {
                result = decryptSm2(secretText, params[0], 0)
            }
        }
        return result
    }

    override fun encryptText(clearText: String, param: SecurityParam?): String? {
        var result: String? = clearText
        if (param != null && param.securityType == 1) {
            val params = param.securityParams
            if (params != null && params.size >= 2) {
                result = encryptAes(clearText, params[0], params[1])
            }
        } else if (param != null && param.securityType == 2) {
            val params = param.securityParams
            if (params != null && params.isNotEmpty()) {
                result = encryptSm2(clearText, params[0], 0)
            }
        }
        return result
    }

    private fun encryptAes(content: String?, password: String, iv: String): String? {
        try {
            // An empty key or IV skips encryption and returns the content as it is, instead of
            // failing.
            if (TextUtils.isEmpty(iv) || TextUtils.isEmpty(password)) return content
            // content!! throws on null, but the catch below turns that exception into a null
            // result.
            val bytes = AesUtils.encrypt(
                content!!.toByteArray(Charsets.UTF_8),
                iv.toByteArray(Charsets.UTF_8),
                SecretKeySpec(password.toByteArray(Charsets.UTF_8), "AES")
            )
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
            return Base64.encodeToString(bytes, 2)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure gives null here, unlike decryptAes, which falls back to the input text.
            return null
        }
    }

    private fun decryptAes(text: String?, password: String, iv: String): String? {
        try {
            if (text == null || TextUtils.isEmpty(iv) || TextUtils.isEmpty(password)) return text
            // Expects the NO_WRAP Base64 form that encryptAes produces; invalid Base64 throws and
            // is caught below.
            val bytes = Base64.decode(text, 2)
            val result = AesUtils.decrypt(
                bytes,
                iv.toByteArray(Charsets.UTF_8),
                SecretKeySpec(password.toByteArray(Charsets.UTF_8), "AES")
            )
            // Decodes with the platform default charset, which is UTF-8 on Android and so matches
            // the UTF-8 bytes encryptAes encrypts.
            return String(result, Charset.defaultCharset())
        } catch (e: Exception) {
            e.printStackTrace()
            // Returns the input text on failure, so the caller gets back exactly what it passed
            // in.
            return text
        }
    }

    private fun encryptSm2(text: String, key: String, type: Int): String? {
        val params = HashMap<String, String?>()
        params["method"] = "encryptSM2"
        params["plaintext"] = text
        // The public key is sent only when the type is 0 and the key is not empty; otherwise the
        // plugin gets no pubk entry.
        if (!TextUtils.isEmpty(key) && type == 0) {
            params["pubk"] = key
        }
        // Slot zero starts empty and EncryptResponseCallback overwrites it on success; a failure,
        // or a callback that arrives later, leaves it empty.
        val result = arrayOf("")
        PluginDispatcher.getInstance().dispatch(
            AppContextHolder2.getContext(),
            "sm.provider.operation",
            params,
            EncryptResponseCallback(result, text)
        )
        return result[0]
    }

    private fun decryptSm2(text: String?, key: String, type: Int): String? {
        val params = HashMap<String, String?>()
        params["method"] = "decryptSM2"
        params["ciphertext"] = text
        // Same rule as encryptSm2, with the private key sent under prik.
        if (!TextUtils.isEmpty(key) && type == 0) {
            params["prik"] = key
        }
        // As in encryptSm2, the slot keeps its empty value unless DecryptResponseCallback writes
        // to it before dispatch returns.
        val result = arrayOf("")
        PluginDispatcher.getInstance().dispatch(
            AppContextHolder2.getContext(),
            "sm.provider.operation",
            params,
            DecryptResponseCallback(result)
        )
        return result[0]
    }
}
