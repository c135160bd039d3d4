// Stand-in for the platform server's app update (served by PlatformServer): the newest release, answered by
// getupdateinfo (and getupdateinfo_v2, which also tells whether the caller's version must update), and its APK
// sent at GET /rest/mobile/update/download, whole or by byte range.
package stubs.platform;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateData {
    public String version = "1.0.0";
    public String notes = "1. 新增语言设置\n2. 修复已知问题";
    /** 1: every older version must update. */
    public int isforce = 0;
    /** getupdateinfo_v2: versions below this must update. */
    public String minVersion = "1.0.0";
    /** The release's APK (its bytes stand in for a real package). */
    public byte[] apk = new byte[256 * 1024];

    public UpdateData() {
        new Random(7).nextBytes(apk);
    }

    /** Fills custom with {version, isforce, updatedesc, downloadurl, md5}; host is the server's address. */
    public void answer(String method, String host, JsonObject params, JsonObject custom) {
        boolean old = params.has("version") && compare(params.get("version").getAsString(), minVersion) < 0;
        custom.addProperty("version", version);
        custom.addProperty("isforce", method.endsWith("_v2") && old ? 1 : isforce);
        custom.addProperty("updatedesc", notes);
        custom.addProperty("downloadurl", "http://" + host + "/rest/mobile/update/download");
        custom.addProperty("md5", md5(apk));
    }

    /** Sends the APK: 206 with Content-Range for "Range: bytes=from-[to]" (416 past the end), else 200. */
    public void serve(HttpExchange ex) throws IOException {
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        int from = 0;
        int to = apk.length - 1;
        int code = 200;
        if (range.matches()) {
            from = Integer.parseInt(range.group(1));
            to = range.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(range.group(2)));
            code = from > to ? 416 : 206;
            ex.getResponseHeaders().set("Content-Range", code == 206 ? "bytes " + from + "-" + to + "/" + apk.length : "bytes */" + apk.length);
        }
        byte[] body = code == 416 ? new byte[0] : Arrays.copyOfRange(apk, from, to + 1);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static int compare(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int c = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
