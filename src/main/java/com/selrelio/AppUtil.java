/*
 * Closes the activity, then kills the app's own process outright.
 */
package com.selrelio;

import android.app.Activity;
import android.os.Process;

public class AppUtil {

    /** 结束游戏进程 */
    public static void exitGameProcess(Activity activity) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
