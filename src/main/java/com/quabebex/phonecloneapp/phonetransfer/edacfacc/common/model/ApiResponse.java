package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import java.io.Serializable;

/**
 * The SDK server's answer: code 0 on success, a message and the data.
 */
public class ApiResponse<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
