/*
 * Supplies NetworkApi with fixed app details and with the application it was given, and always
 * reports debug mode as off.
 */
package com.norvera.gongjiang.basenetwork;

import com.norvera.gongjiang.base.AppApplication;

public class NetworkRequiredInfo implements INetworkRequiredInfo {

    private AppApplication application;

    /**
     * Keeps the application, whose cache directory NetworkApi uses for the HTTP cache.
     */
    public NetworkRequiredInfo(AppApplication thisApplication){
        application = thisApplication;
    }

    @Override
    public String getAppVersionCode() {
        return String.valueOf(111);
    }

    @Override
    public AppApplication getApplicationContext() {
        return application;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getAppVersionName() {
        return "1.1.1";
    }
}
