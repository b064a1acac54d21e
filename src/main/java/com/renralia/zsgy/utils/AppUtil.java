/*
 * Reports whether a package has live activities and, if so, whether this process is in the
 * foreground. It asks the app's own screen list first, then the system task list through
 * hasRunningTask. The importance of the process is checked only when one of them finds an
 * activity.
 */
package com.renralia.zsgy.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * App state helpers for the push receivers.
 */
public class AppUtil {

    /**
     * Whether the app with packageName has live activities.
     *
     * @return 1 when it is in the foreground, 2 when it runs with activities in the background,
     * 0 when no activity of it is alive (the receivers then start it through its launch intent).
     */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || packageName == null) {
            return 0;
        }
        // The app's own list of open screens (kept by BaseActivity) answers for this process;
        // the system's task list also covers screens that are not BaseActivity.
        boolean hasActivity = packageName.equals(context.getPackageName())
                && com.renralia.zsgy.common.ActivityManager.getInstance().hasActivityRunning();
        // For a package other than this app's, the first check is always false, so only the task
        // list can answer.
        if (!hasActivity) {
            hasActivity = hasRunningTask(am, packageName);
        }
        if (!hasActivity) {
            return 0;
        }
        // Only this process's entry is matched by pid. Any importance other than
        // IMPORTANCE_FOREGROUND, a missing entry or a null list gives 2.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            int myPid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == myPid
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return 1;
                }
            }
        }
        return 2;
    }

    private static boolean hasRunningTask(ActivityManager am, String packageName) {
        try {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null) {
                for (ActivityManager.AppTask task : tasks) {
                    ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                    if (info == null) {
                        continue;
                    }
                    // RecentTaskInfo.baseActivity exists only from Android 6.0, so earlier
                    // versions read the component of the task's base intent.
                    ComponentName base = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? info.baseActivity : info.baseIntent.getComponent();
                    // isRunning exists only from Android 10. Before that, a task that is not
                    // running has id -1.
                    boolean running = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? info.isRunning : info.id != -1;
                    if (base != null && packageName.equals(base.getPackageName()) && running) {
                        return true;
                    }
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtil.e("AppUtil", "getAppTasks failed: " + e);
        }
        return false;
    }
}
