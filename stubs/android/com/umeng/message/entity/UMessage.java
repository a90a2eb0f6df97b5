package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for the Umeng push SDK's UMessage (no registry serves the SDK); written from this
 * project's caller (push/MfrMessageActivity). A push message: its payload as JSON.
 */
public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    /** The whole payload as received. */
    public JSONObject getRaw() {
        return raw;
    }
}
