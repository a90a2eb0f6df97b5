package com.norvera.gongjiang.baseview.bean;

/**
 * A created pay order (earnest, top-up or goods); its id is paid and polled.
 */
public class EarnestTargetOrderInfo {

    private String id;

    public String getId() {
        return id;
    }
}
