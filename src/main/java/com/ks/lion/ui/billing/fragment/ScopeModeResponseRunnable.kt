package com.ks.lion.ui.billing.fragment

/**
 * Runs off the main thread once a scope-mode answer has been applied, and caches the mode so that
 * RefundInfoFragment can read it back.
 */
internal class ScopeModeResponseRunnable(private val observer: QueryScopeModeObserver) : Runnable {
    override fun run() {
        ScopeModeCacheSaver(observer.fragment).run()
    }
}
