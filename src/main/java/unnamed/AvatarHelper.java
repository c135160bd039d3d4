package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A person's or group's round avatar: the photo at photoUrl, or without one the last two
 * characters of the name on a colour chosen by the name.
 */
public class AvatarHelper {
    private static final int[] COLORS = {0xFF2E6BE5, 0xFF3CC08B, 0xFFF5A623, 0xFF8E6CE0, 0xFFEB6A5B};

    public static void showAvatar(ImageView avatar, TextView head, String name, String photoUrl) {
        if (!TextUtils.isEmpty(photoUrl)) {
            head.setVisibility(View.GONE);
            Glide.with(avatar).load(photoUrl).circleCrop().into(avatar);
            return;
        }
        String text = name == null ? "" : name;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(COLORS[Math.abs(text.hashCode()) % COLORS.length]);
        avatar.setImageDrawable(circle);
        head.setText(text.length() > 2 ? text.substring(text.length() - 2) : text);
        head.setTextColor(Color.WHITE);
        head.setVisibility(View.VISIBLE);
    }
}
