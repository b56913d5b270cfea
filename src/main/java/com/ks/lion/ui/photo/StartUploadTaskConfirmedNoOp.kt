/*
 * Shared empty no-argument callback, for callers that require an action.
 */
package com.ks.lion.ui.photo

val startUploadTaskConfirmedNoOp: () -> Unit = {}
