/*
 * Holds a code, a message and a list of DetailList entries, each with a task name, a quantity as
 * text, a BigDecimal price and a time as text. Both classes are built through all-argument
 * constructors and expose plain getters and setters.
 */
package com.norvera.gongjiang.baseview.bean;

import java.math.BigDecimal;
import java.util.ArrayList;

public class DetailMXBean {
    private String msg;
    private int code;
    /**
     * The empty-list default is always overwritten by the constructor, so data holds whatever the
     * caller passed, including null.
     */
    private ArrayList<DetailList> data=new ArrayList<>();


    /**
     * This is the only constructor, so the class has no no-argument form.
     */
    public DetailMXBean(String msg, int code, ArrayList<DetailList> data) {
        this.msg = msg;
        this.code = code;
        this.data = data;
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

    public ArrayList<DetailList> getData() {
        return data;
    }

    public void setData(ArrayList<DetailList> data) {
        this.data = data;
    }


    /**
     * A non-static inner class, so creating one needs an enclosing instance, as in outer.new
     * DetailList(...).
     */
    public class DetailList {
        /**
         * The quantity is text while the price is a BigDecimal, so combining them needs parsing
         * first.
         */
        private String winTheBiddingQty;
        private BigDecimal winTheBiddingPrice;
        private String taskName;
        private String winTheBiddingTime;


        public DetailList(String winTheBiddingQty, BigDecimal winTheBiddingPrice, String taskName, String winTheBiddingTime) {
            this.winTheBiddingQty = winTheBiddingQty;
            this.winTheBiddingPrice = winTheBiddingPrice;
            this.taskName = taskName;
            this.winTheBiddingTime = winTheBiddingTime;
        }

        public String getWinTheBiddingQty() {
            return winTheBiddingQty;
        }

        public void setWinTheBiddingQty(String winTheBiddingQty) {
            this.winTheBiddingQty = winTheBiddingQty;
        }

        public BigDecimal getWinTheBiddingPrice() {
            return winTheBiddingPrice;
        }

        public void setWinTheBiddingPrice(BigDecimal winTheBiddingPrice) {
            this.winTheBiddingPrice = winTheBiddingPrice;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getWinTheBiddingTime() {
            return winTheBiddingTime;
        }

        public void setWinTheBiddingTime(String winTheBiddingTime) {
            this.winTheBiddingTime = winTheBiddingTime;
        }
    }
}
