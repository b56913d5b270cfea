/*
 * Removes the cached scope match mode from LionStorage when run.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.common.storage.LionStorage

internal object ScopeModeCacheDeleter : Runnable {
    override fun run() {
        LionStorage.deleteCache("_storage_key_scope_mode")
    }
}
