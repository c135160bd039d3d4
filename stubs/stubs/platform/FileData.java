// Stand-in for the platform server's file download (served by PlatformServer at GET
// /rest/mobile/file/download?fileguid=...): documents kept in memory, sent whole or by byte range to signed-in users.
package stubs.platform;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileData {
    public static final String NOTICE_GUID = guid("工作通知.txt");
    public static final String CONTACTS_GUID = guid("通讯录.csv");

    private final Map<String, byte[]> files = new HashMap<>();

    public FileData() {
        StringBuilder notice = new StringBuilder("关于做好年度工作总结的通知\n");
        for (int i = 1; i <= 2000; i++) {
            notice.append("第").append(i).append("条：各部门于月底前报送本部门年度工作总结。\n");
        }
        files.put(NOTICE_GUID, notice.toString().getBytes(StandardCharsets.UTF_8));
        files.put(CONTACTS_GUID, "姓名,部门,电话\n张三,办公室,13800000001\n李四,信息中心,13800000002\n".getBytes(StandardCharsets.UTF_8));
    }

    static String guid(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * Answers 401 without a signed-in user, 404 for an unknown fileguid, 412 when If-Match is not the
     * file's ETag, 206 with Content-Range for "Range: bytes=from-[to]" (416 past the end), else 200.
     */
    public void serve(HttpExchange ex, boolean signedIn) throws IOException {
        Matcher guid = Pattern.compile("(?:^|&)fileguid=([^&]*)").matcher(String.valueOf(ex.getRequestURI().getRawQuery()));
        byte[] file = guid.find() ? files.get(URLDecoder.decode(guid.group(1), StandardCharsets.UTF_8)) : null;
        Headers in = ex.getRequestHeaders();
        Headers out = ex.getResponseHeaders();
        String etag = file == null ? "" : "\"" + UUID.nameUUIDFromBytes(file) + "\"";
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(in.getFirst("Range")));
        int code = !signedIn ? 401 : file == null ? 404 : in.containsKey("If-Match") && !etag.equals(in.getFirst("If-Match")) ? 412 : 200;
        int from = 0;
        int to = file == null ? -1 : file.length - 1;
        if (code == 200 && range.matches()) {
            from = Integer.parseInt(range.group(1));
            to = range.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(range.group(2)));
            code = from > to ? 416 : 206;
            out.set("Content-Range", code == 206 ? "bytes " + from + "-" + to + "/" + file.length : "bytes */" + file.length);
        }
        byte[] body = code == 200 || code == 206 ? Arrays.copyOfRange(file, from, to + 1) : new byte[0];
        if (file != null) {
            out.set("ETag", etag);
            out.set("Accept-Ranges", "bytes");
        }
        out.set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
