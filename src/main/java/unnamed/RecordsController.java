/*
 * Collects log lines in memory, stores them one file per day, then sends the files of earlier days
 * to a server. write formats and buffers a line under the object's lock. flush drains the buffer
 * into today's file and trims old files. upload is gated by the stored last_upload time and
 * uploadDays; it posts every file but today's and deletes those the server accepts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.quaralia.core.rxjava.bean.BaseData;
import com.quaralia.dailyrecords.RecordsConfig;
import com.quaralia.dailyrecords.restapi.UploadApiCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Daily records: entries wait in memory until flush appends them to the day's file
 * (files/records/yyyyMMdd.log, the newest maxFile files kept); upload sends the files of earlier
 * days and deletes each one the server accepted, at most once per upload interval (days, default 0).
 */
public class RecordsController {
    private final RecordsConfig config;
    private final File dir;
    private final SharedPreferences prefs;
    /**
     * Lines not yet written; write and flush touch it only while holding this object's monitor.
     */
    private final List<String> buffer = new ArrayList<>();
    private float uploadDays;

    private RecordsController(RecordsConfig config, Context context) {
        this.config = config;
        dir = new File(context.getFilesDir(), "records");
        prefs = context.getSharedPreferences("records", Context.MODE_PRIVATE);
    }

    public static RecordsController create(RecordsConfig config) {
        return new RecordsController(config, AppContextHolder2.getContext());
    }

    public synchronized void write(String message, int lvl, String operKey) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        buffer.add(time + " [" + lvl + "]" + (operKey == null ? "" : " [" + operKey + "]") + " " + message);
    }

    public void flush() {
        List<String> lines;
        synchronized (this) {
            // Copies and clears under the lock so that write calls are not held up by file I/O.
            // Lines taken before a write failure are not returned to the buffer.
            lines = new ArrayList<>(buffer);
            buffer.clear();
        }
        if (lines.isEmpty()) {
            return;
        }
        dir.mkdirs();
        // Opened in append mode, so several flushes on one day add to the same file.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, today()), true), StandardCharsets.UTF_8)) {
            for (String line : lines) {
                out.write(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        File[] files = files();
        // The yyyyMMdd names sort by day. With 7 files and maxFile 5, indexes 0 and 1 (the two
        // oldest) are deleted. When maxFile is at least the file count, nothing is deleted.
        for (int i = 0; i < files.length - config.maxFile; i++) {
            files[i].delete();
        }
    }

    public void upload() {
        long now = System.currentTimeMillis();
        // uploadDays counts days: 0.5 gives a gap of 43,200,000 ms, while 0, the value until
        // setUploadTime, lets every call through. The time is stored before any request, so a call
        // within the interval is skipped even if these uploads fail.
        if (now - prefs.getLong("last_upload", 0) < uploadDays * 86400000L) {
            return;
        }
        prefs.edit().putLong("last_upload", now).apply();
        String today = today();
        for (File file : files()) {
            // Today's file is still being appended to by flush, so it is left for a later day.
            if (file.getName().equals(today)) {
                continue;
            }
            // uploaderrorlog gives null when it cannot build the service.
            Observable<BaseData<JsonObject>> call = UploadApiCall.uploaderrorlog(config.uploadUrl, file);
            if (call != null) {
                // Status code 1 is the server's success.
                call.subscribeOn(Schedulers.io()).subscribe(data -> {
                    if (data.status.code == 1) {
                        file.delete();
                    }
                }, Throwable::printStackTrace);
            }
        }
    }

    public void setUploadTime(float uploadDays) {
        this.uploadDays = uploadDays;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
    }

    /** The record files, oldest first. */
    private File[] files() {
        // listFiles returns null when the directory does not exist yet, such as before the first
        // flush. Its order is not defined, hence the sort.
        File[] files = dir.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }
}
