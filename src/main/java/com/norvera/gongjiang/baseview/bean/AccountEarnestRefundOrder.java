/*
 * Extends Result with one AccountEarnest record, a boolean refund flag and a list of
 * RefundOrderInfo entries, each reached through its accessors.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

public class AccountEarnestRefundOrder extends Result {

    private AccountEarnest accountEarnest;

    /**
     * The getter is isRefund() and the setter is setRefund(), following the JavaBeans boolean
     * form.
     */
    private boolean isRefund;

    private ArrayList<RefundOrderInfo> list;

    public AccountEarnest getAccountEarnest() {
        return accountEarnest;
    }

    public void setAccountEarnest(AccountEarnest accountEarnest) {
        this.accountEarnest = accountEarnest;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public ArrayList<RefundOrderInfo> getList() {
        return list;
    }

    public void setList(ArrayList<RefundOrderInfo> list) {
        this.list = list;
    }
}
