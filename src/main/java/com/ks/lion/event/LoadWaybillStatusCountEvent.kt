package com.ks.lion.event

// 加载各种运单状态的数量
class LoadWaybillStatusCountEvent
