package com.quaralia.test;

import android.app.Activity;

import com.quaralia.core.util.EpointAppManager;
import com.quaralia.pagerouter.core.PageRouter;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EventMessage;

/**
 * The start command (start.sh): launches the app with the platform stand-in, runs the given steps
 * (-Dsteps, "|"-separated: click:TEXT, type:ID=VALUE, route:/path, event:CODE, logout) and after
 * each prints the screen's texts and saves target/start/step-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            driver.launch();
            show(driver, 0, "launch");
            String[] steps = System.getProperty("steps", "").split("\\|");
            for (int i = 0; i < steps.length; i++) {
                String step = steps[i].trim();
                if (step.isEmpty()) {
                    continue;
                }
                String arg = step.substring(step.indexOf(':') + 1);
                if (step.startsWith("click:")) {
                    driver.click(arg);
                } else if (step.startsWith("type:")) {
                    driver.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                } else if (step.startsWith("route:")) {
                    PageRouter.getsInstance().build(arg).navigation(driver.top());
                } else if (step.startsWith("event:")) {
                    EventBus.getDefault().post(new EventMessage(Integer.parseInt(arg)));
                } else if (step.equals("logout")) {
                    EpointAppManager.getInstance().quitLogin();
                } else {
                    throw new IllegalArgumentException("unknown step " + step);
                }
                driver.settle();
                show(driver, i + 1, step);
            }
        } finally {
            driver.stop();
        }
    }

    private static void show(AppDriver driver, int n, String step) throws Exception {
        Activity top = driver.top();
        System.out.println("== " + n + " " + step + " -> " + (top == null ? "(app closed)" : top.getClass().getSimpleName())
                + (driver.dialog() != null ? " + dialog" : ""));
        if (top != null) {
            System.out.println("   " + String.join(" | ", driver.texts()));
            driver.shot(new File("target/start/step-" + n + ".png"));
        }
    }
}
