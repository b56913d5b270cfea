// Stand-in for the JPush SDK (not served by any registry): the registration id and the alias the app
// reads and sets, kept on the device in SharedPreferences instead of JPush's native core and server.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_standin";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_ALIAS_SEQUENCE = "alias_sequence";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns this device's registration id: generated on first use and kept, so it stays the
     * same for the device across runs.
     */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = prefs(context);
        String id = sp.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            // 19 hex digits taken from a random UUID.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /** Binds the alias to this device; the sequence number of the last operation is kept with it. */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit()
                .putString(KEY_ALIAS, alias)
                .putInt(KEY_ALIAS_SEQUENCE, sequence)
                .apply();
    }

    /** Removes the alias bound to this device. */
    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit()
                .remove(KEY_ALIAS)
                .putInt(KEY_ALIAS_SEQUENCE, sequence)
                .apply();
    }
}
