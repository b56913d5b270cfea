package com.ks.lion

import dagger.android.support.DaggerFragment

/**
 * Base of the pages shown in the main screens' pagers. Injection comes from DaggerFragment, so the
 * generated injectors set only the child fragment injector here.
 */
abstract class BaseFragment : DaggerFragment() {

    /**
     * Reloads the page's data, e.g. when its tab is selected again or a push message arrives.
     */
    abstract fun onStartRefresh()

    /**
     * Whether this page is the one the user currently sees in its pager.
     */
    abstract fun currentPageIsMe(): Boolean

    /**
     * Whether the page's view has been created, and with it what loadData uses (view model, views).
     */
    fun isInitialized(): Boolean = view != null

    /**
     * Called without an argument when no loading animation is wanted; pages that support one read
     * true as "show it".
     */
    open fun updatePage(isNeedLoadingAnimation: Boolean? = false) {

    }

    /**
     * Called after an automatic re-login; pages that need fresh data after it override this.
     */
    open fun onAutoLoginRefreshData() {

    }
}
