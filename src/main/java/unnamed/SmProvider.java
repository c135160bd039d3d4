/*
 * Registers one action that runs SM2 encryption or decryption or an SM3 digest on the request's
 * strings, with keys and binary data passed as hex, and answers the text in a JSON object. Keys
 * come from the request or, when blank there, from ConfigStore. Any exception thrown inside the
 * calculation, missing parameters included, becomes a callback.onFailure call.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

/**
 * The "sm" plug-in: action "operation" with method encryptSM2/decryptSM2 (hex C1C3C2 cipher text,
 * key from pubk/prik or else the configured "sm2-public-key"/"sm2-private-key", hex) or encryptSM3
 * (hex digest). Answers {"result": text}.
 */
public class SmProvider extends ActionProvider {
    /**
     * The curve and domain are built once from the named curve sm2p256v1 and shared by every key
     * the action makes.
     */
    private static final X9ECParameters CURVE = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN =
            new ECDomainParameters(CURVE.getCurve(), CURVE.getG(), CURVE.getN(), CURVE.getH());

    @Override
    public void registerActions() {
        registerAction("operation", new OperationAction());
    }

    static class OperationAction extends Action {
        @Override
        public void invoke(Context context, Map<String, String> params, ResponseCallback<JsonObject> callback) {
            if (!checkNotNull(params, callback)) {
                return;
            }
            String method = params.get("method");
            String result;
            try {
                if ("encryptSM2".equals(method)) {
                    String key = key(params.get("pubk"), "sm2-public-key");
                    if (key == null) {
                        callback.onFailure(-1, "未配置SM2公钥", null);
                        return;
                    }
                    // The public key is a hex-encoded curve point that decodePoint parses. A fresh
                    // SecureRandom makes each cipher text differ even for the same plaintext.
                    result = Hex.toHexString(sm2(true, new ParametersWithRandom(new ECPublicKeyParameters(
                                    CURVE.getCurve().decodePoint(Hex.decode(key)), DOMAIN), new SecureRandom()),
                            params.get("plaintext").getBytes(StandardCharsets.UTF_8)));
                } else if ("decryptSM2".equals(method)) {
                    String key = key(params.get("prik"), "sm2-private-key");
                    if (key == null) {
                        callback.onFailure(-1, "未配置SM2私钥", null);
                        return;
                    }
                    // The private key is the scalar in hex, read in base 16, and the decrypted
                    // bytes are read back as UTF-8.
                    result = new String(sm2(false, new ECPrivateKeyParameters(new BigInteger(key, 16), DOMAIN),
                            Hex.decode(params.get("ciphertext"))), StandardCharsets.UTF_8);
                } else if ("encryptSM3".equals(method)) {
                    // A missing plaintext throws a NullPointerException here, which the catch
                    // below turns into a failure like any other error.
                    byte[] data = params.get("plaintext").getBytes(StandardCharsets.UTF_8);
                    SM3Digest digest = new SM3Digest();
                    digest.update(data, 0, data.length);
                    byte[] out = new byte[digest.getDigestSize()];
                    digest.doFinal(out, 0);
                    result = Hex.toHexString(out);
                } else {
                    callback.onFailure(PluginDispatcher.NOT_FOUND, "未知方法：" + method, null);
                    return;
                }
            } catch (Exception e) {
                // Errors from hex or point decoding and from the engine end here, including a
                // cipher text whose embedded hash does not match.
                callback.onFailure(-1, "SM运算失败：" + e.getMessage(), null);
                return;
            }
            JsonObject json = new JsonObject();
            json.addProperty("result", result);
            callback.onResponse(json);
        }

        /** The given key, else the configured one; null when neither is set. */
        private static String key(String given, String configKey) {
            String key = given == null || given.isEmpty() ? ConfigStore.INSTANCE.getConfigValue(configKey) : given;
            // A blank configured value also gives null, so the caller reports a missing key only
            // when both the request and the configuration leave the key empty.
            return key.isEmpty() ? null : key;
        }

        private static byte[] sm2(boolean encrypt, CipherParameters key, byte[] in) throws Exception {
            // C1C3C2 orders the output as the point, then the SM3 hash, then the masked text.
            // Encryption and decryption both use this order, so both sides must agree on it.
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            engine.init(encrypt, key);
            return engine.processBlock(in, 0, in.length);
        }
    }
}
