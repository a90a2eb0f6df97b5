package com.norvera.gongjiang.baseview.bean;

/**
 * A task that blocks an earnest refund: id, name and status (1 bidding, 2 normal).
 */
public class RefundOrderInfo {

    private String taskId;
    private String taskName;
    private int status;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getStatus() {
        return status;
    }
}
