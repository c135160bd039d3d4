package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The small dialog for entering a group's name; its content is the caller's layout.
 */
public class TeamEditDialog extends Dialog {
    public TeamEditDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
