/*
 * Gathers several IOExceptions into one unchecked exception. The first becomes the cause and gets
 * later ones added as suppressed through OkHttp's Util, while lastException tracks the newest.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.Util;

public final class PendingIOException extends RuntimeException {

  public IOException firstException;
  public IOException lastException;

  public PendingIOException(IOException exception) {
    super(exception);
    this.firstException = exception;
    this.lastException = exception;
  }

  public void addException(IOException exception) {
    Util.addSuppressedIfPossible(this.firstException, exception);
    this.lastException = exception;
  }

  public IOException getFirstException() {
    return this.firstException;
  }

  public IOException getLastException() {
    return this.lastException;
  }
}
