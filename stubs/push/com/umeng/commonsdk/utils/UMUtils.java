// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

public class UMUtils {
    /** True in the process named after the package (or when the process name is unknown). */
    public static boolean isMainProgress(Context context) {
        String process = Application.getProcessName();
        return process == null || process.isEmpty() || process.equals(context.getPackageName());
    }
}
