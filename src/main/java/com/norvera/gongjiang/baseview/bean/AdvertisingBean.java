package com.norvera.gongjiang.baseview.bean;

import java.util.ArrayList;

/**
 * Home page adverts (精彩活动): wide and narrow image paths and the page each opens.
 */
public class AdvertisingBean extends Result<ArrayList<AdvertisingBean.Advertising>> {

    /**
     * One advert.
     */
    public static class Advertising {
        private String wideImgUrlMobile;
        private String narrowImgUrlMobile;
        private String advertisingUrl;

        public String getWideImgUrlMobile() {
            return wideImgUrlMobile;
        }

        public String getNarrowImgUrlMobile() {
            return narrowImgUrlMobile;
        }

        public String getAdvertisingUrl() {
            return advertisingUrl;
        }
    }
}
