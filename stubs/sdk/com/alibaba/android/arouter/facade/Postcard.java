// Stand-in for ARouter (the served arouter-api needs the support library and generated route
// tables): the request for one route path, answered by navigation().
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {

    private final ARouter router;
    private final String path;

    public Postcard(ARouter router, String path) {
        this.router = router;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Returns the provider registered for the path, or null when no route has that path. */
    public Object navigation() {
        return router.navigation(this);
    }
}
