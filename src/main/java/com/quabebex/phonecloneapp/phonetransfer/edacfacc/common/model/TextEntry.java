package com.quabebex.phonecloneapp.phonetransfer.edacfacc.common.model;

import java.io.Serializable;

/**
 * One text of the server's text config: its key and its value.
 */
public class TextEntry implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
