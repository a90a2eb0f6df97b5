package com.norvera.gongjiang.baseview.bean;

/**
 * Reply to the SMS verification code request: {code, msg, data}.
 */
public class VerifiCode<T> extends Result<T> {
}
