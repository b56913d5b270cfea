/*
 * Shared do-nothing action for callers needing a no-argument callback.
 */
package com.ks.lion.ui.photo

val startUploadTaskPackagedNoOp: () -> Unit = {}
