package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with the GTV (total deal amount) in data (home banner).
 */
public class GtvCountBean extends BaseBean {

    private long data;

    public long getData() {
        return data;
    }
}
