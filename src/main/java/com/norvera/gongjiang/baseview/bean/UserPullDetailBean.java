/*
 * Holds a status code, a message and a list of entries, each pairing a BigDecimal amount with a
 * task number and a date string; all fields are public and nothing is computed.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 用户拉新历史详情
 */
public class UserPullDetailBean implements Serializable {

    /**
     * msg : 操作成功
     * data : [{"money":10,"taskNo":"gjj-1-230512-59-65-16","times":"2023-05-12"}]
     * code : 0
     */
    public int code;
    public String msg;
    public ArrayList<DataBean> data;

    public class DataBean {
        /**
         * money : 10
         * taskNo gjj-1-230512-59-65-16
         * times 2023-05-12
         */
        public BigDecimal money;
        public String taskNo;
        public String times;
    }
}
