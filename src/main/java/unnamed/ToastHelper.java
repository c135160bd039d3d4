package unnamed;

import android.widget.Toast;

/**
 * Short toasts shown through the application context.
 */
public class ToastHelper {
    public static void show(String msg) {
        Toast.makeText(AppContextHolder2.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
