/*
 * Keeps two views of live activities, driven by lifecycle callbacks. The first is a
 * caller-supplied LinkedList that gains an activity on create and loses it on destroy. The second
 * is a private list of activities between resume and pause. Because entries are appended, the last
 * element of the shared list is the newest activity still alive.
 */
package com.ks.common.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CECActivityLifeStackCallback extends CECSimpleActivityLifeCallback {
    /**
     * The caller's list reference is stored as is, so changes made here are seen by whoever else
     * holds that list.
     */
    private LinkedList<Activity> activityStack;
    private List<Activity> resumedActivity = new ArrayList<>();

    CECActivityLifeStackCallback(LinkedList<Activity> stack) {
        this.activityStack = stack;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        resumedActivity.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        resumedActivity.remove(activity);
    }

    /**
     * Returns the live list itself, not a snapshot, so callers see later resume and pause changes.
     */
    public List<Activity> getResumedActivity() {
        return resumedActivity;
    }
}
