// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): the handle a header or footer
// gets in onInitialized from the layout that holds it (the app's parts use nothing on it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
