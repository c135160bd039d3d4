package unnamed;

import com.google.gson.JsonObject;
import com.quaralia.platform.service.providers.INetworkProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one platform answer: its data, or the error code, text and data of a refused request
 * (a failure without an answer as INetworkProvider.toPlatformException gives it: code and message for the user).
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
        PlatformException error = ServiceLocator.get(INetworkProvider.class).toPlatformException(e);
        onError(error.code, error.getMessage(), e instanceof ApiException ? ((ApiException) e).data : null);
    }

    @Override
    public void onComplete() {
    }
}
