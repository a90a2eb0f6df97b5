package com.norvera.gongjiang.baseview.bean;

/**
 * Reply to setting or resetting the password: {code, msg}.
 */
public class UseSetPassWordBean extends BaseBean {
}
