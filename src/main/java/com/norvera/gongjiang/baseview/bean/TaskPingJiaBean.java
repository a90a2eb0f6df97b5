/*
 * Holds a task id, an int and a nested group of six int scores. The nested object starts non-null,
 * so its fields can be set directly.
 */
package com.norvera.gongjiang.baseview.bean;

public class TaskPingJiaBean {

    public String taskId;

    public int evaluateTwo;

    public ExaluateToBoss exaluateToBoss = new ExaluateToBoss();

    public static class ExaluateToBoss {
        public int evaluate;
        public int payTime;
        public int communication;
        public int taskPrice;
        public int deviation;
        public int taskInfo;
    }
}
