/*
 * Top-level context property that calls ContextUtil.getContext() anew on every read.
 */
package com.ks.lion.utils

import android.content.Context

import com.ks.common.utils.ContextUtil

val context: Context
    get() = ContextUtil.getContext()
