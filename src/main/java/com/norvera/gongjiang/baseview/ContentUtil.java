/*
 * Holds the server path used to request a verification code.
 */
package com.norvera.gongjiang.baseview;

public class ContentUtil {
    /**
     * 获取验证码
     */
    public static final String GET_AUTH_CODE = "/userLogin/getAuthCode";
}
