/*
 * Mirrors activity lifecycles into lists. Each created activity is appended to the caller-owned
 * stack and removed on destroy, and a private list holds activities between resume and pause.
 * Because the stack's LinkedList is shared, other code can read the current activities.
 */
package com.ks.lion.test.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CECActivityLifeStackCallback extends CECSimpleActivityLifeCallback {

    private List<Activity> resumedActivity = new ArrayList<>();
    private LinkedList<Activity> activityStack;

    public CECActivityLifeStackCallback(LinkedList<Activity> activityStack) {
        this.activityStack = activityStack;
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
     * Returns the live list rather than a copy, so callers see later resumes and pauses.
     */
    public List<Activity> getResumedActivity() {
        return resumedActivity;
    }

}
