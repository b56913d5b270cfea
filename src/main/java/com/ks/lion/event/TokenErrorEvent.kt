package com.ks.lion.event

// token过期，跳转到登录界面
class TokenErrorEvent
