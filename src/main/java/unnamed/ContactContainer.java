/*
 * Wraps a child view so that views added to or removed from it are passed on to the inherited
 * container field. Callers use wrap to get an instance from an existing view group.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ContactContainer extends ContainerBase implements ContainerInterface {

    public ContactContainer(Context context, ViewGroup parent, View child) {
        super(context, parent, child);
    }

    public static ContactContainer wrap(ViewGroup child) {
        // The cast throws ClassCastException if createFrom returns a different ContainerBase
        // subclass.
        return (ContactContainer) ContainerBase.createFrom(child);
    }

    @Override
    public void add(View view) {
        container.add(view);
    }

    @Override
    public void remove(View view) {
        container.remove(view);
    }
}
