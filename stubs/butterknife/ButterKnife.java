// Stand-in for ButterKnife 10 (com.jakewharton:butterknife, AAR not served here): the app has no
// @BindView fields, so like the real library without generated bindings it binds nothing.
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return Unbinder.EMPTY;
    }

    public static Unbinder bind(Object target, View source) {
        return Unbinder.EMPTY;
    }
}
