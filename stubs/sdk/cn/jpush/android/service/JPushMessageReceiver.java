// Stand-in for the JPush SDK (not served by any registry): the receiver the app subclasses for JPush
// callbacks; here a plain broadcast receiver, since no JPush core sends it anything.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
