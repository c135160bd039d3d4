// Stand-in for the platform server's attachments, for PlatformServer: uploads kept in memory under a
// guid (POST uploadattach_v7 with the multipart part "file"), where they download from
// (getdownloadurl: one attachment's own url, or a zip of several) and the downloads themselves
// (GET /rest/mobile/attach/download?attachguid=... and /rest/mobile/attach/zip/<id>.zip).
package stubs.platform;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class UploadData {
    /** attachguid -> {name, bytes} */
    private final Map<String, Object[]> attachs = new HashMap<>();
    /** zip id -> attachguids */
    private final Map<String, String[]> zips = new HashMap<>();

    private static String param(String query, String key) {
        for (String pair : String.valueOf(query).split("&")) {
            if (pair.startsWith(key + "=")) {
                return URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /**
     * Keeps the file part as the query's attachfilename under its attachguid (a new guid when
     * none, replacing one kept); fills custom with attachguid, attachfilename and size. Returns the
     * refusal text, or null.
     */
    String upload(String query, String contentType, byte[] body, JsonObject custom) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(contentType));
        if (!b.find()) {
            return "请求格式错误";
        }
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("filename=") && part.endsWith("\r\n")) {
                String guid = param(query, "attachguid").isEmpty() ? UUID.randomUUID().toString() : param(query, "attachguid");
                byte[] data = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                attachs.put(guid, new Object[]{param(query, "attachfilename"), data});
                custom.addProperty("attachguid", guid);
                custom.addProperty("attachfilename", param(query, "attachfilename"));
                custom.addProperty("size", data.length);
                return null;
            }
        }
        return "缺少上传文件";
    }

    /** Fills custom.downloadurl for params.attachguids ("a;b;") on host; returns the refusal text, or null. */
    String answer(JsonObject params, String host, JsonObject custom) {
        String[] guids = (params.has("attachguids") ? params.get("attachguids").getAsString() : "").split(";");
        for (String guid : guids) {
            if (!attachs.containsKey(guid)) {
                return "附件不存在";
            }
        }
        String url = "http://" + host + "/rest/mobile/attach/";
        if (guids.length == 1) {
            url += "download?attachguid=" + guids[0];
        } else {
            String id = UUID.nameUUIDFromBytes(String.join(";", guids).getBytes(StandardCharsets.UTF_8)).toString();
            zips.put(id, guids);
            url += "zip/" + id + ".zip";
        }
        custom.addProperty("downloadurl", url);
        return null;
    }

    /** Sends an attachment, or a zip of several inside a folder named like the zip; 401 without a signed-in user, 404 for unknown ones. */
    void serve(HttpExchange ex, boolean signedIn) throws IOException {
        String path = ex.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1).replace(".zip", "");
        Object[] attach = attachs.get(param(ex.getRequestURI().getRawQuery(), "attachguid"));
        byte[] body = path.endsWith("/download") && attach != null ? (byte[]) attach[1]
                : path.endsWith(".zip") && zips.containsKey(id) ? zip(id, zips.get(id)) : null;
        int code = !signedIn ? 401 : body == null ? 404 : 200;
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, code == 200 ? body.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            if (code == 200) {
                os.write(body);
            }
        }
    }

    private byte[] zip(String folder, String[] guids) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String guid : guids) {
                zip.putNextEntry(new ZipEntry(folder + "/" + attachs.get(guid)[0]));
                zip.write((byte[]) attachs.get(guid)[1]);
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
