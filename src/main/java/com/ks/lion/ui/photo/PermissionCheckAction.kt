/*
 * Function object that simply runs the callback it was built with.
 */
package com.ks.lion.ui.photo

/**
 * 权限授予后执行回调
 */
internal class PermissionCheckAction(
    private val granted: () -> Unit
) : () -> Unit {
    override fun invoke() {
        granted.invoke()
    }
}
