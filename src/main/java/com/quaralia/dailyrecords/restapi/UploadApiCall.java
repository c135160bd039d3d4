/*
 * Builds the log-file upload request: uploaderrorlog returns a cold Observable that, on each
 * subscription, makes a fresh random key, has the SM plugin sign it through encryptSign, and only
 * then calls IUploadApi with the signed params. The random key is kept in a static field, which
 * isNeedUpdateRandomKey and updateRandomKey share with lastRandomCodeUploadTime to decide when the
 * key must be replaced.
 */
package com.quaralia.dailyrecords.restapi;

import android.text.TextUtils;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import unnamed.ServiceFactory;
import unnamed.ResponseCallback;
import unnamed.AppContextHolder2;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import unnamed.ApiException;
import unnamed.PluginDispatcher;
import okhttp3.RequestBody;

public class UploadApiCall {

    public static String randomKey;
    public static long lastRandomCodeUploadTime;
    public static final int RANDOM_NUM_LENGTH = 10;

    /**
     * 上传日志文件
     *
     * @param baseUrl 服务器地址
     * @param file    日志文件
     */
    public static Observable<BaseData<JsonObject>> uploaderrorlog(
            String baseUrl,
            final File file
    ) {
        IUploadApi service = ServiceFactory.create(baseUrl, IUploadApi.class);
        // A null service or a null file yields null instead of an Observable, so callers must
        // check the result before subscribing.
        if (service != null && file != null) {
            /**
             * 构建服务器接口类需要的 params
             */
            final long systemTimeMillis = System.currentTimeMillis();
            RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part carFilePart = MultipartBody.Part.createFormData("file", file.getName(), fileRequest);
            final JsonObject params = new JsonObject();
            return Observable.just(0)

                    /**
                     * 生成随机码，并将生成的随机码和用到的参数给 SM 插件签名，得到的签名值作为参数来调接口
                     */
                    .flatMap(ignore -> {
                        // This runs on each subscription and replaces both the static randomKey
                        // and the replaynoticeid property in the shared params object.
                        randomKey = generateRandomKey();
                        params.addProperty("replaynoticeid", randomKey);
                        // The signed text is key;time;length: for example, a key K, a time of 1000
                        // and a 512-byte file give K;1000;512.
                        String strEncryptSign = randomKey + ";" + systemTimeMillis + ";" + file.length();
                        return encryptSign(strEncryptSign);
                    })
                    .flatMap(encryptSign -> {
                        // This step is only reached after encryptSign emits, so the params part
                        // carries replaynoticeid, reqsign and reqtime together.
                        params.addProperty("reqsign", encryptSign);
                        params.addProperty("reqtime", String.valueOf(systemTimeMillis));

                        return service.uploadLog(
                                MultipartBody.Part.createFormData("params", new Gson().toJson(params)),
                                carFilePart
                        );
                    });
        }
        return null;
    }

    /**
     * SM 加密明文
     *
     * @param content 需要加密的参数
     */
    public static Observable<String> encryptSign(final String content) {
        // Bridges the SM plugin's callback into an Observable: a result string in the response is
        // emitted, a response without "result" becomes ApiException 4002, and a plugin failure is
        // passed on with its code, message and data.
        return Observable.create(emitter -> {
            Map<String, String> params = new HashMap<>();
            params.put("method", "encryptSM3");
            params.put("plaintext", content);
            PluginDispatcher.getInstance().dispatch(
                    AppContextHolder2.getContext(),
                    "sm.provider.operation",
                    params,
                    new ResponseCallback<JsonObject>() {

                        @Override
                        public void onResponse(JsonObject data) {
                            if (data != null && data.has("result")) {
                                String result = data.get("result").getAsString();
                                emitter.onNext(result);
                            } else {
                                emitter.onError(new ApiException(
                                        4002,
                                        "empty result got",
                                        null
                                ));
                            }
                        }

                        @Override
                        public void onFailure(
                                int errorCode,
                                String errorMessage,
                                JsonObject data
                        ) {
                            emitter.onError(new ApiException(
                                    errorCode,
                                    errorMessage,
                                    data
                            ));
                        }
                    }
            );
        });
    }

    /**
     * 生成 replayNoticeId，并和当前时间拼接，作为客户端生成的随机数
     *
     * 随机部分由 10 个大写字母的 ASCII 码值拼接而成
     */
    public static String generateRandomKey() {
        // Each of the 10 rounds appends random.nextInt(26) + 'A' as a decimal int, not as a char:
        // a draw of 2 gives 67, so the prefix is 20 digits long, followed by "-" and the current
        // milliseconds.
        StringBuilder sb = new StringBuilder();
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < RANDOM_NUM_LENGTH; i++) {
            sb.append(random.nextInt(26) + 'A');
        }
        return sb.toString() + "-" + System.currentTimeMillis();
    }

    /**
     * 判断随机码是否需要更新
     *
     * @param curTime 当前时间
     * @return 是否要更新
     */
    public static boolean isNeedUpdateRandomKey(long curTime) {
        /**
         * 随机码唯一（15 分钟内）
         */
        return TextUtils.isEmpty(randomKey) || (
                curTime - lastRandomCodeUploadTime > 900000
        );
    }

    /**
     * 刷新随机码
     */
    public static void updateRandomKey() {
        // Clearing the key makes isNeedUpdateRandomKey report true, and the stored time restarts
        // its 900000 ms (15 minute) window.
        randomKey = null;
        lastRandomCodeUploadTime = System.currentTimeMillis();
    }
}
