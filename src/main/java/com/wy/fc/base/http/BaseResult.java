package com.wy.fc.base.http;

/**
 * Envelope of every backend response: {"code":"0","msg":"...","data":...}. code is a string; "0"
 * is success, "2" means the bean balance is too low, any other code carries a message in msg.
 */
public class BaseResult<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
