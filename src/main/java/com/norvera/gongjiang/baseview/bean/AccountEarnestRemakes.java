package com.norvera.gongjiang.baseview.bean;

/**
 * One remark of an earnest-money record (AccountEarnest.remakes); no member is read yet.
 */
public class AccountEarnestRemakes {
}
