/*
 * Shared callback that ignores its Boolean result and does nothing.
 */
package com.ks.lion.ui.photo

val startUploadTaskBooleanCallback: (Boolean) -> Unit = {}
