package com.umeng.message;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng push SDK's PushAgent (no registry serves the SDK, and its push service
 * cannot be reached here); written from this project's caller (SplashActivity).
 * One agent per application. No push channel exists, so no notification ever arrives; the app's
 * start is only written to the log.
 */
public class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /** Marks a start of the app (the SDK counts them); here it is logged. */
    public void onAppStart() {
        Log.i(TAG, "onAppStart: " + context.getPackageName());
    }
}
