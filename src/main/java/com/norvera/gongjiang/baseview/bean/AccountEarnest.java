/*
 * Carries one order record: transaction, task and order identifiers; money, gift, deduction and
 * replenishment amounts held as doubles; several status codes; a creation time string; and a list
 * of AccountEarnestRemakes. It holds no logic. Every field is private and is read or written
 * through its own getter and setter. AccountEarnestRefundOrder embeds one of these records.
 */
package com.norvera.gongjiang.baseview.bean;

import java.util.List;

public class AccountEarnest {
    private String id;
    private String transactionId;
    /**
     * Amounts here are binary doubles, so a value such as 0.1 is not stored exactly, and sums can
     * differ from decimal arithmetic in the last digits.
     */
    private double money;
    private String taskId;
    private String taskNo;
    private double giftTotal;
    private String orderNum;
    private String taskName;
    private int orderStatus;//状态：0、待付款 1、已付款 2、已关闭 3、已挂起
    /**
     * Stored as an int code, unlike the boolean isRefund on AccountEarnestRefundOrder. This class
     * does not define what its values mean.
     */
    private int isRefund;
    private int isAllTask;//是否交叉维修(1是，0否)
    /**
     * Held as text; this class neither parses nor checks its format.
     */
    private String createTime;
    /**
     * Null until set, and getRemakes returns this same list object.
     */
    private List<AccountEarnestRemakes> remakes;
    private int isDeduction;//是否抵扣 0否1是

    /**
     * The documented codes are kept as a String, so comparisons must use string values such as
     * "1", not ints.
     */
    private String refundStatus;//退款状态0 未退款、1 退款中、2退款完成
    private double deductionTotal;//抵扣金额
    private double replenishmentTotal;//补扣款金额
    /**
     * The boolean accessors are named isNeedReplenishmen() and setNeedReplenishmen(), so the
     * setter drops the field's leading "is".
     */
    private boolean isNeedReplenishmen;//是否需要补扣款
    private String checkReturn;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public double getGiftTotal() {
        return giftTotal;
    }

    public void setGiftTotal(double giftTotal) {
        this.giftTotal = giftTotal;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public int getIsAllTask() {
        return isAllTask;
    }

    public void setIsAllTask(int isAllTask) {
        this.isAllTask = isAllTask;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record.
     */
    public List<AccountEarnestRemakes> getRemakes() {
        return remakes;
    }

    public void setRemakes(List<AccountEarnestRemakes> remakes) {
        this.remakes = remakes;
    }

    public int getIsDeduction() {
        return isDeduction;
    }

    public void setIsDeduction(int isDeduction) {
        this.isDeduction = isDeduction;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public double getDeductionTotal() {
        return deductionTotal;
    }

    public void setDeductionTotal(double deductionTotal) {
        this.deductionTotal = deductionTotal;
    }

    public double getReplenishmentTotal() {
        return replenishmentTotal;
    }

    public void setReplenishmentTotal(double replenishmentTotal) {
        this.replenishmentTotal = replenishmentTotal;
    }

    public boolean isNeedReplenishmen() {
        return isNeedReplenishmen;
    }

    public void setNeedReplenishmen(boolean needReplenishmen) {
        isNeedReplenishmen = needReplenishmen;
    }

    public String getCheckReturn() {
        return checkReturn;
    }

    public void setCheckReturn(String checkReturn) {
        this.checkReturn = checkReturn;
    }
}
