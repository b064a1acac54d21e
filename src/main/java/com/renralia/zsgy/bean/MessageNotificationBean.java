/*
 * Row model assembled in code rather than parsed, so every field has a setter.
 */
package com.renralia.zsgy.bean;

/**
 * A row of the message center (built locally).
 */
public class MessageNotificationBean {

    /**
     * An Android resource id for the row's icon; 0 means none has been set.
     */
    private int icon;
    private String title;
    private String content;
    /**
     * Unread count shown for the row; 0 until set.
     */
    private int unread;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
