// Stand-in for SmartRefreshLayout 1.1.x (not served by any registry): the pull-up (load-more)
// footer type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /**
     * Tells the footer whether all data is loaded. Returns true when the footer shows that state
     * itself.
     */
    boolean setNoMoreData(boolean noMoreData);
}
