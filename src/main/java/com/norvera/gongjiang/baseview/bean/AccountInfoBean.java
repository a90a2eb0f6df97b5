/*
 * Holds account details in public fields: a response code and message, two flags, three BigDecimal
 * money values and several text fields. The class is Serializable.
 */
package com.norvera.gongjiang.baseview.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountInfoBean implements Serializable{

    public Object data;
    public boolean isBindCar;
    public boolean isAddBankName;
    public String yslgRealName;
    public int code;
    public String msg;
    public BigDecimal firstMoney;
    public BigDecimal twoMoney;
    public String checkFail;
    public BigDecimal threeMoney;
    public String zsUserNeedStanding;

}
