package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with the total number of craftsmen in data (home banner).
 */
public class CrastmanCountBean extends BaseBean {

    private long data;

    public long getData() {
        return data;
    }
}
