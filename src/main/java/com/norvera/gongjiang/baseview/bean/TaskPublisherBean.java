/*
 * Wraps a message, a code, a string data field and one Publisher record. Publisher holds a
 * boolean, two int counts, two values kept as strings, and ten Float values in two parallel groups
 * of five, the second named with a trailing 1. Both classes are Serializable plain storage:
 * constructors copy every argument, getters return fields and setters overwrite them without
 * checks.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;

public class TaskPublisherBean implements Serializable {

    private String msg;
    private int code;
    /**
     * A plain String, while the structured content sits in info, so the two are read separately.
     */
    private String data;
    /**
     * Null if the constructor or setInfo received null; callers must check it before reading
     * Publisher fields.
     */
    private Publisher info;


    public TaskPublisherBean(String msg, int code, String data, Publisher info) {
        this.msg = msg;
        this.code = code;
        this.data = data;
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Publisher getInfo() {
        return info;
    }

    public void setInfo(Publisher info) {
        this.info = info;
    }


    /**
     * An inner, non-static class, so it needs an enclosing TaskPublisherBean to be created.
     * Serializing it also writes that outer object, because each instance keeps a reference to it.
     */
    public class Publisher implements Serializable {
        private boolean firstTask; //首次发布任务（true为是）
        private int taskNum;
        /**
         * Kept as text rather than a number, so arithmetic needs parsing by the caller. For
         * example, new BigDecimal(taskMoney) throws NumberFormatException on non-numeric text.
         * errorTask below is held the same way.
         */
        private String taskMoney; //任务金额
        private int taskReturnNum; //中标数量
        private String errorTask; //失败任务数
        /**
         * A boxed Float, so it can be null; assigning a null Float to a float variable throws
         * NullPointerException on unboxing. The same holds for the other nine Float fields.
         */
        private Float taskInfo;
        private Float deviation;
        private Float taskPrice;
        private Float payTime;
        private Float communication;
        /**
         * The first of a second group of five Floats that repeat the names above with a trailing
         * 1. The two groups are separate fields, and nothing here relates one to the other.
         */
        private Float taskInfo1;
        private Float deviation1;
        private Float taskPrice1;
        private Float payTime1;
        private Float communication1;

        /**
         * Takes the ten Floats as two runs of five of the same type, so swapping two of them
         * compiles and stores values in the wrong fields. The order is taskInfo, deviation,
         * taskPrice, payTime, communication, then the same five with the suffix 1.
         */
        public Publisher(boolean firstTask, int taskNum, String taskMoney, int taskReturnNum, String errorTask, Float taskInfo, Float deviation, Float taskPrice, Float payTime, Float communication, Float taskInfo1, Float deviation1, Float taskPrice1, Float payTime1, Float communication1) {
            this.firstTask = firstTask;
            this.taskNum = taskNum;
            this.taskMoney = taskMoney;
            this.taskReturnNum = taskReturnNum;
            this.errorTask = errorTask;
            this.taskInfo = taskInfo;
            this.deviation = deviation;
            this.taskPrice = taskPrice;
            this.payTime = payTime;
            this.communication = communication;
            this.taskInfo1 = taskInfo1;
            this.deviation1 = deviation1;
            this.taskPrice1 = taskPrice1;
            this.payTime1 = payTime1;
            this.communication1 = communication1;
        }

        public boolean getFirstTask() {
            return firstTask;
        }

        public void setFirstTask(boolean firstTask) {
            this.firstTask = firstTask;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public String getTaskMoney() {
            return taskMoney;
        }

        public void setTaskMoney(String taskMoney) {
            this.taskMoney = taskMoney;
        }

        public int getTaskReturnNum() {
            return taskReturnNum;
        }

        public void setTaskReturnNum(int taskReturnNum) {
            this.taskReturnNum = taskReturnNum;
        }

        public String getErrorTask() {
            return errorTask;
        }

        public void setErrorTask(String errorTask) {
            this.errorTask = errorTask;
        }

        public Float getTaskInfo() {
            return taskInfo;
        }

        public void setTaskInfo(Float taskInfo) {
            this.taskInfo = taskInfo;
        }

        public Float getDeviation() {
            return deviation;
        }

        public void setDeviation(Float deviation) {
            this.deviation = deviation;
        }

        public Float getTaskPrice() {
            return taskPrice;
        }

        public void setTaskPrice(Float taskPrice) {
            this.taskPrice = taskPrice;
        }

        public Float getPayTime() {
            return payTime;
        }

        public void setPayTime(Float payTime) {
            this.payTime = payTime;
        }

        public Float getCommunication() {
            return communication;
        }

        public void setCommunication(Float communication) {
            this.communication = communication;
        }

        public Float getTaskInfo1() {
            return taskInfo1;
        }

        public void setTaskInfo1(Float taskInfo1) {
            this.taskInfo1 = taskInfo1;
        }

        public Float getDeviation1() {
            return deviation1;
        }

        public void setDeviation1(Float deviation1) {
            this.deviation1 = deviation1;
        }

        public Float getTaskPrice1() {
            return taskPrice1;
        }

        public void setTaskPrice1(Float taskPrice1) {
            this.taskPrice1 = taskPrice1;
        }

        public Float getPayTime1() {
            return payTime1;
        }

        public void setPayTime1(Float payTime1) {
            this.payTime1 = payTime1;
        }

        public Float getCommunication1() {
            return communication1;
        }

        public void setCommunication1(Float communication1) {
            this.communication1 = communication1;
        }
    }

}
