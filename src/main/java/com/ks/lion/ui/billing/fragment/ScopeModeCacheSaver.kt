/*
 * Saves the fragment's current scopeMatchMode in LionStorage under the key the deleter removes.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.common.storage.LionStorage

internal class ScopeModeCacheSaver(private val fragment: RefundBillingFragment) : Runnable {
    override fun run() {
        LionStorage.saveCache("_storage_key_scope_mode",
                fragment.scopeMatchMode)
    }
}
