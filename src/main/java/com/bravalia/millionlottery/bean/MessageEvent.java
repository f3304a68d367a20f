/*
 * Wraps one String; setMsg returns this for inline construction.
 */
package com.bravalia.millionlottery.bean;

public class MessageEvent {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public MessageEvent setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
