/*
 * Retry handler for RxJava's retryWhen that turns an HTTP 429 response into a verification step.
 * For each upstream error, it either returns a source that waits for the
 * validateOperationRateLimit operation and then emits to trigger a resubscription, or it re-emits
 * the error to end the chain. The error body's customverification value, or the raw body text, is
 * handed to that operation through the plugin dispatcher.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class RateLimitRetryHandler implements Function<Observable<Throwable>, ObservableSource<?>> {

    /**
     * Created lazily by the synchronized getInstance. The handler keeps no per-call state, so one
     * instance serves every chain.
     */
    public static RateLimitRetryHandler instance;

    public synchronized static RateLimitRetryHandler getInstance() {
        if (instance == null) {
            instance = new RateLimitRetryHandler();
        }
        return instance;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {

                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    //请求频率过高异常码
                    if (httpException.code() == 429) {
                        //获取"errorinfo"的value
                        String errorinfo = "";
                        // string() reads the body. An IOException thrown there propagates out of
                        // apply and ends the chain.
                        ResponseBody responseBody = httpException.response().errorBody();
                        if (responseBody != null) {
                            errorinfo = responseBody.string();
                            try {
                                // If the body is not a JSON object or lacks customverification,
                                // the catch keeps the raw body text. With no body at all,
                                // errorinfo stays empty.
                                JsonObject jsonObject = new JsonParser().parse(errorinfo).getAsJsonObject();
                                errorinfo = jsonObject.get("customverification").getAsString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //请求参数
                        Map<String, String> params = new HashMap<>(2);
                        params.put("method", "validateOperationRateLimit");
                        params.put("errorinfo", errorinfo);
                        //构建Observable，接口回调之后再重试
                        return Observable.create(new ObservableOnSubscribe<Object>() {
                            // The subscribeOn call below runs this subscribe, and so the dispatch,
                            // on the Android main thread.
                            @Override
                            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                                //接口回调之后才继续重试
                                PluginDispatcher.getInstance().dispatch(AppContextHolder2.getContext(), "workplatform.provider.serverOperation", params,
                                        new ResponseCallback<JsonObject>() {
                                            @Override
                                            public void onResponse(JsonObject jsonObject) {
                                                // Any emitted item makes retryWhen resubscribe to
                                                // the original request.
                                                emitter.onNext(1);
                                            }

                                            @Override
                                            public void onFailure(int code, String error, JsonObject jsonObject) {
                                                // A failed verification ends the chain, keeping only
                                                // the error message.
                                                emitter.onError(new Exception(error));
                                            }
                                        });
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread());
                    }
                }
                // Non-HTTP errors and other status codes pass through unchanged, so retryWhen
                // stops with that error.
                return Observable.error(throwable);
            }
        });
    }
}
