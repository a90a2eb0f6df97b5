/*
 * Logs each uncaught exception's stack trace, then passes it to the handler that was default at
 * construction, or kills the process if there was none.
 */
package com.evlavel.permission;

import android.content.Context;
import android.util.Log;

public class UncaughtExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {

    private final Context myContext;
    private String md5;
    private String crash_log;
    private final int UploadCrashTimeout = 10 * 1000;
    private final java.lang.Thread.UncaughtExceptionHandler previousHandler;

    public UncaughtExceptionHandler(Context context) {
        myContext = context;
        // Read once here, so an instance must be built before it is installed as the default.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        Log.e("uncaughtException", Log.getStackTraceString(exception));
        // The this check stops the handler calling itself in a loop if it was already the default
        // when built.
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(thread, exception);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
