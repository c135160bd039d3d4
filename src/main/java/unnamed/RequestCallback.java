package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.quaralia.core.rxjava.bean.BaseData;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives one platform answer on the main thread: its custom data, or the error code, text and
 * data of a refused request (-1 and the message for a failure without an answer).
 */
public abstract class RequestCallback<T> implements Callback<BaseData<T>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(T data);

    public abstract void onError(int errorCode, String errorMsg, JsonObject element);

    @Override
    public void onResponse(Call<BaseData<T>> call, Response<BaseData<T>> response) {
        BaseData<T> data = response.body();
        MAIN.post(() -> {
            if (data == null) {
                onError(response.code(), response.message(), null);
            } else if (data.status.code != 1) {
                onError(data.status.code, data.status.text, null);
            } else {
                onSuccess(data.custom);
            }
        });
    }

    @Override
    public void onFailure(Call<BaseData<T>> call, Throwable t) {
        MAIN.post(() -> onError(-1, t.getMessage(), null));
    }
}
