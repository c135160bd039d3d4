package unnamed;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one platform answer: its data, or the error code, text and data of a refused request
 * (-1 and the message for a failure without an answer).
 */
public abstract class JsonCallback<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(int errorCode, String errorDesc, JsonObject data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException api = (ApiException) e;
            onError(api.code, api.getMessage(), api.data);
        } else {
            onError(-1, e.getMessage(), null);
        }
    }

    @Override
    public void onComplete() {
    }
}
