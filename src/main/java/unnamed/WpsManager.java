package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Makes a new document from a template in the app's assets, copied into external storage.
 */
public class WpsManager {
    public interface Listener {
        void onSuccess();

        void onFailure(String message);
    }

    private static final WpsManager INSTANCE = new WpsManager();
    private String template;
    private File target;

    public static WpsManager getInstance() {
        return INSTANCE;
    }

    /** The next execute copies the asset template to <external storage>/dir/fileName. */
    public void prepare(String template, String dir, String fileName) {
        this.template = template;
        target = new File(Environment.getExternalStorageDirectory(), dir + fileName);
    }

    /** Copies in the background; the listener hears on the main thread. */
    public void execute(final Listener listener) {
        final String asset = template;
        final File file = target;
        new TaskRunner().execute(() -> {
            file.getParentFile().mkdirs();
            try (InputStream in = AppContextHolder2.getContext().getAssets().open(asset);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return null;
        }, new TaskCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess();
            }

            @Override
            public void onFailed(Throwable error) {
                listener.onFailure(error.getMessage());
            }
        });
    }
}
