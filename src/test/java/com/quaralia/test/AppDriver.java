package com.quaralia.test;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quaralia.app.view.InitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;

import stubs.platform.PlatformServer;

/** Runs the app as a user does: starts it from its launcher, follows started pages, clicks, types and reads the screen. */
public class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    public final PlatformServer server = new PlatformServer();
    private final List<ActivityController<? extends Activity>> pages = new ArrayList<>();
    private ActivityController<? extends Activity> resumed;
    /** Intents for other apps (dialer, browser, settings...) the app started. */
    public final List<Intent> outside = new ArrayList<>();
    private final Map<Activity, Activity> callers = new HashMap<>();

    /** Rx work scheduled and not yet finished (requests on IO threads, answers waiting for the main thread). */
    private final AtomicInteger pending = new AtomicInteger();

    public AppDriver() throws IOException {
        // The manifest's content providers start with the app, as on a device (OkDownload's takes its context there).
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        server.start(18090);
        RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        // The device's storage has room (4 GB in 4 KB blocks) for the files the app keeps.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1000000, 1000000, 1000000);
    }

    public AppDriver launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, InitActivity.class);
        open(intent);
        settle();
        return this;
    }

    public void stop() {
        server.stop();
    }

    /** The page on top, null when every page has finished. */
    public Activity top() {
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (!pages.get(i).get().isFinishing()) {
                return pages.get(i).get();
            }
        }
        return null;
    }

    /** Runs the main thread and the requests until the app is quiet, opening the pages it starts. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() < end && (busy() || System.currentTimeMillis() - quietSince < 500)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                outside.add(next);
            } else if (next != null) {
                open(next);
                quietSince = System.currentTimeMillis();
            }
            for (ActivityController<? extends Activity> page : new ArrayList<>(pages)) {
                if (page.get().isFinishing() && !page.get().isDestroyed()) {
                    Activity caller = callers.get(page.get());
                    if (caller != null && !caller.isFinishing() && shadowOf(page.get()).getResultIntent() != null) {
                        shadowOf(caller).receiveResult(page.get().getIntent(), shadowOf(page.get()).getResultCode(),
                                shadowOf(page.get()).getResultIntent());
                    }
                    page.close();
                    quietSince = System.currentTimeMillis();
                }
            }
            if (resumed != null && resumed.get().isDestroyed()) {
                resumed = null;
                for (int i = pages.size() - 1; i >= 0 && resumed == null; i--) {
                    if (!pages.get(i).get().isFinishing()) {
                        resumed = pages.get(i).resume();
                    }
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Rx work pending, or an OkHttp call running (its thread is named after the URL). */
    private boolean busy() {
        if (pending.get() > 0) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity caller = resumed == null ? null : resumed.get();
            if (resumed != null && !resumed.get().isFinishing()) {
                resumed.pause();
            }
            resumed = Robolectric.buildActivity(cls, intent).setup();
            callers.put(resumed.get(), caller);
            pages.add(resumed);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog in front, null when none shows. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View screen() {
        return dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Clicks the shown clickable view whose text is the given one. */
    public void click(String text) {
        View view = find(screen(), text, true);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        }
        view.performClick();
        settle();
    }

    /** Clicks the view with the given id name on the page on top. */
    public void clickId(String idName) {
        Activity page = top();
        page.findViewById(page.getResources().getIdentifier(idName, "id", page.getPackageName())).performClick();
        settle();
    }

    /** Types into the view with the given id name. */
    public void type(String idName, String value) {
        Activity page = top();
        TextView view = page.findViewById(page.getResources().getIdentifier(idName, "id", page.getPackageName()));
        view.setText(value);
    }

    /** The texts shown, in screen order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(screen(), texts);
        return texts;
    }

    /** The shown TextView with the text under view (clickable ones only if asked), else null. */
    public static View find(View view, String text, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (!clickable || view.isClickable()) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text (list rows, tabs). */
    public void tap(String text) {
        tap(screen(), text);
    }

    /** Clicks the nearest clickable view holding the text under root; a list row is clicked as an item. */
    public void tap(View root, String text) {
        View view = find(root, text, false);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        }
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Saves what the screen shows as a PNG (needs native graphics). */
    public void shot(File file) throws IOException {
        View root = screen();
        int width = 720;
        int height = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
