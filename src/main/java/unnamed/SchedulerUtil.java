package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.quaralia.core.rxjava.bean.BaseData;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Where requests run (IO threads) and answers arrive (the main thread).
 */
public class SchedulerUtil {

    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** Runs the request on an IO thread and answers on the main thread. */
    public static <T> ObservableTransformer<T, T> io() {
        return upstream -> upstream.subscribeOn(getIoScheduler()).observeOn(mainThread());
    }

    /** io() for a platform envelope: emits its custom part, or fails with an ApiException on an error status. */
    public static <T> ObservableTransformer<BaseData<T>, T> applySchedulers() {
        return upstream -> upstream.map(data -> {
            if (data.status.code != 1) {
                throw new ApiException(data.status.code, data.status.text, null);
            }
            return data.custom;
        }).compose(io());
    }

    /** Ends the request when the view (an activity or fragment) is destroyed. */
    public static <T> ObservableTransformer<T, T> bindView(Object view) {
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        PublishSubject<Lifecycle.Event> destroyed = PublishSubject.create();
        lifecycle.addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(event);
            }
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
