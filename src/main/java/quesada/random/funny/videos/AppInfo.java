/*
 * Each construction overwrites the static app name and package name, which stay null until the
 * first one.
 */
package quesada.random.funny.videos;

import android.content.Context;

public final class AppInfo {
    static String appName;
    static String packageName;
    public AppInfo(Context context) {
        appName = context.getResources().getString(R.string.app_name);
        packageName = context.getPackageName();
    }
}
