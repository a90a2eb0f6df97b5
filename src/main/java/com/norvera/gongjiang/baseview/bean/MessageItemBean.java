package com.norvera.gongjiang.baseview.bean;

/**
 * One message of the message centre; isRead 1 means read, id is numeric text.
 */
public class MessageItemBean {

    private String id;
    private String title;
    private String body;
    private String createTime;
    private int isRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsRead() {
        return isRead;
    }
}
