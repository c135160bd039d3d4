/*
 * Gives version-dependent access to ViewGroup layout suppression, child drawing order and a
 * container helper, calling the public API where the SDK level has it and falling back to direct
 * calls, reflection or legacy classes below that.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewGroupUtil {

    /**
     * Cleared after the first NoSuchMethodError so later legacy calls skip the attempt.
     */
    public static boolean suppressLayoutSupported = true;

    public static void setSuppressLayout(ViewGroup viewGroup, boolean supressed) {
        // API 29 and up use the public method, 18 to 28 try it directly and guard against its
        // absence, and older versions go through LegacyContainer.
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(supressed);
        } else if (Build.VERSION.SDK_INT >= 18) {
            suppressLayoutLegacy(viewGroup, supressed);
        } else {
            LegacyContainer.suppressLayout(viewGroup, supressed);
        }
    }

    @SuppressLint("NewApi")
    public static void suppressLayoutLegacy(ViewGroup viewGroup, boolean suppress) {
        if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    public static Method childDrawingOrderMethod;
    /**
     * Set after the first lookup attempt, found or not, so a failed lookup is not retried.
     */
    public static boolean reflectionInitialized;

    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        if (Build.VERSION.SDK_INT >= 29) {
            return viewGroup.getChildDrawingOrder(i);
        }

        // Before API 29 the two-argument method is hidden, so it is looked up once via reflection.
        if (!reflectionInitialized) {
            try {
                childDrawingOrderMethod = ViewGroup.class.getDeclaredMethod(
                        "getChildDrawingOrder", int.class, int.class);
                childDrawingOrderMethod.setAccessible(true);
            } catch (NoSuchMethodException ignore) {
            }
            reflectionInitialized = true;
        }

        if (childDrawingOrderMethod != null) {
            try {
                // The hidden method takes the child count and the index; if it is missing or the
                // call throws, the index itself is returned as the drawing order.
                return (Integer) childDrawingOrderMethod.invoke(viewGroup, viewGroup.getChildCount(), i);
            } catch (IllegalAccessException ignore) {
            } catch (InvocationTargetException ignore) {
            }
        }

        return i;
    }

    public static ContainerInterface createHelper(ViewGroup child) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new ContainerApi18(child);
        }else{
            return ContactContainer.wrap(child);
        }
    }
}
