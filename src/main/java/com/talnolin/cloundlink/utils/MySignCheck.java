/*
 * Computes colon-separated uppercase SHA-1 fingerprints of signing certificates and compares them
 * with an expected value held in realCer. The constructors fingerprint the installed app's first
 * signature into cer. checkApk overwrites cer with the fingerprint of an APK file read via
 * getApkSignature, so a later check compares whichever fingerprint was computed last. Both
 * fingerprint methods share one pipeline: signature bytes, then X.509 certificate, then SHA-1
 * digest, then byte2HexFormatted.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Utility class for checking APKs signature checking.
 */
public class MySignCheck {
    /**
     * SHA-256 fingerprint of the signing certificate, colon separated.
     */
    public static String SHA256 = "80:2A:8E:35:BC:EA:60:EC:6C:D9:A6:4B:AE:5F:DB:BB:BD:61:A8:98:27:0A:C0:15:FF:88:30:FE:B1:87:E3:12";

    /**
     * getCertificateSHA1Fingerprint uses this for the PackageManager and the package name.
     */
    public Context context;

    /**
     * 当前签名
     */
    public String cer = null;

    /**
     * 真实签名
     */
    public String realCer = null;

    /**
     * @param context Application Context
     */
    public MySignCheck(Context context) {
        // The fingerprint is taken once here. Only checkApk replaces it later.
        this.context = context;
        cer = getCertificateSHA1Fingerprint();
    }

    /**
     * @param context Application Context
     * @param realCer real signature
     */
    public MySignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
        cer = getCertificateSHA1Fingerprint();
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so only the last two hex digits are kept,
     * and a single digit gets a leading zero. For example, {0x0A, (byte)0x8A} gives "a" -> "0A"
     * and "ffffff8a" -> "8A", joined as "0A:8A".
     */
    private String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) {
                str.append(':');
            }
        }
        return str.toString();
    }

    /**
     * Check whether the current signature is equal to the real one.
     */
    public boolean check() {
        // Both strings are trimmed and stored back before comparison, so surrounding whitespace in
        // either value does not cause a mismatch.
        if (realCer != null) {
            cer = cer.trim();
            realCer = realCer.trim();
            return cer.equals(realCer);
        }
        LogUtil.showLog("未给定真实的签名 SHA-1 值");
        return false;
    }

    public boolean checkApk(File apkFile) {
        // This replaces cer, so afterwards check() also compares the APK's fingerprint rather than
        // the installed app's.
        cer = getCertificateSHA1FingerprintApk(apkFile);

        if (realCer != null) {
            cer = cer.trim();
            realCer = realCer.trim();
            return cer.equals(realCer);
        }
        LogUtil.showLog("未给定真实的签名 SHA-1 值");
        return false;
    }

    /**
     * get current signature.
     */
    public String getCertificateSHA1Fingerprint() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        // GET_SIGNATURES fills PackageInfo.signatures; only the first entry is fingerprinted.
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {

            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {

            e.printStackTrace();
        }
        String hexString = null;
        try {
            // The digest covers the whole encoded certificate.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {

            e1.printStackTrace();
        } catch (CertificateEncodingException e) {

            e.printStackTrace();
        }
        // Null when the digest or encoding step fails; those exceptions are only printed.
        return hexString;
    }

    public String getCertificateSHA1FingerprintApk(File file) {

        byte[] cert;
        try {
            // getApkSignature returns null when any reflective step fails, so toByteArray throws
            // and the catch turns that into an empty string.
            Signature signature = getApkSignature(file.getAbsolutePath());

            cert = signature.toByteArray();
        } catch (Exception e) {
            return "";
        }

        final InputStream input = new ByteArrayInputStream(cert);

        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {

            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {

            e.printStackTrace();
        }

        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {

            e1.printStackTrace();
        } catch (CertificateEncodingException e) {

            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * Parses the APK with android.content.pm.PackageParser through reflection, since that class is
     * outside the public SDK. It picks the constructor, parsePackage and collectCertificates
     * signatures by SDK level, and returns the first signature, or null if any step throws.
     */
    public static Signature getApkSignature(String apkFilePath) {
        try {

            String PACKAGE_PARSER_CLASS = "android.content.pm.PackageParser";
            Class clz = Class.forName(PACKAGE_PARSER_CLASS);

            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = String.class;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            displayMetrics.setToDefaults();

            // API 21 and up use the no-argument parser and parsePackage(File, int).
            if (Build.VERSION.SDK_INT > 20) {
                Object obj = clz.getConstructor().newInstance();
                Method declaredMethod = clz.getDeclaredMethod("parsePackage", File.class, int.class);
                Object pack = declaredMethod.invoke(obj, new File(apkFilePath), PackageManager.GET_SIGNATURES);

                // From API 28, certificates sit in the parsed package's mSigningDetails object,
                // whose signatures field is read after setAccessible.
                if (Build.VERSION.SDK_INT >= 28) {
                    // On API 28 exactly, both collectCertificates calls pass false; above 28, the
                    // first passes true.
                    Method collectCertificates = clz.getDeclaredMethod("collectCertificates", pack.getClass(), boolean.class);
                    collectCertificates.invoke(obj, pack, Build.VERSION.SDK_INT > 28);

                    collectCertificates = clz.getDeclaredMethod("collectCertificates", pack.getClass(), boolean.class);
                    collectCertificates.invoke(obj, pack, false);

                    Field mSigningDetailsField = pack.getClass().getDeclaredField("mSigningDetails");
                    mSigningDetailsField.setAccessible(true);
                    Object mSignatures = mSigningDetailsField.get(pack);

                    Field signaturesField = mSignatures.getClass().getDeclaredField("signatures");
                    signaturesField.setAccessible(true);
                    Signature[] signatures = (Signature[]) signaturesField.get(mSignatures);

                    return signatures[0];
                } else {
                    // API 21 to 27 use collectCertificates(Package, int), which fills the
                    // package's mSignatures array.
                    Method collectCertificates = clz.getDeclaredMethod("collectCertificates", pack.getClass(), int.class);
                    collectCertificates.invoke(obj, pack, PackageManager.GET_SIGNATURES);

                    Field mSignaturesField = pack.getClass().getDeclaredField("mSignatures");
                    Signature[] mSignatures = (Signature[]) mSignaturesField.get(pack);

                    return mSignatures[0];
                }
            }

            // Up to API 20, the parser is built from the path, and parsePackage also needs the
            // path string and default DisplayMetrics.
            Object obj = clz.getConstructor(parameterTypes).newInstance(apkFilePath);
            Method methodParsePackage = clz.getDeclaredMethod("parsePackage", File.class, String.class, DisplayMetrics.class, int.class);
            Object pkgParserPkg = methodParsePackage.invoke(obj, new File(apkFilePath), apkFilePath, displayMetrics, PackageManager.GET_SIGNATURES);

            Method collectCertificates = clz.getDeclaredMethod("collectCertificates", pkgParserPkg.getClass(), int.class);
            collectCertificates.invoke(obj, pkgParserPkg, PackageManager.GET_SIGNATURES);

            Field mSignaturesField = pkgParserPkg.getClass().getDeclaredField("mSignatures");
            Signature[] mSignatures = (Signature[]) mSignaturesField.get(pkgParserPkg);
            return mSignatures[0];
        } catch (Exception e) {

            // Failures are logged and fall through to return null.
            LogUtil.e("getAPKSignatures", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public String getRealCer() {
        return realCer;
    }

    public void setRealCer(String realCer) {
        this.realCer = realCer;
    }
}
