/*
 * A Serializable holder with public fields for a name, an order id, a code, a message, untyped
 * data and three BigDecimal amounts.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class JrPayForTaskFillBean implements Serializable {

    public String msg;
    public BigDecimal priceAcc;
    public String name;
    public Object data;
    public int code;
    public BigDecimal priceNo;
    public String orderId;
    public BigDecimal NeedPay;

}
