package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera app or picks one from the album, and hands over a JPEG copy whose
 * longer side is at most the compress size (pixels).
 */
public class ImagePicker {
    public interface Callback {
        void onPhotoSelected(String photoPath);
    }

    private int compressSize = 1080;
    private File cameraFile;

    public void setCompressSize(int compressSize) {
        this.compressSize = compressSize;
    }

    /** The camera writes into a file of the app's external files, shared through the FileProvider. */
    public void openCamera(Activity activity, int requestCode) {
        cameraFile = new File(activity.getExternalFilesDir(null), "camera_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Throws ActivityNotFoundException when no app offers the album. */
    public void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    public void handleCameraResult(Callback callback) {
        callback.onPhotoSelected(compress(BitmapFactory.decodeFile(cameraFile.getPath()), cameraFile.getParentFile()));
    }

    public void handleAlbumResult(Context context, Intent data, Callback callback) {
        try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
            callback.onPhotoSelected(compress(BitmapFactory.decodeStream(in), context.getCacheDir()));
        } catch (IOException e) {
            callback.onPhotoSelected("");
        }
    }

    /** The path of the scaled JPEG, "" when the image could not be read or written. */
    private String compress(Bitmap bitmap, File dir) {
        if (bitmap == null) {
            return "";
        }
        float scale = Math.min(1f, (float) compressSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        File out = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return out.getPath();
        } catch (IOException e) {
            return "";
        }
    }
}
