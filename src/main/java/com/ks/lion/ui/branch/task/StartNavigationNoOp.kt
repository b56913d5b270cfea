/*
 * A start-navigation callback that takes a package type and name and does nothing.
 */
package com.ks.lion.ui.branch.task

internal object StartNavigationNoOp : (Int, String) -> Unit {

    override operator fun invoke(packageType: Int, packageName: String) {

    }

}
