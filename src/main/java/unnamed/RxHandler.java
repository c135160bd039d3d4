/*
 * Holds an error handler and installs it as RxJava's global one. Because init reads the field
 * once, setErrorHandler must run first.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Where RxJava sends errors that no subscriber takes.
 */
public class RxHandler {
    private static Consumer<? super Throwable> errorHandler;

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        errorHandler = handler;
    }

    public static void init() {
        RxJavaPlugins.setErrorHandler(errorHandler);
    }
}
