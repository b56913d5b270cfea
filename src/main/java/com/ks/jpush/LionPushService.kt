package com.ks.jpush

import cn.jpush.android.service.JCommonService

//激光推送服务
class LionPushService :JCommonService(){
}
