package com.norvera.gongjiang.baseview.bean;

/**
 * Reply to the payment check of an order; isPay is true once it is paid.
 */
public class MarketBuyResultBean extends BaseBean {

    private boolean isPay;

    public boolean isPay() {
        return isPay;
    }
}
