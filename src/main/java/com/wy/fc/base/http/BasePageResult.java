package com.wy.fc.base.http;

/**
 * One page of a paged list: {"data":[...],"has_more":true}. has_more is boxed, so a missing value
 * stays null and callers treat it as false.
 */
public class BasePageResult<T> {

    private T data;
    private Boolean has_more;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Boolean getHas_more() {
        return has_more;
    }

    public void setHas_more(Boolean has_more) {
        this.has_more = has_more;
    }
}
