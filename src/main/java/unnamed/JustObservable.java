/*
 * An Observable that emits one fixed value and then completes. As a ScalarCallable, it lets RxJava
 * operators read the value through call() without subscribing.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

public final class JustObservable<T> extends Observable<T> implements ScalarCallable<T> {
    public final T value;

    public JustObservable(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        final ObservableScalarXMap.ScalarDisposable<T> subscription = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
        observer.onSubscribe(subscription);
        // Emission runs only after onSubscribe returns, so an observer that disposes there
        // receives nothing.
        subscription.run();
    }

    @Override
    public T call() {
        return value;
    }
}
