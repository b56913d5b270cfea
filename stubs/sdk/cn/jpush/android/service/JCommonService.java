// Stand-in for the JPush SDK (not served by any registry): the service the app subclasses to keep
// JPush's connection alive; here a plain Android service that nothing binds to.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
