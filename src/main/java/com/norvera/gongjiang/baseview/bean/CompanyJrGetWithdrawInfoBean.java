package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with the company's withdrawal (bank account) info.
 */
public class CompanyJrGetWithdrawInfoBean extends Result<UserPersonalBean.UserCertent> {
}
