package com.huawei.ecterminalsdk.models.maintain;

import com.huawei.ecterminalsdk.base.TsdkCaInfo;
import com.huawei.ecterminalsdk.base.TsdkCertVersionInfo;
import com.huawei.ecterminalsdk.base.TsdkCertVersionResult;
import com.huawei.ecterminalsdk.base.TsdkHttpsTlsVerifyMode;
import com.huawei.ecterminalsdk.base.TsdkLoginErrId;
import com.huawei.ecterminalsdk.base.TsdkTlsParam;
import com.huawei.ecterminalsdk.base.TsdkUpdateCertInfo;
import com.huawei.ecterminalsdk.base.TsdkUpdateCertResult;
import com.huawei.ecterminalsdk.models.TsdkManager;

import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.security.auth.x500.X500Principal;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the maintenance manager, with the certificate
 * side of the server it signs in to. The installed certificates are the files (or, for CAs, the folders) set with
 * TsdkManager.setConfigParam(TsdkTlsParam). The server's certificates are those the terminal holds (it issued them)
 * until renewCertificates(): then its release is a new root CA and the device and GM certificates that CA signs (keys
 * under a new password), in a folder laid out as the downloaded package (root/, in/, sm/). Version queries answer
 * the serial numbers of the server's certificates; a download writes the release as certs.tar.gz into the folder
 * asked for.
 */
public class TsdkMaintainManager {
    private static final String CA = "root/root_thundersoft.pem";
    private static final String[] PARTS = {CA, "in/equip.pem", "in/equip_key.pem", "sm/equip_cloudlink.pem",
            "sm/equip_key_cloudlink.pem", "sm/equip_cloudlink_enc.pem", "sm/equip_key_cloudlink_enc.pem"};
    private final TsdkManager manager;
    public TsdkHttpsTlsVerifyMode verifyMode = TsdkHttpsTlsVerifyMode.TSDK_E_VERIFY_MODE_NONE;
    /** The server's certificate release, null until renewCertificates(). */
    public File release;
    private String releaseKeyPwd;

    public TsdkMaintainManager(TsdkManager manager) {
        this.manager = manager;
    }

    /**
     * Reports (4004) the serial number of each of the server's certificates asked for; a user name other than the
     * signed-in account is refused.
     */
    public int getCertificateVersion(TsdkCertVersionInfo info) {
        if (!signedIn(info.userName)) {
            manager.report(4004, "result", TsdkLoginErrId.TSDK_E_LOGIN_ERR_AUTH_FAILED.getIndex());
            return 0;
        }
        TsdkTlsParam tls = manager.tlsParam;
        boolean in = tls != null && tls.inTlsParam != null;
        TsdkCertVersionResult result = new TsdkCertVersionResult();
        result.caCertVersion = info.getCaCertVersion == 1 ? version(CA, in ? tls.inTlsParam.caCertPath : null) : null;
        result.clientCertVersion = info.getClientCertVersion == 1 ? version(PARTS[1], in ? tls.inTlsParam.clientCertPath : null) : null;
        result.gmCertVersion = info.getGmCertVersion == 1
                ? version(PARTS[3], tls != null && tls.smTlsParam != null ? tls.smTlsParam.smSignCertPath : null) : null;
        manager.report(4004, "result", 0, "certVersionResult", result);
        return 0;
    }

    private boolean signedIn(String userName) {
        String account = manager.getLoginManager().account;
        return userName == null || userName.isEmpty() || userName.equals(account);
    }

    /** The serial number of the release's certificate, else of the installed one (the server issued it), "" without one. */
    private String version(String name, String installed) {
        X509Certificate cert = TsdkManager.readCert(release != null ? new File(release, name).getPath() : installed);
        return cert == null ? "" : cert.getSerialNumber().toString(16);
    }

    /**
     * Downloads the server's release (the CA, and the device and GM certificates when asked for) into the folder
     * info.path as certs.tar.gz and reports (4005) the password of its keys; without a release, for another user
     * or when the file can't be written the update fails.
     */
    public int updateCertificate(TsdkUpdateCertInfo info) {
        List<String> names = new ArrayList<>();
        for (String name : PARTS) {
            if (name.equals(CA) || (name.startsWith("in/") ? info.getClientCert : info.getGmCert) == 1) {
                names.add(name);
            }
        }
        if (release == null || !signedIn(info.userName) || info.path == null || !tarGz(new File(info.path, "certs.tar.gz"), names)) {
            manager.report(4005, "result", TsdkLoginErrId.TSDK_E_LOGIN_ERR_REQUEST_FAILED.getIndex());
            return 0;
        }
        TsdkUpdateCertResult result = new TsdkUpdateCertResult();
        result.clientCertKeyPwd = info.getClientCert == 1 ? releaseKeyPwd : "";
        result.gmCertKeyPwd = info.getGmCert == 1 ? releaseKeyPwd : "";
        manager.report(4005, "result", 0, "updateCertResult", result);
        return 0;
    }

