package com.frame.zxmvp.basebean;

/**
 * Stand-in for the zxmvp framework (not served by any registry): the backend's envelope,
 * {"code": 200, "msg": "...", "data": ...}; any other code is a failure whose msg tells why.
 */
public class BaseRespose<T> {
    public int code;
    public String msg;
    public T data;

    public boolean success() {
        return code == 200;
    }
}
