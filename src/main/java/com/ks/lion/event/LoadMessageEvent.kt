package com.ks.lion.event

// 加载消息
class LoadMessageEvent
