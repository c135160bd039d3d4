package com.quaralia.test;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.quaralia.app.view.InitActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.device.CalendarProvider;
import stubs.device.ContactsProvider;
import stubs.platform.PlatformServer;
import unnamed.EjsFragment;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;
import unnamed.RouteUtil;

/** Runs the app as a user does: starts it from its launcher, follows started pages, clicks, types and reads the screen. */
public class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    public final PlatformServer server = new PlatformServer();
    private final List<ActivityController<? extends Activity>> pages = new ArrayList<>();
    private ActivityController<? extends Activity> resumed;
    /** Intents for other apps (dialer, browser, settings...) the app started. */
    public final List<Intent> outside = new ArrayList<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    /** The app's services that run (started and not stopped), by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** Toast texts shown, intents for other apps and results handed back since the last {@link #takeToasts()}. */
    private final List<String> toasts = new ArrayList<>();
    private int toastCount;
    /** Permission requests are answered as a user who taps allow (false: left unanswered). */
    public boolean allowPermissions = true;
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Rx work running now (requests on IO threads), and work scheduled and not started with the time it was scheduled. */
    private final AtomicInteger running = new AtomicInteger();
    private final Map<Runnable, Long> scheduled = new ConcurrentHashMap<>();

    public AppDriver() throws IOException {
        // The manifest's content providers start with the app, as on a device (OkDownload's takes its context there).
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The device's own contacts and calendar providers.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        // FileProvider keeps the folders of an earlier test's device in a static cache.
        try {
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server.start(18090);
        RxJavaPlugins.setScheduleHandler(run -> {
            Runnable[] task = new Runnable[1];
            task[0] = () -> {
                scheduled.remove(task[0]);
                running.incrementAndGet();
                try {
                    run.run();
                } finally {
                    running.decrementAndGet();
                }
            };
            scheduled.put(task[0], System.currentTimeMillis());
            return task[0];
        });
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        // The device's storage is mounted and has room (4 GB in 4 KB blocks) for the files the app keeps.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1000000, 1000000, 1000000);
        locate(114.0913, 32.147);
    }

    /** The device is at this place: GPS has it as its last fix and reports it to the app's listeners. */
    public void locate(double longitude, double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    public AppDriver launch() {
        open(launcher());
        settle();
        return this;
    }

    /** The launcher's start of the app, as a user taps its icon. */
    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, InitActivity.class);
    }

    /** Stops the platform stand-in and the app's services, as when the app's process ends. */
    public void stop() {
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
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
        settle(4000);
    }

    /**
     * Runs until no request ran for half a second and the main thread's clock went on quietMillis
     * (short waits such as a countdown pass), opening the pages the app starts.
     */
    public void settle(long quietMillis) {
        long quietSince = System.currentTimeMillis();
        long quietClock = 0;
        long end = quietSince + 8000;
        while (System.currentTimeMillis() < end && (busy() || quietClock < quietMillis || System.currentTimeMillis() - quietSince < 500)) {
            long step = busy() ? 50 : Math.min(250, quietMillis - quietClock);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(step, 0)));
            quietClock = busy() ? 0 : quietClock + Math.max(step, 0);
            if (ShadowToast.shownToastCount() > toastCount) {
                toastCount = ShadowToast.shownToastCount();
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
            allow();
            runServices();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName()))) {
                outside.add(next);
                toasts.add("to another app: " + next.getAction() + " " + (next.getData() != null ? next.getData() : "")
                        + (next.getType() != null ? " " + next.getType() : "")
                        + (next.getExtras() != null ? " " + next.getExtras() : ""));
                // A system page asking for a result (the screen-capture grant) is answered as a user who allows.
                ShadowActivity.IntentForResult asked = resumed == null ? null : shadowOf(resumed.get()).peekNextStartedActivityForResult();
                if (allowPermissions && next.getComponent() != null && asked != null && asked.intent.filterEquals(next)) {
                    shadowOf(resumed.get()).receiveResult(next, Activity.RESULT_OK, new Intent());
                }
            } else if (next != null) {
                open(next);
                quietSince = System.currentTimeMillis();
                quietClock = 0;
            }
            for (ActivityController<? extends Activity> page : new ArrayList<>(pages)) {
                if (page.get().isFinishing() && !page.get().isDestroyed()) {
                    Activity caller = callers.get(page.get());
                    if (caller != null && !caller.isFinishing() && shadowOf(page.get()).getResultIntent() != null) {
                        shadowOf(caller).receiveResult(page.get().getIntent(), shadowOf(page.get()).getResultCode(),
                                shadowOf(page.get()).getResultIntent());
                        toasts.add("result to " + caller.getClass().getSimpleName() + ": " + shadowOf(page.get()).getResultCode()
                                + " " + shadowOf(page.get()).getResultIntent().getExtras());
                    } else if (caller == null && shadowOf(page.get()).getResultIntent() != null) {
                        toasts.add("result of " + page.get().getClass().getSimpleName() + ": " + shadowOf(page.get()).getResultCode()
                                + " " + shadowOf(page.get()).getResultIntent().getExtras());
                    }
                    page.close();
                    quietSince = System.currentTimeMillis();
                    quietClock = 0;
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

    /** Runs the app's services as the system does: created at their first start, each start handed on, destroyed when stopped. */
    @SuppressWarnings("unchecked")
    private void runServices() {
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
            if (start.getComponent() == null) {
                continue;
            }
            ServiceController<? extends Service> service = services.get(start.getComponent().getClassName());
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(start.getComponent().getClassName()), start).create();
                    services.put(start.getComponent().getClassName(), service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(start).startCommand(0, services.size());
        }
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = services.remove(stop.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (ServiceController<? extends Service> service : new ArrayList<>(services.values())) {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                services.values().remove(service);
                service.destroy();
            }
        }
    }

    /** The shown windows a service put over the screen (overlays such as a floating button). */
    public List<View> overlays() {
        return windows(WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW, Integer.MAX_VALUE);
    }

    /** The popup window (a menu or panel) shown last over the page on top, null when none. */
    public View popup() {
        View shown = null;
        for (View view : windows(WindowManager.LayoutParams.FIRST_SUB_WINDOW, WindowManager.LayoutParams.LAST_SUB_WINDOW)) {
            shown = ((WindowManager.LayoutParams) view.getLayoutParams()).token == top().getWindow().getDecorView().getWindowToken() ? view : shown;
        }
        return shown;
    }

    /** The shown windows whose type lies between first and last. */
    @SuppressWarnings("unchecked")
    private List<View> windows(int first, int last) {
        List<View> shown = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (View view : new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)))) {
                if (view.getLayoutParams() instanceof WindowManager.LayoutParams && view.getVisibility() == View.VISIBLE
                        && ((WindowManager.LayoutParams) view.getLayoutParams()).type >= first
                        && ((WindowManager.LayoutParams) view.getLayoutParams()).type <= last) {
                    shown.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return shown;
    }

    /** The texts of the overlay windows (a window's label first when it has one). */
    public List<String> overlayTexts() {
        List<String> texts = new ArrayList<>();
        for (View view : overlays()) {
            View window = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1 ? ((ViewGroup) view).getChildAt(0) : view;
            if (window.getContentDescription() != null) {
                texts.add(window.getContentDescription().toString());
            }
            collect(view, texts);
        }
        return texts;
    }

    /** Grants what a page asked for and answers its request, once a request. */
    private void allow() {
        for (ActivityController<? extends Activity> page : new ArrayList<>(pages)) {
            ShadowActivity.PermissionsRequest request = shadowOf(page.get()).getLastRequestedPermission();
            if (allowPermissions && request != null && !page.get().isFinishing() && answered.add(request)) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                page.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        }
    }

    /** The toasts shown, intents for other apps and results handed back since the last call. */
    public List<String> takeToasts() {
        List<String> shown = new ArrayList<>(toasts);
        toasts.clear();
        return shown;
    }

    /** The notifications shown, each as "title | text". */
    public List<String> notifications() {
        List<String> shown = new ArrayList<>();
        for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            shown.add(label(notification));
        }
        return shown;
    }

    private static String label(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** Taps the shown notification whose "title | text" holds the given text: its content intent runs. */
    public void tapNotification(String text) throws PendingIntent.CanceledException {
        for (Notification notification : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (label(notification).contains(text)) {
                notification.contentIntent.send();
                settle();
                return;
            }
        }
        throw new AssertionError("no notification \"" + text + "\": " + notifications());
    }

    /** A first start as a user makes it: the app launches, the privacy terms are accepted and the account signs in. */
    public void signIn(String account, String password) {
        launch();
        click("同意");
        type("et_account", account);
        type("et_password", password);
        click("登录");
    }

    /** Takes the network away (false) or brings it back (true); the system tells the registered receivers. */
    public void network(boolean on) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        shadowOf(manager).clearAllNetworks();
        if (on) {
            shadowOf(manager).addNetwork(ShadowNetwork.newInstance(1), wifi);
        }
        shadowOf(manager).setActiveNetworkInfo(on ? wifi : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    /** Closes every page and starts the app again from its launcher, its data kept. */
    public void restart() {
        for (ActivityController<? extends Activity> page : pages) {
            page.get().finish();
        }
        settle();
        shadowOf(app).clearNextStartedActivities();
        open(launcher());
        settle(0);
    }

    /** Presses the keyboard's action key in the field with the given id name. */
    public void enter(String idName) {
        TextView view = field(idName);
        int action = view.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        view.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    /** Dispatches to a plug-in action as another plug-in or page does; its answers are added to the list. */
    public void plugin(String path, String json, List<String> answers) {
        Map<String, String> params = new HashMap<>();
        JsonParser.parseString(json.isEmpty() ? "{}" : json).getAsJsonObject().entrySet().forEach(e ->
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        PluginDispatcher.getInstance().dispatch(top(), path, params, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject data) {
                answers.add("answer " + data);
            }

            @Override
            public void onFailure(int code, String extra, JsonObject data) {
                answers.add("failure " + code + " " + extra + (data == null ? "" : " " + data));
            }
        });
        settle();
    }

    /**
     * Starts the app's page of the given class (a full name, or the simple name of a manifest activity) with the JSON
     * object's members as string extras, as another part of the system does: no page of the app waits for its result,
     * which is printed as the page's own.
     */
    public void start(String className, String json) throws PackageManager.NameNotFoundException {
        String name = className;
        for (ActivityInfo activity : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            name = activity.name.endsWith("." + className) ? activity.name : name;
        }
        Intent intent = new Intent().setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        JsonParser.parseString(json.isEmpty() ? "{}" : json).getAsJsonObject().entrySet().forEach(e -> {
            intent.putExtra(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        });
        open(intent);
        callers.put(resumed.get(), null);
        settle();
    }

    /**
     * Puts a file in the app's folder as one the user saved (the file chooser's 应用文件): the text, or for a name
     * ending .png or .jpg a small picture showing the text.
     */
    public void file(String name, String text) throws IOException {
        File file = new File(app.getExternalFilesDir(null), name);
        if (!name.endsWith(".png") && !name.endsWith(".jpg")) {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(46, 125, 50));
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(36);
        canvas.drawText(text, 20, 130, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Calls api.method of the JS bridge as the web page on top does (the home's web card when the home shows; a blank
     * page is opened when none shows) and returns what the page received, each answer as its ejs_bridge_callback(...)
     * call.
     */
    public List<String> api(String api, String method, String json) {
        EjsFragment page = webPage();
        if (page == null) {
            RouteUtil.openUrl(top(), "about:blank", true);
            settle();
            page = webPage();
        }
        ShadowWebView web = shadowOf((WebView) page.getEjsWebView());
        List<String> answers = new ArrayList<>();
        String port = "call-" + System.nanoTime();
        page.new JsInterface().call(api, method, json.isEmpty() ? "{}" : json, port);
        long end = System.currentTimeMillis() + 5000;
        String last = null;
        while (System.currentTimeMillis() < end && (answers.isEmpty() || busy())) {
            settle();
            String js = web.getLastEvaluatedJavascript();
            if (js != null && !js.equals(last) && js.contains(port)) {
                answers.add(js);
            }
            last = js;
        }
        return answers;
    }

    /** The web page shown on the page on top (its own, else one in a shown fragment: the home's web card), null when none. */
    public EjsFragment webPage() {
        return top() instanceof FragmentActivity ? webPage(((FragmentActivity) top()).getSupportFragmentManager().getFragments()) : null;
    }

    private static EjsFragment webPage(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof EjsFragment) {
                return (EjsFragment) fragment;
            }
        }
        for (Fragment fragment : fragments) {
            EjsFragment page = fragment.isVisible() ? webPage(fragment.getChildFragmentManager().getFragments()) : null;
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /**
     * Rx work running or scheduled within the last second (work not started after that was put off or
     * cancelled), or an OkHttp call running (its thread is named after the URL).
     */
    private boolean busy() {
        scheduled.values().removeIf(time -> System.currentTimeMillis() - time > 1000);
        if (running.get() > 0 || !scheduled.isEmpty()) {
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
            // A singleTask page already open comes to the front with the intent, the pages above it closed.
            for (ActivityController<? extends Activity> page : new ArrayList<>(pages)) {
                if (page.get().getClass() == cls && !page.get().isFinishing()
                        && app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                    for (ActivityController<? extends Activity> above : pages.subList(pages.indexOf(page) + 1, pages.size())) {
                        above.get().finish();
                    }
                    if (resumed == page) {
                        page.newIntent(intent);
                        return;
                    }
                    if (resumed != null) {
                        resumed.pause();
                    }
                    resumed = page.newIntent(intent).resume();
                    return;
                }
            }
            Activity caller = resumed == null ? null : resumed.get();
            if (resumed != null && !resumed.get().isFinishing()) {
                resumed.pause();
            }
            resumed = Robolectric.buildActivity(cls, intent).setup();
            callers.put(resumed.get(), caller);
            pages.add(resumed);
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Presses the device's back key: the window that has focus takes it, a dialog, sheet or popup over the page on top
     * first (a cancelable one is dismissed), else the page.
     */
    public void back() {
        View window = dialog() != null ? dialog().getWindow().getDecorView() : popup();
        if (window != null && (((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** Another party (number) calls the signed-in meeting account, as the conferencing SDK stand-in raises it. */
    public TsdkCall ring(String number) {
        TsdkCall call = TsdkManager.getInstance().getCallManager().ring(number, false);
        settle();
        return call;
    }

    /** Another party (number) invites the signed-in meeting account into its video conference. */
    public void invite(String number) {
        TsdkManager.getInstance().getConferenceManager().invite(number);
        settle();
    }

    /**
     * WPS Office, the other app the last document was sent to, saves it (close false) or closes it: it broadcasts
     * cn.wps.moffice.broadcast.AfterSaved or AfterClosed with the document's path (CurrentPath), as the app asked it to.
     */
    public void wps(boolean close) throws ReflectiveOperationException {
        Intent opened = null;
        for (Intent intent : outside) {
            opened = intent.getComponent() != null && intent.getComponent().getPackageName().startsWith("cn.wps.moffice") ? intent : opened;
        }
        if (opened == null) {
            throw new AssertionError("no document was sent to WPS");
        }
        // The document's file, from the app's FileProvider uri it was given.
        Method strategy = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
        strategy.setAccessible(true);
        Object paths = strategy.invoke(null, app, opened.getData().getAuthority());
        Method file = paths.getClass().getDeclaredMethod("getFileForUri", Uri.class);
        file.setAccessible(true);
        String path = ((File) file.invoke(paths, opened.getData())).getPath();
        app.sendBroadcast(new Intent("cn.wps.moffice.broadcast." + (close ? "AfterClosed" : "AfterSaved")).putExtra("CurrentPath", path));
        settle();
    }

    /** The dialog in front of the page on top, null when none shows. */
    public Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && owner == top()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The dialog's window when one shows, else the popup's, else the page's. */
    private View screen() {
        return dialog() != null ? dialog().getWindow().getDecorView() : popup() != null ? popup() : top().getWindow().getDecorView();
    }

    /**
     * Clicks the shown clickable view whose text is the given one, else the clickable view holding it. When the page
     * shows no such text, the user first taps it, as a screen that hides its controls (a meeting's bars) shows them so.
     */
    public void click(String text) {
        View view = find(screen(), text, true);
        if (view == null && dialog() == null && popup() == null && find(screen(), text, false) == null && overlayShowing(text) == null) {
            touch();
            view = find(screen(), text, true);
        }
        View overlay = view == null ? overlayShowing(text) : null;
        if (overlay != null) {
            // An overlay is touched as a finger does: down and up on the window.
            overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            overlay.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
            overlay.performClick();
            settle();
            return;
        }
        if (view == null) {
            tap(text);
            return;
        }
        view.performClick();
        settle();
    }

    /** The overlay window showing the given text, null when none does. */
    private View overlayShowing(String text) {
        return overlays().stream().filter(overlay -> find(overlay, text, false) != null).findFirst().orElse(null);
    }

    /**
     * Taps the middle of the page on top as a finger does, once what the screen's own timers did a moment ago has shown
     * (a meeting hides its bars a moment after it connects; a tap on its video shows or hides them a moment later).
     */
    private void touch() {
        pause();
        View root = top().getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, root.getWidth() / 2f, root.getHeight() / 2f, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, root.getWidth() / 2f, root.getHeight() / 2f, 0));
        pause();
    }

    /** Swipes the page on top from right to left as a finger does (a pager shows its next page). */
    public void swipe() {
        View root = top().getWindow().getDecorView();
        frames(root);
        float y = root.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, root.getWidth() * 0.8f, y, 0));
        for (int i = 1; i <= 6; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, root.getWidth() * (0.8f - 0.1f * i), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 70, MotionEvent.ACTION_UP, root.getWidth() * 0.2f, y, 0));
        frames(root);
        settle();
    }

    /** The screen draws a second of frames, as a device does while pages slide into place. */
    private static void frames(View root) {
        Bitmap frame = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(frame));
        }
    }

    /** Lets half a second pass, then runs what the app's timers handed to the main thread. */
    private void pause() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Clicks the view with the given id name on the page on top. */
    public void clickId(String idName) {
        Activity page = top();
        page.findViewById(page.getResources().getIdentifier(idName, "id", page.getPackageName())).performClick();
        settle();
    }

    /** Types into the view with the given id name, else the field showing that hint (the dialog's when one shows). */
    public void type(String idName, String value) {
        field(idName).setText(value);
    }

    /**
     * The field with the given id name (the app's, else the platform's), else the one shown with that hint (a field made
     * in code), in the dialog shown, else on the page.
     */
    private TextView field(String idName) {
        Activity page = top();
        int id = page.getResources().getIdentifier(idName, "id", page.getPackageName());
        id = id != 0 ? id : page.getResources().getIdentifier(idName, "id", "android");
        TextView view = screen().findViewById(id) != null ? screen().findViewById(id) : page.findViewById(id);
        view = view != null ? view : (TextView) first(screen(), shown -> shown instanceof TextView && ((TextView) shown).getHint() != null
                && idName.contentEquals(((TextView) shown).getHint()));
        if (view == null) {
            throw new AssertionError("no field " + idName + " on screen: " + texts());
        }
        return view;
    }

    /** The texts shown, in screen order (the dialog's when one shows). */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(screen(), texts);
        return texts;
    }

    /** The texts of the page on top, under any dialog. */
    public List<String> pageTexts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * The TextView with the text (or a view labelled so for accessibility) under view that is shown on screen (within
     * the window, so not on a pager's page off screen), clickable ones only if asked, else null.
     */
    public static View find(View view, String text, boolean clickable) {
        return first(view, shown -> (!clickable || shown.isClickable()) && (shown instanceof TextView && text.contentEquals(((TextView) shown).getText())
                || shown.getContentDescription() != null && text.contentEquals(shown.getContentDescription())));
    }

    /** The first view under view (itself included) that is shown on screen and matches, else null. */
    private static View first(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view) && onScreen(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether the view shows on screen: its rectangle, cut by each parent's as the screen lays them out now, lies (in
     * part) within its window; a pager's page scrolled off screen does not. A list or page that scrolls up and down is
     * taken as scrolled to the view, as a user does before a tap.
     */
    private static boolean onScreen(View view) {
        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            rect.offset(child.getX() - parent.getScrollX(), child.getY() - parent.getScrollY());
            if (parent.canScrollVertically(1) || parent.canScrollVertically(-1)) {
                rect.offsetTo(rect.left, Math.max(0, Math.min(rect.top, parent.getHeight() - rect.height())));
            }
            if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return false;
            }
        }
        return !rect.isEmpty();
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
