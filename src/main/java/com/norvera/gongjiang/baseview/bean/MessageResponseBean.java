package com.norvera.gongjiang.baseview.bean;

import java.util.List;

/**
 * One page of the message centre {code, msg, total, rows}.
 */
public class MessageResponseBean extends BaseBean {

    private List<MessageItemBean> rows;

    public List<MessageItemBean> getRows() {
        return rows;
    }
}
