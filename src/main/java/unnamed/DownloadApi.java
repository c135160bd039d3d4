package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A plain download of a url (whole, in one GET with the user's Authorization header) into a file,
 * reporting the bytes written as it goes.
 */
public class DownloadApi {
    public static final DownloadApi INSTANCE = new DownloadApi();

    private final OkHttpClient client = new OkHttpClient();

    /** Bytes written so far of total (-1 when the server does not say). */
    public static class Result {
        private final long soFar;
        private final long total;

        Result(long soFar, long total) {
            this.soFar = soFar;
            this.total = total;
        }

        public long getSoFar() {
            return soFar;
        }

        public long getTotal() {
            return total;
        }

        /** Percent done, 0 while the total is unknown. */
        public int getProgress() {
            return total > 0 ? (int) (soFar * 100 / total) : 0;
        }
    }

    /** Downloads url to dir/fileName, replacing it; errors with an IOException on a failed answer. */
    public Observable<Result> download(String url, String dir, String fileName) {
        return Observable.create(emitter -> {
            Request request = new Request.Builder().url(url).header("Authorization", AuthTokenProvider.getAuthorization()).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                new File(dir).mkdirs();
                long total = response.body().contentLength();
                long soFar = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    for (int n; (n = in.read(buffer)) != -1; soFar += n) {
                        out.write(buffer, 0, n);
                        emitter.onNext(new Result(soFar + n, total));
                    }
                }
            }
            emitter.onComplete();
        });
    }
}
