/*
 * Holds a single task order id behind a getter and setter.
 */
package com.norvera.gongjiang.baseview.bean;

public class AccountEarnestCreateOrder {
    private String taskOrderId;

    public String getTaskOrderId() {
        return taskOrderId;
    }

    public void setTaskOrderId(String taskOrderId) {
        this.taskOrderId = taskOrderId;
    }
}
