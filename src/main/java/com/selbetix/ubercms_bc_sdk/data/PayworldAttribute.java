package com.selbetix.ubercms_bc_sdk.data;

/**
 * One entered field of a partner's form: the subscriber type's key and the value typed.
 */
public class PayworldAttribute {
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

    @Override
    public String toString() {
        return "PayworldAttribute{"
                + "key='" + key + '\''
                + ", value='" + value + '\''
                + '}';
    }
}
