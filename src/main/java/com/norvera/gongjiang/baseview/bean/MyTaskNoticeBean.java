package com.norvera.gongjiang.baseview.bean;

/**
 * Reply with one notice text by type (title and rich-text details), shown on My tasks.
 */
public class MyTaskNoticeBean extends Result<MyTaskNoticeBean.NoticeBean> {

    /**
     * One notice: title and rich-text details.
     */
    public static class NoticeBean {
        private String title;
        private String details;

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }
    }
}
