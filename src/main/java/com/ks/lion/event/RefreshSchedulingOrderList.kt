package com.ks.lion.event

// 刷新列表
class RefreshSchedulingOrderList
