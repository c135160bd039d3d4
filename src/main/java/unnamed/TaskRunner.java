package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on background threads and answers on the main thread.
 */
public class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The task's result goes to callback.onSuccess (cast to its type), a thrown error to onFailed. */
    @SuppressWarnings("unchecked")
    public <T> void execute(final Callable<?> task, final TaskCallback<T> callback) {
        EXECUTOR.execute(() -> {
            try {
                final T result = (T) task.call();
                handler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                handler.post(() -> callback.onFailed(e));
            }
        });
    }
}
