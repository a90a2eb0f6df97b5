package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Umeng push SDK's UmengNotifyClick (no registry serves the SDK); written from
 * this project's caller (push/MfrMessageActivity, the activity a tapped notification opens).
 * Reads the notification's payload, a JSON text in the intent extra {@link #EXTRA_BODY}, and
 * hands it to {@link #onMessage(UMessage)}. An intent without a payload, or with one that is not
 * JSON, hands on nothing.
 */
public abstract class UmengNotifyClick {
    private static final String TAG = "UmengNotifyClick";
    /** Intent extra that carries the notification's payload. */
    public static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    /** Receives the tapped notification's message. */
    public abstract void onMessage(UMessage msg);

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w(TAG, "payload is not JSON: " + body, e);
        }
    }
}
