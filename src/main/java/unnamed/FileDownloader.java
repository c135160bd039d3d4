package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a url into a file on an IO thread and reports to a DownloadListener on the main thread.
 */
public class FileDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Downloads url with the request headers into dir/fileName. With resume a file already there is
     * kept and only the rest is asked for (Range); else it is replaced. The listener hears onStart,
     * onSizeKnown, onProgress, then onStatusChanged with COMPLETED or FAILED.
     */
    public static void download(final String url, final String fileName, final String dir, final boolean resume,
                                final Map<String, List<String>> headers, final DownloadListener listener) {
        MAIN.post(listener::onStart);
        SchedulerUtil.getIoScheduler().scheduleDirect(() -> {
            DownloadStatus status = DownloadStatus.FAILED;
            File file = new File(dir, fileName);
            try {
                Request.Builder request = new Request.Builder().url(url);
                for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                    for (String value : header.getValue()) {
                        request.addHeader(header.getKey(), value);
                    }
                }
                if (resume && file.exists()) {
                    request.header("Range", "bytes=" + file.length() + "-");
                }
                try (Response response = CLIENT.newCall(request.build()).execute()) {
                    if (response.isSuccessful()) {
                        long done = resume && response.code() == 206 ? file.length() : 0;
                        long length = response.body().contentLength();
                        long size = length < 0 ? length : length + done;
                        MAIN.post(() -> listener.onSizeKnown(size));
                        new File(dir).mkdirs();
                        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, done > 0)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) != -1; ) {
                                out.write(buffer, 0, n);
                                final long written = done += n;
                                MAIN.post(() -> listener.onProgress(written));
                            }
                        }
                        status = DownloadStatus.COMPLETED;
                    }
                }
            } catch (Exception e) {
                Logger.log("FileDownloader", () -> "download failed: " + e);
            }
            final DownloadStatus end = status;
            MAIN.post(() -> listener.onStatusChanged(end));
        });
    }
}
