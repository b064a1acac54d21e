/*
 * Wraps one page of Message items; setItems allows the list to be replaced after parsing.
 */
package com.renralia.zsgy.bean;

import java.util.List;

/**
 * getPageMsgCenterList: a page of messages.
 */
public class Messages {

    private List<Message> items;

    public List<Message> getItems() {
        return items;
    }

    public void setItems(List<Message> items) {
        this.items = items;
    }
}
