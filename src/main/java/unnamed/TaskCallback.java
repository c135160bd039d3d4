package unnamed;

/**
 * Receives a TaskRunner task's result or error on the main thread.
 */
public interface TaskCallback<T> {
    void onSuccess(T result);

    void onFailed(Throwable error);
}
