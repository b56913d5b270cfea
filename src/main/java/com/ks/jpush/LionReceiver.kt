/*
 * Subclasses JPush's message receiver without overriding anything, so base behaviour applies.
 */
package com.ks.jpush

import cn.jpush.android.service.JPushMessageReceiver

class LionReceiver : JPushMessageReceiver() {
}
