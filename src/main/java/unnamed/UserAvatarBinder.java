package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows a person's photo, or, when there is none, the last two characters of the name in its
 * place.
 */
public class UserAvatarBinder {
    public static void bind(ImageView photo, TextView nameView, String name, String photoUrl, boolean photoExists) {
        if (photoExists && !TextUtils.isEmpty(photoUrl)) {
            nameView.setVisibility(View.GONE);
            photo.setVisibility(View.VISIBLE);
            Glide.with(photo).load(photoUrl).into(photo);
        } else {
            photo.setVisibility(View.GONE);
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(name.length() > 2 ? name.substring(name.length() - 2) : name);
        }
    }
}
