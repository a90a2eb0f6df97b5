package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with the number of unread messages in data.
 */
public class CountIsReadBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
