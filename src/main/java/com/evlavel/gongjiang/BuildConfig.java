package com.evlavel.gongjiang;

/**
 * Build constants of the app (written by hand: this build has no Android Gradle plugin to generate them).
 */
public final class BuildConfig {
    /** Connect and socket timeout of the private OSS bucket's client, in milliseconds. */
    public static final int BASE_TIMEOUT_PRIVATE = 30 * 1000;
}
