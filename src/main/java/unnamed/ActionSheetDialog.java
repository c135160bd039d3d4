/*
 * Items and the title are gathered through setTitle, setItems and addItems. Each show call builds
 * a fresh BottomSheetDialog from the current title and items. The shown flag makes the first
 * addItems after a show replace the list instead of appending, while setItems always replaces it.
 * dismiss closes the dialog built by the latest show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bottom sheet: a grey title, the items and a cancel row. Tapping an item closes the sheet and
 * reports its position. A sheet keeps its items for showing again; adding items after it was
 * shown starts a new list.
 */
public class ActionSheetDialog {
    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    private final Context context;
    private final List<String> items = new ArrayList<>();
    private String title;
    private ItemClickListener listener;
    /**
     * True from show until the next setItems or addItems.
     */
    private boolean shown;
    /**
     * Each show replaces this, so dismiss reaches only the newest sheet.
     */
    private BottomSheetDialog dialog;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(String... items) {
        this.items.clear();
        this.items.addAll(Arrays.asList(items));
        // Cleared so that later addItems calls append to this list.
        shown = false;
    }

    public void addItem(String item) {
        addItems(item);
    }

    public void addItems(String... items) {
        // After show with [A, B], addItems("C") gives [C], and a further addItems("D") gives [C,
        // D].
        if (shown) {
            this.items.clear();
            shown = false;
        }
        this.items.addAll(Arrays.asList(items));
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        shown = true;
        // The lambdas capture this local rather than the field, so each row closes its own sheet
        // even after a later show replaces the field.
        final BottomSheetDialog dialog = this.dialog = new BottomSheetDialog(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            // The title row has no click listener and does not count toward item positions.
            row(sheet, title, Color.GRAY);
        }
        for (int i = 0; i < items.size(); i++) {
            // The position is the index in items; the title row is not counted.
            final int position = i;
            row(sheet, items.get(i), Color.BLACK).setOnClickListener(v -> {
                // The sheet closes before the listener runs, so the listener can open another
                // dialog.
                dialog.dismiss();
                listener.onItemClick(position, v);
            });
        }
        // Cancel only closes the sheet, and no listener is called.
        row(sheet, "取消", Color.BLACK).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(sheet);
        dialog.show();
    }

    /** Closes the sheet if it is showing. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The row is returned so that the caller can attach a click listener.
     */
    private TextView row(LinearLayout sheet, String text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        // The 14 dp top and bottom padding is converted to pixels with DensityUtil.dp.
        row.setPadding(0, DensityUtil.dp(14), 0, DensityUtil.dp(14));
        sheet.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return row;
    }
}
