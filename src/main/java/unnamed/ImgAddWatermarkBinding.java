package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.workarea.R;

/**
 * View binding for activity_watermark: the picture and its name-and-time text, both in contentView
 * (what is captured as the watermarked picture).
 */
public final class ImgAddWatermarkBinding {
    private final View root;
    public final FrameLayout contentView;
    public final ImageView previewImage;
    public final TextView infoText;

    private ImgAddWatermarkBinding(View root) {
        this.root = root;
        contentView = root.findViewById(R.id.fl_watermark);
        previewImage = root.findViewById(R.id.view_watermark);
        infoText = root.findViewById(R.id.infoWater);
    }

    public View getRoot() {
        return root;
    }

    public static ImgAddWatermarkBinding inflate(LayoutInflater inflater) {
        return new ImgAddWatermarkBinding(inflater.inflate(R.layout.activity_watermark, null, false));
    }
}
