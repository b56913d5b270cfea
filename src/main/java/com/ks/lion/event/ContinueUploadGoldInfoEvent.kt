package com.ks.lion.event

/**
 * 收到该事件后，重新执行上传数据步骤
 * */
class ContinueUploadGoldInfoEvent
