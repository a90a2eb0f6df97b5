package com.norvera.gongjiang.baseview.bean;

/**
 * Reply to the earnest check before a bid: the next step (isPaySecurityMoney) and the order id.
 */
public class JrPayBean extends BaseBean {

    private int isPaySecurityMoney;
    public String orderId;

    public int getIsPaySecurityMoney() {
        return isPaySecurityMoney;
    }
}
