package com.ks.lion.ui.branch.task

/**
 * 不为null的接单回调函数定义
 */
val AcceptOrderNoOp: () -> Unit = {}
