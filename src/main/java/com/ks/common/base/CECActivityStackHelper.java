/*
 * Static helpers that look up and finish activities in one shared list, read at class load from
 * BaseApplication.Companion.getActivityStack(). The last element is treated as the top, so pops
 * walk backwards from the end. A position passed in is wrapped by the current size with the %
 * operator.
 */
package com.ks.common.base;

import android.app.Activity;

import com.ks.common.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 页面栈管理类
 */
public class CECActivityStackHelper {

    private CECActivityStackHelper() {
    }

    /**
     * Only the reference is fixed here; additions and removals made to that list elsewhere are
     * seen by every method below.
     */
    private static LinkedList<Activity> activityStack = BaseApplication.Companion.getActivityStack();

    /**
     * 多个页面回退
     *
     * @param popCount 页面出栈个数
     * @param animate  out 动画
     */
    public static void popCount(int popCount, boolean animate) {
        if (popCount <= 0) {
            return;
        }
        try {
            int i = 0;
            // Example: with 3 activities and popCount 5, positions 2, 1 and 0 are taken, then pos
            // reaches -1 on the fourth pass and the loop stops, so all three are finished.
            int curStackLength = getStackLength();
            // Targets are gathered before any is finished, so the chosen set stays fixed even if
            // the stack changes while they close.
            List<Activity> listActivity = new ArrayList<>();

            while (i < popCount) {
                int pos = curStackLength - i - 1;
                if (pos < 0) break;

                Activity activity = activityStack.get(pos % activityStack.size());
                listActivity.add(activity);
                i++;
            }

            for (Activity activity : listActivity) {
                if (activity == null) continue;
                activity.finish();
                if (animate)
                    activity.overridePendingTransition(R.anim.anim_no, android.R.anim.slide_out_right);

            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, and activities later in the list are then
            // left unfinished.
            e.printStackTrace();

        }
    }

    /**
     * 栈出栈
     *
     * @param position 位置
     * @param animate  消失动画
     */
    public static void pop(int position, boolean animate) {
        if (activityStack == null || activityStack.isEmpty()) return;

        try {
            // The position wraps: with 3 activities, position 5 selects index 2, the top.
            Activity activity = activityStack.get(position % activityStack.size());
            if (activity == null) return;
            activity.finish();
            if (animate)
                activity.overridePendingTransition(R.anim.anim_no, android.R.anim.slide_out_right);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭栈内所有页面
     */
    public static void popToTop() {
        if (activityStack == null || activityStack.isEmpty()) return;

        // Finishes from the top down to the oldest.
        for (int i = 0; i < activityStack.size(); i++) {
            activityStack.get(activityStack.size() - i - 1).finish();
        }
    }

    /**
     * 获取栈大小
     */
    public static int getStackLength() {
        if (activityStack == null || activityStack.isEmpty()) return 0;

        return activityStack.size();
    }

    /**
     * 获取对应的activity
     *
     * @param position 位置
     * @return activity
     */
    public static Activity getActivity(int position) {
        if (activityStack == null || activityStack.isEmpty()) return null;

        return activityStack.get(position % activityStack.size());
    }

    /**
     * 获取顶部页面
     *
     * @return activity
     */
    public static Activity getTopActivity() {
        if (activityStack == null || activityStack.isEmpty()) return null;

        return activityStack.getLast();
    }
}
