/*
 * One message record, shared by the message list and by push notifications. It is Serializable so
 * it can be stored or passed whole, and every field is read-only after parsing.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

/**
 * A message-center item, or the message of a push notification.
 */
public class Message implements Serializable {

    private String id;
    private String type;
    private String subType;
    private String title;
    private String msgAbstract;
    private String creationDate;
    private String cover;
    /**
     * jumpLink and jumpParams are raw strings; nothing here parses the params.
     */
    private String jumpLink;
    private String jumpParams;
    /**
     * 0 when the response omits it.
     */
    private int unreadNum;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    public String getMsgAbstract() {
        return msgAbstract;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCover() {
        return cover;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getJumpParams() {
        return jumpParams;
    }

    public int getUnreadNum() {
        return unreadNum;
    }
}
