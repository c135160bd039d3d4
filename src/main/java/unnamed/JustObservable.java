package unnamed;

/**
 * Emits its single value synchronously during subscribe. call() lets operators read the value
 * without subscribing.
 */
public final class JustObservable<T> extends DataObservable<T> implements ScalarCallable<T> {
    public final T value;

    public JustObservable(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        final hu2.a<T> subscription = new hu2.a<>(observer, value);
        observer.onSubscribe(subscription);
        subscription.run();
    }

    @Override
    public T call() {
        return value;
    }
}
