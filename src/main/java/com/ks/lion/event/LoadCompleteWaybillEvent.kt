package com.ks.lion.event

// 加载已完成的运单
class LoadCompleteWaybillEvent
