/*
 * Extends Result with one EarnestTargetOrderInfo, read and written through getTaskOrderInfo and
 * setTaskOrderInfo.
 */
package com.norvera.gongjiang.baseview.bean;

public class EarnestCreateOrderInfo extends Result {

    private EarnestTargetOrderInfo taskOrderInfo;

    public EarnestTargetOrderInfo getTaskOrderInfo() {
        return taskOrderInfo;
    }

    public void setTaskOrderInfo(EarnestTargetOrderInfo taskOrderInfo) {
        this.taskOrderInfo = taskOrderInfo;
    }
}
