/*
 * Pairs an int event code with an optional string payload for event bus messages. The constants
 * give the codes, which run 1 to 9 and then 16 to 18.
 */
package com.tx.echain.event;

/**
 * 用于发送EventBus消息
 */
public class EventBusMessage {
    public static final int MF_REPAINT_FRAGMENT = 1;
    public static final int MF_UPDATE_AVATAR = 2;
    public static final int MF_UPDATE_MINE = 3;
    public static final int MF_COMMENT_SUCCESS = 4;
    public static final int CG_CONFIRMATION_GOODS = 5;
    public static final int CG_UPDATE_MINE = 6;
    public static final int UPDATE_INTEGRAL_MALL = 7;
    public static final int CG_COMMENT_SUCCESS = 8;
    public static final int NOTICE_MESSAGE = 9;
    public static final int DR_WXPAY_MESSAGE = 16;
    public static final int DR_ALIPAY_MESSAGE = 17;
    public static final int DR_REGISTER = 18;

    /**
     * Accepts any int; nothing checks it against the constants above.
     */
    private int eventType;
    /**
     * Stays null when the one-argument constructor is used, so readers must handle null.
     */
    private String value;

    public EventBusMessage(int eventType) {
        this.eventType = eventType;
    }

    public EventBusMessage(int eventType, String value) {
        this.eventType = eventType;
        this.value = value;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
