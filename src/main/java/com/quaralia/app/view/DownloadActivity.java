/*
 * Runs the download page of one file. onCreate finds the views and wires each button to a
 * presenter call. It registers with EventBus before the presenter is made and started, so states
 * posted during start are not lost. The view changes in two ways: the presenter may call the
 * DownloadView methods itself, and onEvent turns the 4101 events for this page's url into the same
 * methods. show() leaves only one state's controls visible, while the name, size and status texts
 * are never hidden. onDestroy unregisters before it destroys the presenter.
 */
package com.quaralia.app.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaralia.app.R;
import com.quaralia.app.impl.IDownload;
import com.quaralia.app.presenter.DownloadPresenter;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import unnamed.ComponentRegistry;
import unnamed.DirectoryCreator;
import unnamed.DownloadView;
import unnamed.EventMessage;

/**
 * The download page of a server file (the extras DownloadModelImpl reads: "url", "fileName", ...):
 * the file's name and size, the progress with a stop button while it downloads, start, continue or
 * retry while it does not, and open and forward once it is complete. DownloadPresenter reports
 * the download's states as event 4101 for its url.
 */
public class DownloadActivity extends FrmBaseActivity implements DownloadView {
    public IDownload.IPresenter presenter;
    /**
     * Taken from the "url" extra; onEvent compares each event's "url" with it to drop other
     * downloads' events.
     */
    public String url;
    public TextView tvFileName;
    public TextView tvFileSize;
    public ProgressBar pbProgress;
    public TextView tvPercent;
    public TextView tvStatus;
    public TextView ntvStart;
    public TextView ntvOpen;
    public TextView ntvTranspond;
    public View nivStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_download_activity);
        setTitle(getString(R.string.download_title));
        url = getIntent().getStringExtra("url");
        tvFileName = findViewById(R.id.tv_download_filename);
        tvFileSize = findViewById(R.id.tv_download_filesize);
        pbProgress = findViewById(R.id.pb_download_progress);
        tvPercent = findViewById(R.id.tv_download_percent);
        tvStatus = findViewById(R.id.tv_download_status);
        ntvStart = findViewById(R.id.ntv_download_start);
        ntvOpen = findViewById(R.id.ntv_download_open);
        ntvTranspond = findViewById(R.id.ntv_download_transpond);
        nivStop = findViewById(R.id.niv_download_stop);
        // Before any state is known, the page shows only the start button.
        ntvStart.setText(R.string.download_start);
        show(ntvStart);
        // Each lambda reads presenter when clicked, so it is already set by then even though it is
        // assigned further down.
        ntvStart.setOnClickListener(v -> presenter.reStart());
        nivStop.setOnClickListener(v -> presenter.pause());
        ntvOpen.setOnClickListener(v -> presenter.openFile());
        ntvTranspond.setOnClickListener(v -> presenter.transpondFile());
        // Registered before presenter.start() so an event posted from start already reaches
        // onEvent.
        EventBus.getDefault().register(this);
        presenter = (IDownload.IPresenter) ComponentRegistry.INSTANCE.create("DownloadPresenter", pageControl, this);
        presenter.start();
    }

    /** Shows the given views of the state's controls and hides the others. */
    private void show(View... views) {
        // These six views form the whole set; any of them not passed in ends GONE, e.g.
        // show(ntvStart) hides the bar, percent, stop, open and forward.
        for (View view : new View[]{pbProgress, tvPercent, nivStop, ntvStart, ntvOpen, ntvTranspond}) {
            view.setVisibility(View.GONE);
        }
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFileInfo(String fileName, String size) {
        tvFileName.setText(fileName);
        if (size != null) {
            tvFileSize.setText(size);
        }
    }

    @Override
    public void showProgress(long soFar, long total, String speed) {
        // The multiply is done in long before the cast, e.g. 512 of 2048 bytes gives 51200 / 2048
        // = 25; a total of 0 or less gives 0 instead of dividing by zero.
        int percent = total > 0 ? (int) (soFar * 100 / total) : 0;
        pbProgress.setProgress(percent);
        tvPercent.setText(percent + "%");
        if (total > 0) {
            // The size is rewritten only once the total is known; until then the text from
            // showFileInfo stays.
            tvFileSize.setText(DirectoryCreator.formatSize(total));
        }
        // With an empty speed the status text is left as it was.
        if (!TextUtils.isEmpty(speed)) {
            tvStatus.setText(getString(R.string.download_downloading) + " " + speed);
        }
    }

    @Override
    public void showDownloading() {
        tvStatus.setText(R.string.download_downloading);
        // Hides start, open and forward; only the bar, the percent and stop remain visible.
        show(pbProgress, tvPercent, nivStop);
    }

    @Override
    public void showPaused() {
        tvStatus.setText(R.string.download_pause1);
        // The same button now reads continue and still calls reStart.
        ntvStart.setText(R.string.download_continue);
        show(pbProgress, tvPercent, ntvStart);
    }

    @Override
    public void showComplete() {
        tvStatus.setText(R.string.download_complete);
        // Forced to 100 whatever the last progress event reported.
        pbProgress.setProgress(100);
        tvPercent.setText("100%");
        show(ntvOpen, ntvTranspond);
    }

    /** The presenter's state events for this page's url. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {
        // Skips other event types, events without data and other urls; TextUtils.equals counts two
        // nulls as equal.
        if (message.type != 4101 || message.data == null || !TextUtils.equals(url, (String) message.data.get("url"))) {
            return;
        }
        Map<String, Object> data = message.data;
        switch ((int) data.get("state")) {
            case DownloadPresenter.STATE_DOWNLOAD_PROGRESS:
                // "sofar" and "total" must be boxed longs in the map for these casts.
                showProgress((long) data.get("sofar"), (long) data.get("total"), (String) data.get("speed"));
                break;
            case DownloadPresenter.STATE_DOWNLOAD_PAUSE:
                showPaused();
                break;
            case DownloadPresenter.STATE_DOWNLOAD_COMPLETE:
                showComplete();
                break;
            default:
                // Any state other than progress, pause and complete is shown as a failure, with
                // the start button relabelled retry and still calling reStart.
                tvStatus.setText(R.string.download_error);
                ntvStart.setText(R.string.download_retry);
                show(ntvStart);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event reaches the views while or after the presenter is
        // destroyed.
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
        super.onDestroy();
    }
}
