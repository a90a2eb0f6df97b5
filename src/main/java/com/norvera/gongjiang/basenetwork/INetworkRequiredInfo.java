/*
 * Supplies the application, version name and code, and a debug flag.
 */
package com.norvera.gongjiang.basenetwork;

import android.app.Application;

public interface INetworkRequiredInfo {
    Application getApplicationContext();
    String getAppVersionName();
    boolean isDebug();
    String getAppVersionCode();
}
