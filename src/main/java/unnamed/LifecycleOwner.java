package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Exposes the Lifecycle of the implementing object to callers.
 */
public interface LifecycleOwner {
    /**
     * Returns the {@link Lifecycle} of this owner.
     */
    Lifecycle getLifecycle();
}
