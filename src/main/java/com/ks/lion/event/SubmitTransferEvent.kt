package com.ks.lion.event

// 提交转运单
class SubmitTransferEvent
