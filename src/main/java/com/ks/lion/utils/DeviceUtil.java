package com.ks.lion.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ks.common.utils.ContextUtil;

/**
 * Screen sizes, unit conversion, soft keyboard and the device settings the app asks the user to
 * change (battery optimisation, background running).
 */
public class DeviceUtil {

    /**
     * Screen width in pixels, read once from the system display metrics.
     */
    public static int sScreenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;

    private DeviceUtil() {
    }

    public static int getSScreenWidthPx() {
        return sScreenWidthPx;
    }

    /**
     * dp to px, rounded to the nearest pixel: 10dp at density 2.75 gives 28px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /**
     * sp to px, following the user's font scale.
     */
    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view first, since the keyboard only opens for the focused view.
     */
    public static void openSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Below Android 6 there is no battery optimisation, so the app always counts as ignored.
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Asks the system to take the app off battery optimisation, so location keeps running in the
     * background.
     */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimizations(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 1000);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system list of battery optimisation settings.
     */
    public static void startBatteryStrategyActivity(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            launchSettingManager(context);
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            launchSettingManager(context);
        }
    }

    /**
     * Tells whether the battery setting is already right, so the settings page can show it.
     */
    public static String getBatteryStrategyTipStr(Context context) {
        return isIgnoringBatteryOptimizations(context) ? "电池优化：已忽略" : "电池优化：未忽略，请设置为不优化";
    }

    /**
     * Opens this app's page in the system settings, where background running and auto start are
     * set.
     */
    public static void launchSettingManager(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Battery level in percent, 0 when the system does not report it.
     */
    public static int getElectricity(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager == null) {
            return 0;
        }
        return Math.max(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY), 0);
    }

    /**
     * The Android id of this device and user, "" before the app context is set.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        Context context = ContextUtil.getContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
