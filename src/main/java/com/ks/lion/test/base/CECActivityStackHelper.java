/*
 * Static helpers that look up and finish activities held in the LinkedList taken from
 * BaseApplication when the class loads. The last element is treated as the top of the stack. No
 * method adds or removes entries: they only read the list and call finish, so the list changes
 * only through whoever maintains it.
 */
package com.ks.lion.test.base;

import android.app.Activity;

import com.ks.lion.BaseApplication;
import com.ks.lion.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 说明：管理Activity
 */
public class CECActivityStackHelper {
    /**
     * 栈引用
     */
    private static LinkedList<Activity> activityStack = BaseApplication.Companion.getActivityStack();

    /**
     * 栈顶弹出count个页面
     */
    public static void popCount(int count, boolean isAnimation) {
        if (count <= 0)
            return;
        try {
            int length = getStackLength();
            // Targets are gathered before any finish call. For length 5 and count 2 the loop takes
            // indexes 4 and 3; a count larger than the length stops after index 0.
            List<Activity> activityList = new ArrayList<Activity>();
            for (int i = 0; i < count; i++) {
                int index = length - i - 1;
                if (index < 0) break;
                activityList.add(activityStack.get(index % activityStack.size()));
            }
            for (Activity activity : activityList) {
                if (activity == null) continue;
                activity.finish();
                if (isAnimation) {
                    // The transition is set right after finish, with R.anim.anim_no for the
                    // incoming screen and the platform slide-out-right animation for the leaving
                    // one.
                    activity.overridePendingTransition(R.anim.anim_no, android.R.anim.slide_out_right);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 栈中指定位置弹出
     *
     * @param index 基于0位置
     */
    public static void pop(int index, boolean isAnimation) {
        if (activityStack == null || activityStack.isEmpty())
            return;
        try {
            // The index wraps by the list size, so 4 with three activities picks index 1. A
            // negative index leaves a negative remainder, get then throws, and the catch only
            // prints it.
            Activity remove = activityStack.get(index % activityStack.size());
            if (remove != null) {
                remove.finish();
                if (isAnimation) {
                    remove.overridePendingTransition(R.anim.anim_no, android.R.anim.slide_out_right);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出栈顶所有页面
     */
    public static void popToTop() {
        if (activityStack == null || activityStack.isEmpty())
            return;
        for (int i = 0; i < activityStack.size(); i++) {
            activityStack.get(activityStack.size() - i - 1).finish();
        }
    }

    /**
     * 获取栈长度
     */
    public static int getStackLength() {
        if (activityStack == null || activityStack.isEmpty()) return 0;
        return activityStack.size();
    }

    /**
     * 获取指定索引Activity
     *
     * @param index 索引
     */
    public static Activity getActivity(int index) {
        if (activityStack == null || activityStack.isEmpty()) return null;
        return activityStack.get(index % activityStack.size());
    }

    /**
     * 获取栈顶Activity
     */
    public static Activity getTopActivity() {
        return (activityStack == null || activityStack.isEmpty()) ? null : activityStack.getLast();
    }

    private CECActivityStackHelper() {
    }
}
