/*
 * Process-wide singleton holding a stack of activities. Each add first drops entries that are
 * finishing or destroyed, then pushes the new one.
 */
package jc.cici.android.atom.base;

import android.app.Activity;

import android.os.Build;

import java.util.Iterator;
import java.util.Stack;

/**
 * 应用内 Activity 栈管理
 */
public class AppManager {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            // isDestroyed exists only from API 17, so older devices prune by isFinishing alone.
            if (a.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && a.isDestroyed())) {
                it.remove();
            }
        }
        activityStack.add(activity);
    }
}
