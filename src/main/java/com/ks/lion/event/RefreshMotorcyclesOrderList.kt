package com.ks.lion.event

// 主动刷新摩托车订单列表
class RefreshMotorcyclesOrderList
