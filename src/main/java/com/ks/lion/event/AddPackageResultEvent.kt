package com.ks.lion.event

// 添加运单后的反馈event，主要用于展示 是添加运单成功还是失败的信息
data class AddPackageResultEvent(var msg: String, var code: Int)
