// Stand-in for the platform server (the boot check JSON and the mobile REST API under /rest/mobile/):
// an HTTP server on 127.0.0.1 keeping users, tokens, configuration and uploads in memory; it serves the launch
// image its configuration names (launch.png beside this file, a plain placeholder) and the home's web card page,
// decrypts the form field "params" as its security-type says (AES, or SM2 with the key pair in its settings) and
// checks the SM3 signature of daily-record uploads.
package stubs.platform;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PlatformServer {
    private static final long TOKEN_SECONDS = 7200;
    /** Settings of the parameter encryption: AES key and IV (security-type 1), an SM2 key pair made for this project (2, hex). */
    public static final String AES_KEY = "xy-mobile-aes-16";
    public static final String AES_IV = "xy-mobile-iv-016";
    public static final String SM2_PUBLIC_KEY = "0424fd20ed74aa0226c8d5f2e907bf7e3d8361977f605598c25fa557a27e3fdd09"
            + "f4c154c7b1eb696712723d5cdd9ba37ffeb425821bf185bde601c166af7c60a8";
    public static final String SM2_PRIVATE_KEY = "960b1020a7cbd7590dd78880e7550f126052917c162160556745366ebca011b2";

    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** access_token -> {loginid, expires (ms)} */
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, String> config = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> noticeIds = new HashSet<>();
    private final CardData cards = new CardData();
    public final FileData files = new FileData();
    private final ContactData contacts = new ContactData(users);
    private final MessageData messages = new MessageData();
    private final UploadData attachs = new UploadData();
    public final MainData mainPage = new MainData(users);
    public final LanguageData languages = new LanguageData();
    public final UpdateData updates = new UpdateData();
    private final GroupData groups = new GroupData();
    private final HomeData home = new HomeData(config);
    private final BusinessCardData businessCards = new BusinessCardData();
    private boolean bootEnabled = true;
    private String bootMessage = "";
    private HttpServer server;

    public PlatformServer() {
        addUser("zhangsan", "111111", "张三", "办公室", "主任");
        addUser("lisi", "222222", "李四", "信息中心", "工程师");
        config.put("oauth-client-id", "xinyang-mobile");
        config.put("ejs-authorize-domains", "127.0.0.1");
        config.put("security-type", "0");
        config.put("sm2-public-key", SM2_PUBLIC_KEY);
        config.put("app-advertise-time", "3");
        config.put("app-advertise-url", "http://127.0.0.1:18090/launch.png");
        config.put("oa_checkwork-rest-url", "http://127.0.0.1:18090/rest/mobile/");
        mainPage.config(config);
        config.put("ejs_oa_frame-rest-url", "http://127.0.0.1:18090/rest/mobile/");
        config.put("ejs_dzt_business-rest-url", "http://127.0.0.1:18090/rest/mobile/");
        config.put("business-rest-url", "http://127.0.0.1:18090/rest/mobile/");
        config.put("mail-url", "http://127.0.0.1:18090/app/mail.html");
    }

    private void addUser(String loginId, String password, String name, String ouName, String title) {
        JsonObject user = new JsonObject();
        user.addProperty("loginid", loginId);
        user.addProperty("userguid", UUID.nameUUIDFromBytes(loginId.getBytes(StandardCharsets.UTF_8)).toString());
        user.addProperty("displayname", name);
        user.addProperty("photourl", "");
        user.addProperty("ouguid", UUID.nameUUIDFromBytes(ouName.getBytes(StandardCharsets.UTF_8)).toString());
        user.addProperty("ouname", ouName);
        user.addProperty("title", title);
        users.put(loginId, user);
        passwords.put(loginId, password);
    }

    public static void main(String[] args) throws IOException {
        new PlatformServer().start(18090);
        System.out.println("platform server on 127.0.0.1:18090");
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** What the boot check answers: whether the app may run, and the text shown when not. */
    public synchronized void setBoot(boolean enabled, String message) {
        bootEnabled = enabled;
        bootMessage = message;
    }

    /**
     * How the form field "params" of requests is encrypted from now on: 0 not, 1 AES (key and IV served to the app as
     * security-params), 2 SM2 (the public key served); the app reads it from getconfig, which itself may come in clear.
     */
    public synchronized void setSecurityType(int type) {
        config.put("security-type", String.valueOf(type));
        config.put("security-params", type == 1 ? AES_KEY + ";" + AES_IV : type == 2 ? SM2_PUBLIC_KEY : "");
    }

    /** Serves this configuration value (getconfig) from now on. */
    public synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    /** The daily-records file uploaded under this name, null when none. */
    public synchronized byte[] getUpload(String fileName) {
        return uploads.get(fileName);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/rest/mobile/attach/")) {
            attachs.serve(ex, tokenOf(ex.getRequestHeaders().getFirst("Authorization")) != null);
            return;
        }
        if (path.equals("/rest/mobile/file/download")) {
            files.serve(ex, tokenOf(ex.getRequestHeaders().getFirst("Authorization")) != null);
            return;
        }
        if (path.equals("/rest/mobile/update/download")) {
            updates.serve(ex);
            return;
        }
        if (path.equals("/card/news.html")) {
            send(ex, 200, "text/html;charset=utf-8", CardData.NEWS_PAGE.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.equals("/launch.png")) {
            send(ex, 200, "image/png", Files.readAllBytes(Paths.get("stubs/stubs/platform/launch.png")));
            return;
        }
        JsonObject answer;
        try {
            answer = answer(ex, path, ex.getRequestBody().readAllBytes());
        } catch (RuntimeException e) {
            answer = error(e instanceof SecurityException ? e.getMessage() : "请求参数错误");
        }
        send(ex, answer == null ? 404 : 200, "application/json;charset=utf-8",
                (answer == null ? error("接口不存在：" + path) : answer).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** The answer to a request, null when no API has its path. */
    private JsonObject answer(HttpExchange ex, String path, byte[] body) {
        JsonObject custom = new JsonObject();
        if (path.equals("/pluginjson/appboot")) {
            custom.addProperty("enabled", bootEnabled);
            custom.addProperty("message", bootMessage);
            return ok(custom);
        }
        if (path.equals("/rest/mobile/point/uploadpoint")) {
            return upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
        }
        if (path.equals("/rest/mobile/uploadattach_v7")) {
            String uploader = tokenOf(ex.getRequestHeaders().getFirst("Authorization"));
            String fault = uploader == null ? "登录已失效，请重新登录"
                    : attachs.upload(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body, custom);
            if (fault == null) {
                businessCards.photoUploaded((String) tokens.get(uploader)[0], ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Host"), custom);
            }
            return fault == null ? ok(custom) : error(fault);
        }
        if (!path.startsWith("/rest/mobile/") || !"POST".equals(ex.getRequestMethod())) {
            return null;
        }
        JsonObject params = path.equals("/rest/mobile/getconfig") ? new JsonObject() : formParams(new String(body, StandardCharsets.UTF_8));
        String token = tokenOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (path.startsWith("/rest/mobile/frame_myaddress")) {
            String denial = token == null ? "登录已失效，请重新登录" : groups.answer(path.substring(13), (String) tokens.get(token)[0], params, custom);
            return denial == null ? ok(custom) : error(denial);
        }
        switch (path.substring("/rest/mobile/".length())) {
            case "applogin":
                String loginId = params.has("loginid") ? params.get("loginid").getAsString() : "";
                if (!users.containsKey(loginId)) {
                    return error("用户不存在");
                }
                if (!passwords.get(loginId).equals(params.has("password") ? params.get("password").getAsString() : "")) {
                    return error("密码错误");
                }
                String newToken = UUID.randomUUID().toString().replace("-", "");
                tokens.put(newToken, new Object[]{loginId, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
                custom.addProperty("access_token", newToken);
                custom.addProperty("expires_in", TOKEN_SECONDS);
                custom.add("userinfo", users.get(loginId));
                return ok(custom);
            case "getuserinfo":
                return token == null ? error("登录已失效，请重新登录") : ok(users.get((String) tokens.get(token)[0]));
            case "applogout":
                tokens.remove(token);
                return ok(custom);
            case "getconfig":
                config.forEach(custom::addProperty);
                return ok(custom);
            case "getportals": case "getapplytips": case "getapplycounts": case "getunreadcount": case "decodeqrcode":
                String denied = token == null ? "登录已失效，请重新登录" : home.answer(path.substring(13), (String) tokens.get(token)[0], params, custom);
                return denied == null ? ok(custom) : error(denied);
            case "getportalcards":
            case "saveportalcards":
                String fault = token == null ? "登录已失效，请重新登录" : cards.answer(path.substring(13), (String) tokens.get(token)[0], params, custom);
                return fault == null ? ok(custom) : error(fault);
            case "getouandusers": case "getouinfo": case "getuserdetail":
            case "getrecentcontacts": case "addrecentcontact": case "deleterecentcontact":
                String refusal = token == null ? "登录已失效，请重新登录" : contacts.answer(path.substring(13), (String) tokens.get(token)[0], params, custom);
                if (refusal == null && path.endsWith("getuserdetail")) {
                    groups.addWorkDetail(custom);
                }
                return refusal == null ? ok(custom) : error(refusal);
            case "setlanguage":
                String denial = token == null ? "登录已失效，请重新登录" : languages.answer((String) tokens.get(token)[0], params, custom);
                return denial == null ? ok(custom) : error(denial);
            case "getupdateinfo": case "getupdateinfo_v2":
                updates.answer(path.substring(13), ex.getRequestHeaders().getFirst("Host"), params, custom);
                return ok(custom);
            case "getrolelist": case "gethwaccount": case "uploadlocation": case "hwcloudlink/gethwidbyuserguid": case "hwcloudlink/updateConfid":
                String reply = token == null ? "登录已失效，请重新登录" : mainPage.answer(path.substring(13), (String) tokens.get(token)[0], params, custom);
                return reply == null ? ok(custom) : error(reply);
            case "getdownloadurl":
                String absent = token == null ? "登录已失效，请重新登录" : attachs.answer(params, ex.getRequestHeaders().getFirst("Host"), custom);
                return absent == null ? ok(custom) : error(absent);
            case "getcheckworklist":
                return token == null ? error("登录已失效，请重新登录") : envelope(1, "", messages.types((String) tokens.get(token)[0]));
            case "getmessagehistory": case "getmessagedetail": case "setmessagestatus": case "deletemessage":
            case "getmessagesetting": case "savemessagesetting": case "searchmodule":
                String miss = token == null ? "登录已失效，请重新登录" : messages.answer(path.substring(13), (String) tokens.get(token)[0], params, custom);
                return miss == null ? ok(custom) : error(miss);
            case "getbusinesscardgroup": case "getbusinesscardlist": case "getbusinessdetail": case "savebusiness":
            case "deletebusiness": case "createcategory": case "renamecategory": case "deletecategory": case "savecategorylist":
            case "searchcontacts":
                String unmet = token == null ? "登录已失效，请重新登录" : businessCards.answer(path.substring(13), (String) tokens.get(token)[0], params, custom);
                return unmet == null ? ok(custom) : error(unmet);
            default:
                return null;
        }
    }

    /** The form field "params" as JSON, decrypted as security-type says; broken params are refused. */
    private JsonObject formParams(String form) {
        for (String pair : form.split("&")) {
            if (pair.startsWith("params=")) {
                return JsonParser.parseString(decrypt(URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8))).getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The clear text of a "params" value: 1 AES/CBC/PKCS5 of Base64, 2 SM2 (C1C3C2) of hex, else as it is. */
    private String decrypt(String value) {
        try {
            switch (config.get("security-type")) {
                case "1":
                    String[] keys = config.get("security-params").split(";");
                    Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys[0].getBytes(StandardCharsets.UTF_8), "AES"),
                            new IvParameterSpec(keys[1].getBytes(StandardCharsets.UTF_8)));
                    return new String(aes.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
                case "2":
                    X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
                    SM2Engine sm2 = new SM2Engine(SM2Engine.Mode.C1C3C2);
                    sm2.init(false, new ECPrivateKeyParameters(new BigInteger(SM2_PRIVATE_KEY, 16),
                            new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH())));
                    byte[] in = Hex.decode(value);
                    return new String(sm2.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
                default:
                    return value;
            }
        } catch (Exception e) {
            throw new SecurityException("参数解密失败");
        }
    }

    /** The live token of a "Bearer <token>" header, else null. */
    private String tokenOf(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        Object[] session = tokens.get(token);
        if (session != null && (long) session[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            session = null;
        }
        return session == null ? null : token;
    }

    /** Keeps the multipart "file" part; its "params" part must carry a valid signature and a not yet used replaynoticeid. */
    private JsonObject upload(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            return error("请求格式错误");
        }
        JsonObject params = null;
        String fileName = null;
        byte[] file = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find() || !part.endsWith("\r\n")) {
                continue;
            }
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(1).equals("params")) {
                params = JsonParser.parseString(new String(value, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (name.group(1).equals("file")) {
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                fileName = f.find() ? new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "";
                file = value;
            }
        }
        if (params == null || file == null || !params.has("reqsign") || !params.has("replaynoticeid") || !params.has("reqtime")) {
            return error("缺少上传文件或签名");
        }
        // The signature is the SM3 digest (hex) of "replaynoticeid;reqtime;file length".
        byte[] signed = (params.get("replaynoticeid").getAsString() + ";" + params.get("reqtime").getAsString() + ";"
                + file.length).getBytes(StandardCharsets.UTF_8);
        SM3Digest sm3 = new SM3Digest();
        sm3.update(signed, 0, signed.length);
        byte[] digest = new byte[sm3.getDigestSize()];
        sm3.doFinal(digest, 0);
        if (!Hex.toHexString(digest).equals(params.get("reqsign").getAsString())) {
            return error("签名错误");
        }
        if (!noticeIds.add(params.get("replaynoticeid").getAsString())) {
            return error("请求重复");
        }
        uploads.put(fileName, file);
        JsonObject custom = new JsonObject();
        custom.addProperty("filename", fileName);
        custom.addProperty("size", file.length);
        return ok(custom);
    }

    private static JsonObject ok(JsonObject custom) {
        return envelope(1, "", custom);
    }

    private static JsonObject error(String text) {
        return envelope(0, text, new JsonObject());
    }

    private static JsonObject envelope(int code, String text, JsonElement custom) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("text", text);
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        answer.add("custom", custom);
        return answer;
    }
}
