package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 用户拉新列表
 */
public class UserPullListBean implements Serializable {

    /**
     * msg : 操作成功
     * rows : [{"accountType":"2 0:普通用户 1礼包用户 2vip","noTaskAmount":"未开启任务领取的金额","orderAmount":"我可领取的佣金","orderAmountCraftsman":"技术员佣金","orderAmountOwner":"业主佣金","phoneNum":"手机号","points":"算力","registerTime":"注册时间","registerType":"注册时所用号的类型","userId":"ID号","userName":"用户名","userType":"1雇主 2工匠 0 非认证状态"}]
     * code : 0
     * total : 2
     */
    public int code;
    public String msg;
    public ArrayList<DataBean> rows;
    /**
     * total is kept separately from rows, so rows.size() need not equal it. The sample shows one
     * row with total 2.
     */
    public int total;

    /**
     * accountType and userType are Strings even though their sample values are digits. Compare
     * them as text, for example "2".equals(accountType), not with ==.
     */
    public class DataBean implements Serializable {
        /**
         * accountType : 2 0:普通用户 1礼包用户 2vip
         * noTaskAmount : 未开启任务领取的金额
         * orderAmount : 我可领取的佣金
         * orderAmountCraftsman : 技术员佣金
         * orderAmountOwner : 业主佣金
         * phoneNum : 手机号
         * points : 算力
         * registerTime : 注册时间
         * registerType : 注册时所用号的类型
         * userId : ID号
         * userName : 用户名
         * userType : 1雇主 2工匠 0 非认证状态
         */

        public String accountType;
        public BigDecimal noTaskAmount;
        public BigDecimal orderAmount;
        public BigDecimal orderAmountCraftsman;
        public BigDecimal orderAmountOwner;
        public String phoneNum;
        public BigDecimal points;
        public String registerTime;
        public String registerType;
        public long userId;
        public String userName;
        public String userType;

    }

}
