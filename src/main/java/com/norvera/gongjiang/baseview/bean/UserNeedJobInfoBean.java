package com.norvera.gongjiang.baseview.bean;

/**
 * Reply to user info V2: whether the user must still fill in the real-name/withdrawal info.
 */
public class UserNeedJobInfoBean extends BaseBean {

    private boolean isZsUserNeedJobInfo;

    public boolean isZsUserNeedJobInfo() {
        return isZsUserNeedJobInfo;
    }
}
