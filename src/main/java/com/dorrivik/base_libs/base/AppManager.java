/*
 * Keeps one process-wide list of open activities. BaseActivity adds each activity in onCreate and
 * removes it in onDestroy, so finishAllActivity can finish every screen still listed and then
 * empty the list.
 */
package com.dorrivik.base_libs.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
