package com.ks.lion.repo.data.eventbus

/**
 * 告诉页面是否前台显示
 */
class PageEvent(var activityFront: Boolean)
