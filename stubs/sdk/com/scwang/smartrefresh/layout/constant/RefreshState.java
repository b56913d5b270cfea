// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): the states the refresh layout
// passes through, reported to headers and footers through onStateChanged.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
