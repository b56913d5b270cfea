package com.ks.lion.event

// 刷新红点
class RefreshSchedulingRedPoint
