/*
 * Contract for releasing a resource and checking whether it was released.
 */
package unnamed;

public interface Disposable {

    boolean isDisposed();

    void dispose();
}
