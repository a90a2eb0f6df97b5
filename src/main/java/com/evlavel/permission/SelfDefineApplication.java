/*
 * On startup, installs the crash handler and registers an event callback that logs each event's
 * name and category at error level.
 */
package com.evlavel.permission;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class SelfDefineApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The handler's constructor runs before the set call, so it records the previous default
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionHandler(getApplicationContext()));
        PermissionHelper.registerEventHelper(new IEventHelp() {
            @Override
            public void onEvent(Context context, String name, String category) {
                Log.e("SelfDefineApplication", "onEvent " + name + ", " + category);
            }
        });
    }
}