    /** Writes the release's files under their names into a tar.gz archive. */
    private boolean tarGz(File file, List<String> names) {
        try (OutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                byte[] data = Files.readAllBytes(new File(release, name).toPath());
                byte[] header = new byte[512];
                field(header, 0, name);
                field(header, 100, "0000644");
                field(header, 108, "0000000");
                field(header, 116, "0000000");
                field(header, 124, String.format("%011o", data.length));
                field(header, 136, String.format("%011o", System.currentTimeMillis() / 1000));
                field(header, 148, "        ");
                header[156] = '0';
                field(header, 257, "ustar");
                field(header, 263, "00");
                int sum = 0;
                for (byte b : header) {
                    sum += b & 0xff;
                }
                field(header, 148, String.format("%06o\0", sum));
                out.write(header);
                out.write(data);
                out.write(new byte[(512 - data.length % 512) % 512]);
            }
            out.write(new byte[1024]);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void field(byte[] header, int offset, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, header, offset, bytes.length);
    }

    /**
     * The server renews its certificates: a new root CA (valid two years) signs a new device certificate and new GM
     * sign and encryption certificates, whose keys are kept under a new password. The release is newer than every
     * certificate the terminal holds.
     */
    public void renewCertificates() throws GeneralSecurityException, IOException {
        File dir = Files.createTempDirectory("sdk-server-certs").toFile();
        KeyPair caKey = ecKey();
        X509Certificate ca = issue("O=Quaralia Test,CN=Example_Equipment_Root_CA", caKey.getPublic(), null, caKey.getPrivate());
        write(dir, CA, pem("CERTIFICATE", ca.getEncoded()));
        String pwd = Long.toHexString(new SecureRandom().nextLong());
        String[] subjects = {"meeting-terminal", "meeting-terminal-sign", "meeting-terminal-enc"};
        for (int i = 0; i < subjects.length; i++) {
            KeyPair key = ecKey();
            write(dir, PARTS[1 + 2 * i], pem("CERTIFICATE", issue("O=Quaralia Test,CN=" + subjects[i], key.getPublic(), ca, caKey.getPrivate()).getEncoded()));
            write(dir, PARTS[2 + 2 * i], pem("ENCRYPTED PRIVATE KEY", encrypt(key.getPrivate(), pwd)));
        }
        release = dir;
        releaseKeyPwd = pwd;
    }

    private static KeyPair ecKey() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    @SuppressWarnings("deprecation")
    private static X509Certificate issue(String subject, PublicKey key, X509Certificate issuer, PrivateKey issuerKey) throws GeneralSecurityException {
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        generator.setIssuerDN(issuer == null ? new X500Principal(subject) : issuer.getSubjectX500Principal());
        generator.setSubjectDN(new X500Principal(subject));
        generator.setNotBefore(new Date());
        generator.setNotAfter(new Date(System.currentTimeMillis() + 730L * 24 * 3600 * 1000));
        generator.setPublicKey(key);
        generator.setSignatureAlgorithm("SHA256withECDSA");
        return generator.generate(issuerKey);
    }

    private static byte[] encrypt(PrivateKey key, String pwd) throws GeneralSecurityException, IOException {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        Cipher cipher = Cipher.getInstance("PBEWithSHA1AndDESede");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("PBEWithSHA1AndDESede").generateSecret(new PBEKeySpec(pwd.toCharArray())),
                new PBEParameterSpec(salt, 2048));
        return new EncryptedPrivateKeyInfo(cipher.getParameters(), cipher.doFinal(key.getEncoded())).getEncoded();
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    private static void write(File dir, String name, String text) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Whether, with server verification on, the server's certificate (from its release's CA) chains to no CA in
     * the folder the terminal trusts; without a release the server's certificate comes from the CA terminals ship.
     */
    public boolean serverUntrusted() {
        TsdkTlsParam tls = manager.tlsParam;
        if (release == null || verifyMode == TsdkHttpsTlsVerifyMode.TSDK_E_VERIFY_MODE_NONE) {
            return false;
        }
        X509Certificate ca = TsdkManager.readCert(new File(release, CA).getPath());
        File[] trusted = tls == null || tls.inTlsParam == null ? null : new File(tls.inTlsParam.caCertPath).listFiles();
        for (File file : trusted == null ? new File[0] : trusted) {
            if (ca.equals(TsdkManager.readCert(file.getPath()))) {
                return false;
            }
        }
        return true;
    }

    /** The issuer of the CA certificate in use (the CA path may be a folder), or null without one. */
    public TsdkCaInfo getCaInfo() {
        TsdkTlsParam tls = manager.tlsParam;
        X509Certificate cert = tls == null || tls.inTlsParam == null ? null : TsdkManager.readCert(tls.inTlsParam.caCertPath);
        return cert == null ? null : new TsdkCaInfo(cert.getIssuerX500Principal().getName());
    }

    public int setHttpsTlsVerifyMode(TsdkHttpsTlsVerifyMode mode) {
        verifyMode = mode;
        return 0;
    }
}
