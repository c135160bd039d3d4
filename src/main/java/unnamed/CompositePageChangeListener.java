/*
 * Fans out each ViewPager2 page-change event to every registered callback, in the order they were
 * added, so a pager needs only this one registration. Listeners live in a plain ArrayList, so
 * adding or removing one while an event is being dispatched breaks the iteration; each dispatch
 * method catches the resulting ConcurrentModificationException and rethrows it wrapped in an
 * IllegalStateException.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class CompositePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final List<ViewPager2.OnPageChangeCallback> listeners;

    public CompositePageChangeListener(int capacity) {
        // Capacity only presizes the list; more callbacks can still be added.
        this.listeners = new ArrayList<>(capacity);
    }

    public void addListener(ViewPager2.OnPageChangeCallback callback) {
        this.listeners.add(callback);
    }

    public void removeListener(ViewPager2.OnPageChangeCallback callback) {
        // Removes only the first equal entry, so a callback added twice stays registered once.
        this.listeners.remove(callback);
    }

    /**
     * Never returns normally, and keeps the original exception as the cause.
     */
    public final void throwConcurrentModification(ConcurrentModificationException exception) {
        throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : this.listeners) {
                callback.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : this.listeners) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : this.listeners) {
                callback.onPageSelected(position);
            }
        } catch (ConcurrentModificationException e) {
            throwConcurrentModification(e);
        }
    }
}
