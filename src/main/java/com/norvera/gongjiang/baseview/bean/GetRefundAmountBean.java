/*
 * Wraps a code and message plus a DataBean with ids, a double refund amount, a refund type and
 * time strings.
 */
package com.norvera.gongjiang.baseview.bean;

public class GetRefundAmountBean {

    public int code ;
    public String msg ;
    public DataBean data ;

    public class DataBean{

        public String taskId ;
        public int refundId ;
        public double refundMoney ;
        public int refundType ;
        public String createTime ;
        public String updateTime ;
        public long createById ;
        public long userId ;

    }


}
