/*
 * Collects a path, extras, flags and a transition, then navigation resolves the path through the
 * PageRouter instance. Activity routes start an Intent carrying the extras. Fragment and function
 * routes are created through their no-argument constructor, and a fragment gets the extras as its
 * arguments. The with methods return this, so calls chain.
 */
package com.quaralia.pagerouter.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.annotation.bean.RouteType;

import unnamed.ActivityStack;
import unnamed.AppContextHolder2;

/**
 * A route being built: the extras it carries and how it opens.
 */
public class Postcard {
    public final String path;
    /**
     * A key added twice keeps its last value; withBundle merges its bundle on top.
     */
    public final Bundle extras = new Bundle();
    public int flags;
    /**
     * -1 means the transition is left as the system default.
     */
    public int enterAnim = -1;
    public int exitAnim = -1;

    public Postcard(String path) {
        this.path = path;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withStringArray(String key, String[] value) {
        extras.putStringArray(key, value);
        return this;
    }

    public Postcard withBundle(Bundle bundle) {
        // A null bundle is ignored rather than failing.
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    public Postcard withFlags(int flags) {
        // Replaces any earlier flags, so several flags must be passed already combined with |.
        this.flags = flags;
        return this;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Object navigation() {
        // Without a context, an activity route falls back to the top activity, then to the app
        // context.
        return navigation(null, -1);
    }

    public Object navigation(Context context) {
        return navigation(context, -1);
    }

    /**
     * Only this overload passes a request code; a negative code starts the page without waiting
     * for a result.
     */
    public Object navigation(Activity activity, int requestCode) {
        return navigation((Context) activity, requestCode);
    }

    /**
     * Starts the activity, or returns a new fragment with the extras as arguments, or a new
     * function object. An unknown path returns null.
     */
    private Object navigation(Context context, int requestCode) {
        // find prefers the path's "/new" route, so for "/activity/languages" a route at
        // "/activity/languages/new" would open instead.
        AbsMate meta = PageRouter.getsInstance().find(path);
        if (meta == null) {
            Log.w("PageRouter", "no route: " + path);
            return null;
        }
        try {
            if (meta.getType() == RouteType.ACTIVITY) {
                // Fallback order is the given context, then the top activity, then the application
                // context.
                if (context == null) {
                    context = ActivityStack.getTop();
                }
                if (context == null) {
                    context = AppContextHolder2.getContext();
                }
                Intent intent = new Intent(context, meta.getDestination());
                intent.putExtras(extras);
                intent.addFlags(flags);
                // Android requires a new task when an activity is started from a context that is
                // not an activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // A request code only takes effect with an activity; with an application context
                // the page starts normally and no result returns.
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
                // The transition is only overridden when an activity started the page.
                if (enterAnim != -1 && context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
                }
                return null;
            }
            // Fragment and function routes need an accessible no-argument constructor, otherwise
            // the failure is rethrown below.
            Object target = meta.getDestination().newInstance();
            if (target instanceof Fragment) {
                ((Fragment) target).setArguments(extras);
            }
            return target;
        } catch (InstantiationException | IllegalAccessException e) {
            // Turns reflection failures into an unchecked exception naming the class, so callers
            // need not catch them.
            throw new IllegalStateException("cannot create " + meta.getDestination(), e);
        }
    }
}
