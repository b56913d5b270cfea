package com.ks.lion.event

// 加载待取件运单
class LoadReceiveWaybillEvent
