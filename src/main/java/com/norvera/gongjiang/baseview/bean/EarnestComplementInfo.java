/*
 * Extends Result with a name and three double amounts, priceAcc, priceNo and NeedPay, each behind
 * a getter and setter.
 */
package com.norvera.gongjiang.baseview.bean;

public class EarnestComplementInfo extends Result {

    private String name;
    private double priceAcc;

    private double priceNo;

    /**
     * The field name is capitalised, but its accessors are still getNeedPay and setNeedPay.
     */
    private double NeedPay;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPriceAcc() {
        return priceAcc;
    }

    public void setPriceAcc(double priceAcc) {
        this.priceAcc = priceAcc;
    }

    public double getPriceNo() {
        return priceNo;
    }

    public void setPriceNo(double priceNo) {
        this.priceNo = priceNo;
    }

    public double getNeedPay() {
        return NeedPay;
    }

    public void setNeedPay(double needPay) {
        NeedPay = needPay;
    }

}
