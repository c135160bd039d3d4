package com.quaralia.pagerouter.core;

import android.app.Application;

import com.quaralia.pagerouter.annotation.bean.AbsMate;
import com.quaralia.pagerouter.core.template.IRouteGroup;
import com.quaralia.pagerouter.core.template.IRouteRoot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.RouterConfig;

/**
 * Routes paths to pages. Tables come from the given roots, then from each named module's
 * generated roots (PageRouter_Root_module in routes and funcs), then from the app edition's own
 * module (the last part of the package name), so a later table wins for the same path. A path
 * whose "/new" form is routed opens that form: the work area's replacement of a platform page.
 */
public class PageRouter {
    private static final String[] ROOT_PACKAGES = {"com.quaralia.pagerouter.routes", "com.quaralia.pagerouter.funcs"};
    private static PageRouter sInstance = new PageRouter();

    private final Map<String, AbsMate> routes = new HashMap<>();

    public static PageRouter getsInstance() {
        return sInstance;
    }

    public static void init(Application application, RouterConfig config) {
        init(application, new IRouteRoot[0], config.modules);
    }

    public static void init(Application application, IRouteRoot[] roots, String... modules) {
        List<IRouteRoot> all = new ArrayList<>();
        for (IRouteRoot root : roots) {
            all.add(root);
        }
        List<String> names = new ArrayList<>();
        for (String module : modules) {
            names.add(module);
        }
        String pkg = application.getPackageName();
        names.add(pkg.substring(pkg.lastIndexOf('.') + 1));
        for (String module : names) {
            for (String rootPackage : ROOT_PACKAGES) {
                try {
                    all.add((IRouteRoot) Class.forName(rootPackage + ".PageRouter_Root_" + module).newInstance());
                } catch (ClassNotFoundException e) {
                    // this module has no table of this kind
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Map<String, List<Class<? extends IRouteGroup>>> groups = new LinkedHashMap<>();
        for (IRouteRoot root : all) {
            root.loadInto(groups);
        }
        PageRouter router = new PageRouter();
        for (List<Class<? extends IRouteGroup>> list : groups.values()) {
            for (Class<? extends IRouteGroup> group : list) {
                try {
                    group.newInstance().loadInto(router.routes);
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        sInstance = router;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The route for the path, its "/new" form first; null when there is none. */
    public AbsMate find(String path) {
        AbsMate replacement = routes.get(path + "/new");
        return replacement != null ? replacement : routes.get(path);
    }
}
