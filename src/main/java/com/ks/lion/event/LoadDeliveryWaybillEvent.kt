package com.ks.lion.event

// 加载派件单列表
class LoadDeliveryWaybillEvent
