package com.norvera.gongjiang.baseview.bean;

/**
 * Business reply with a payload: {code, msg, data}.
 */
public class Result<T> extends BaseBean {

    private T data;

    public T getData() {
        return data;
    }
}
