package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A menu dropping down below the nav bar: one title per item with its icon (a drawable resource),
 * the current item in blue. Picking an item closes the menu and tells the listener.
 */
public class NavDropDownMenu {
    private final ListPopupWindow popup;
    private int selected;

    public NavDropDownMenu(Context context, View anchor, String[] titles, final Object[] icons, int selectedIndex,
                           final NavMenuListener listener) {
        selected = selectedIndex;
        popup = new ListPopupWindow(context);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setCompoundDrawablesWithIntrinsicBounds((Integer) icons[position], 0, 0, 0);
                item.setCompoundDrawablePadding(DensityUtil.dp(10));
                item.setTextColor(position == selected ? 0xFF2E6BE5 : Color.BLACK);
                return item;
            }
        });
        popup.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            popup.dismiss();
            listener.onNavMenuClick(position);
        });
    }

    public void show() {
        popup.show();
    }
}
