package com.ks.lion.event

/**
 * 收到该事件后，需要停止上传扫描到的金额和运单号
 * */
class StopUploadGoldInfoEvent
