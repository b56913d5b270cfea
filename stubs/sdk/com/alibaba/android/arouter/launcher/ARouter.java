// Stand-in for ARouter (the served arouter-api needs the support library and scans generated route
// tables in the APK's dex). Routes come from the resource file META-INF/arouter/routes.properties on
// the class path (every copy is read), one "path=fully.qualified.ClassName" a line. navigation()
// creates the class once, calls IProvider.init(context) on it and keeps that instance for the path.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class ARouter {

    static final String ROUTES = "META-INF/arouter/routes.properties";
    private static final String TAG = "ARouter";

    private static volatile ARouter instance;
    private static volatile Application context;

    private final Map<String, String> routes = new HashMap<>();
    private final Map<String, Object> providers = new HashMap<>();

    private ARouter() {
        loadRoutes();
    }

    /** A second call with the same application keeps the router; another application starts afresh. */
    public static synchronized void init(Application application) {
        if (instance == null || context != application) {
            context = application;
            instance = new ARouter();
        }
    }

    public static ARouter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return instance;
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("ARouter::Parameter is invalid!");
        }
        return new Postcard(this, path);
    }

    /** Called by Postcard.navigation(). */
    public synchronized Object navigation(Postcard postcard) {
        String path = postcard.getPath();
        Object provider = providers.get(path);
        if (provider != null) {
            return provider;
        }
        String className = routes.get(path);
        if (className == null) {
            Log.w(TAG, "There is no route match the path [" + path + "]");
            return null;
        }
        try {
            Class<?> type = Class.forName(className, true, ARouter.class.getClassLoader());
            provider = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter::Cannot create " + className + " for " + path, e);
        }
        if (provider instanceof IProvider) {
            ((IProvider) provider).init(context);
        }
        providers.put(path, provider);
        return provider;
    }

    private void loadRoutes() {
        try {
            Enumeration<URL> files = ARouter.class.getClassLoader().getResources(ROUTES);
            while (files.hasMoreElements()) {
                URL file = files.nextElement();
                Properties properties = new Properties();
                try (InputStream in = file.openStream()) {
                    properties.load(in);
                }
                for (String path : properties.stringPropertyNames()) {
                    routes.put(path, properties.getProperty(path).trim());
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot read " + ROUTES, e);
        }
    }
}
