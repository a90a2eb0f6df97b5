package com.norvera.gongjiang.baseview.bean;

/**
 * Reply to creating an earnest, top-up or goods order, with the new order.
 */
public class CreateTaskTenderOrderBean extends BaseBean {

    private EarnestTargetOrderInfo taskOrderInfo;

    public EarnestTargetOrderInfo getTaskOrderInfo() {
        return taskOrderInfo;
    }
}
