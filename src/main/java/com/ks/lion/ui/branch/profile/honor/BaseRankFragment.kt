/*
 * Base for injected rank fragments, which subclasses refresh through update().
 */
package com.ks.lion.ui.branch.profile.honor

import dagger.android.support.DaggerFragment

abstract class BaseRankFragment: DaggerFragment() {
    abstract fun update()
}
