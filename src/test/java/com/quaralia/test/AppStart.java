/*
 * Drives the app from the command line: starts it through AppDriver, reads the list of steps from
 * the steps system property, and runs each step against the driver, the platform server, the page
 * router, EventBus or the Tsdk maintain manager. After each step it lets the driver settle and
 * prints what the screen shows. Answers from plugin and api steps collect in one list, which is
 * printed and emptied after each step. The last web-page answer and the notifications already
 * printed are kept in static fields, so only new ones appear. Glide is moved onto the main looper
 * before launch, and the driver is stopped even when a step throws.
 */
package com.quaralia.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.quaralia.app.view.InitActivity;
import com.quaralia.core.util.EpointAppManager;
import com.quaralia.pagerouter.core.PageRouter;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EjsFragment;
import unnamed.EventMessage;

/**
 * The start command (start.sh): launches the app with the platform stand-in, runs the given steps
 * (-Dsteps, "|"-separated: click:TEXT, type:ID=VALUE, enter:ID, route:/path, event:CODE, logout, restart,
 * plugin:PROVIDER {json}, api:NAME.METHOD {json}, security:TYPE and config:KEY=VALUE of the stand-in, location:LONGITUDE,LATITUDE,
 * file:NAME=TEXT, back, swipe, ring:NUMBER, invite:NUMBER, renewcerts, notification:TEXT, network:off|on,
 * wps:save|close, open:CLASS {extras}, release:VERSION; $FILES in a step's json is the app's folder) and
 * after each prints the screen's texts, the dialog's or popup's, the web page's address, the overlay windows' texts,
 * the toasts and notifications shown, the answers received (also those arriving in a later step, a web page's too) and the locations the
 * stand-in recorded, and saves target/start/step-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Notifications already printed. The set is static and only grows, so a notification that
     * stays posted is printed once, at the first step that finds it.
     */
    private static final Set<String> NOTIFIED = new HashSet<>();
    /** The last answer a web page received that was printed. */
    private static String pageAnswer;

    /**
     * All steps run in one test, so the app keeps its state from step to step. A step that throws
     * ends the run after the driver is stopped.
     */
    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            // Glide has to be initialised before launch so that the app's first image loads
            // already use the main-looper executor.
            glideOnMainThread(driver);
            driver.launch();
            // Step 0 is the launch screen. Later step numbers are the index in the split list plus
            // one.
            show(driver, "0", "launch");
            // With no steps property, the split gives one empty string, which the loop skips, so
            // only the launch is shown. For example, "click:OK| back" gives "click:OK" and "
            // back", which is trimmed below.
            String[] steps = System.getProperty("steps", "").split("\\|");
            List<String> answers = new ArrayList<>();
            for (int i = 0; i < steps.length; i++) {
                String step = steps[i].trim();
                // Empty pieces still use up an index. So "back||swipe" prints steps 1 and 3 and
                // saves step-1.png and step-3.png.
                if (step.isEmpty()) {
                    continue;
                }
                // This is the text after the first colon. A step without a colon, such as "back",
                // gets -1 from indexOf and so keeps the whole step as arg.
                String arg = step.substring(step.indexOf(':') + 1);
                // $FILES in a step's json stands for the app's folder (where file: puts a file).
                String json = arg.contains(" ") ? arg.substring(arg.indexOf(' ') + 1).trim()
                        .replace("$FILES", driver.app.getExternalFilesDir(null).getPath()) : "";
                // The word before the first space. For "plugin:ejs.provider.openNewPage
                // {"pageurl":"about:blank"}", name is the provider and json is the object after
                // the space.
                String name = arg.contains(" ") ? arg.substring(0, arg.indexOf(' ')) : arg;
                // KEY=VALUE of type:, file: and config:.
                String key = arg.substring(0, Math.max(0, arg.indexOf('=')));
                // With no '=', the key is empty (Math.max keeps substring away from -1) and the
                // value is the whole arg, because indexOf gives -1. For example, "type:etName=x"
                // gives key "etName" and value "x".
                String value = arg.substring(arg.indexOf('=') + 1);
                if (step.startsWith("click:")) {
                    driver.click(arg);
                } else if (step.startsWith("type:")) {
                    driver.type(key, value);
                } else if (step.startsWith("enter:")) {
                    driver.enter(arg);
                } else if (step.startsWith("plugin:")) {
                    // The shared list is passed in so the plugin's answers can be added to it
                    // during this step or a later one. They are printed after whichever step they
                    // arrive in.
                    driver.plugin(name, json, answers);
                } else if (step.startsWith("api:")) {
                    // The name splits at its last dot into API and method, e.g.
                    // "OfflineFileEjsApi.fileCopy". A name with no dot makes substring throw and
                    // ends the run.
                    answers.addAll(driver.api(name.substring(0, name.lastIndexOf('.')), name.substring(name.lastIndexOf('.') + 1), json));
                } else if (step.equals("restart")) {
                    driver.restart();
                    // The relaunch screen is saved as step-N-launch.png before the wait, apart
                    // from the step-N shot taken once the step is done.
                    show(driver, (i + 1) + "-launch", "restart (launch)");
                    // Polls once a second, for up to 30 seconds, while InitActivity is on top,
                    // printing its texts each time. The step's own report then shows the page that
                    // follows it.
                    for (int t = 0; t < 30 && driver.top() instanceof InitActivity; t++) {
                        driver.settle(1000);
                        System.out.println("   " + String.join(" | ", driver.pageTexts()));
                    }
                } else if (step.startsWith("file:")) {
                    driver.file(key, value);
                } else if (step.startsWith("open:")) {
                    driver.start(name, json);
                } else if (step.startsWith("release:")) {
                    // The whole arg becomes the version held by the server's updates. The app
                    // itself is not touched by this step.
                    driver.server.updates.version = arg;
                } else if (step.startsWith("location:")) {
                    // The order is LONGITUDE,LATITUDE, e.g. "location:114.2,32.3" gives 114.2 and
                    // 32.3. A missing comma throws ArrayIndexOutOfBoundsException.
                    driver.locate(Double.parseDouble(arg.split(",")[0]), Double.parseDouble(arg.split(",")[1]));
                } else if (step.equals("swipe")) {
                    driver.swipe();
                } else if (step.equals("back")) {
                    driver.back();
                } else if (step.startsWith("ring:")) {
                    driver.ring(arg);
                } else if (step.startsWith("invite:")) {
                    driver.invite(arg);
                } else if (step.startsWith("route:")) {
                    // Navigation starts from whatever activity is on top at this moment.
                    PageRouter.getsInstance().build(arg).navigation(driver.top());
                } else if (step.startsWith("event:")) {
                    // The code must parse as an int; anything else throws NumberFormatException.
                    EventBus.getDefault().post(new EventMessage(Integer.parseInt(arg)));
                } else if (step.startsWith("security:")) {
                    driver.server.setSecurityType(Integer.parseInt(arg));
                } else if (step.startsWith("config:")) {
                    driver.server.setConfig(key, value);
                } else if (step.equals("logout")) {
                    EpointAppManager.getInstance().quitLogin();
                } else if (step.startsWith("notification:")) {
                    driver.tapNotification(arg);
                } else if (step.startsWith("network:")) {
                    driver.network(arg.equals("on"));
                } else if (step.startsWith("wps:")) {
                    driver.wps(arg.equals("close"));
                } else if (step.equals("renewcerts")) {
                    TsdkManager.getInstance().getMaintainManager().renewCertificates();
                } else {
                    // An unknown step ends the run, and the finally block still stops the driver.
                    throw new IllegalArgumentException("unknown step " + step);
                }
                // Settling before show lets the printed texts and the screenshot reflect the
                // step's effects.
                driver.settle();
                show(driver, String.valueOf(i + 1), step);
                for (String answer : answers) {
                    System.out.println("   " + answer);
                }
                // The list is cleared so each answer is printed once, under the step after which
                // it was found.
                answers.clear();
            }
        } finally {
            driver.stop();
        }
    }

    /**
     * Robolectric's native graphics decode pictures on its main thread only: Glide's loads run there too, a load's
     * failure logged as Glide's own threads log it.
     */
    private static void glideOnMainThread(AppDriver driver) throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        // Each Glide task runs as a message posted to the main looper instead of on a thread pool.
        // A RuntimeException from a task is logged under the Glide tag rather than thrown out of
        // the looper.
        ExecutorService onMain = new AbstractExecutorService() {
            @Override
            public void execute(Runnable command) {
                main.post(() -> {
                    try {
                        command.run();
                    } catch (RuntimeException e) {
                        android.util.Log.w("Glide", "load failed", e);
                    }
                });
            }

            // Shutdown does nothing. The executor always reports itself running, and
            // awaitTermination returns true at once, because its work is on the main looper, not
            // on threads of its own.
            @Override
            public void shutdown() {
            }

            @Override
            public List<Runnable> shutdownNow() {
                return new ArrayList<>();
            }

            @Override
            public boolean isShutdown() {
                return false;
            }

            @Override
            public boolean isTerminated() {
                return false;
            }

            @Override
            public boolean awaitTermination(long timeout, TimeUnit unit) {
                return true;
            }
        };
        // GlideExecutor's constructor that wraps an ExecutorService is fetched by reflection and
        // made accessible so this executor can be passed in.
        Constructor<GlideExecutor> wrap = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        wrap.setAccessible(true);
        GlideExecutor executor = wrap.newInstance(onMain);
        // One executor serves source, disk-cache and animation work, so every load, disk reads
        // included, runs on the main looper.
        Glide.init(driver.app, new GlideBuilder().setSourceExecutor(executor).setDiskCacheExecutor(executor).setAnimationExecutor(executor));
    }

    /**
     * Prints one step's report in order: header, screen texts, dialog or popup, web address and
     * any new page answer, overlays, then saves the screenshot. Toasts, platform location reports
     * and new notifications are printed even when no activity is left.
     */
    private static void show(AppDriver driver, String n, String step) throws Exception {
        Activity top = driver.top();
        System.out.println("== " + n + " " + step + " -> " + (top == null ? "(app closed)" : top.getClass().getSimpleName()));
        if (top != null) {
            System.out.println("   " + String.join(" | ", driver.pageTexts()));
            // When both a dialog and a popup exist, the label says dialog.
            if (driver.dialog() != null || driver.popup() != null) {
                System.out.println("   " + (driver.dialog() != null ? "dialog: " : "popup: ") + String.join(" | ", driver.texts()));
            }
            EjsFragment page = driver.webPage();
            if (page != null) {
                // Robolectric's shadow keeps the last JavaScript the web view evaluated, which is
                // how an answer is handed to the page.
                String answer = shadowOf((WebView) page.getEjsWebView()).getLastEvaluatedJavascript();
                System.out.println("   web: " + page.getEjsWebView().getUrl());
                // The answer is printed only when it differs from the one seen last and the step
                // was not api:, whose answers come through the answers list. pageAnswer is updated
                // either way, so the same answer is not printed again at the next step.
                if (answer != null && !answer.equals(pageAnswer) && !step.startsWith("api:")) {
                    System.out.println("   page answer: " + answer);
                }
                pageAnswer = answer;
            }
            if (!driver.overlayTexts().isEmpty()) {
                System.out.println("   overlay: " + String.join(" | ", driver.overlayTexts()));
            }
            // Taken only when an activity is on top, e.g. target/start/step-3.png for the third
            // step.
            driver.shot(new File("target/start/step-" + n + ".png"));
        }
        for (String toast : driver.takeToasts()) {
            // Toasts starting with "to another app: " or "result " are printed as they are; all
            // others get a "toast: " prefix.
            System.out.println("   " + (toast.startsWith("to another app: ") || toast.startsWith("result ") ? "" : "toast: ") + toast);
        }
        // Each report handed over by the server's main page is printed as a platform location.
        for (String report : driver.server.mainPage.takeReports()) {
            System.out.println("   platform: location of " + report);
        }
        for (String notification : driver.notifications()) {
            if (NOTIFIED.add(notification)) {
                System.out.println("   notification: " + notification);
            }
        }
    }
}
