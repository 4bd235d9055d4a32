package com.selbetix.ubercms_bc_sdk.data;

/**
 * An L&T Finance demand: the consumer data the screen shows, read as a map.
 */
public class PayworldLAndTResponseResultModel {
    private Object consumerData;

    public Object getConsumerData() {
        return consumerData;
    }

    @Override
    public String toString() {
        return "PayworldLAndTResponseResultModel{"
                + "consumerData=" + consumerData
                + '}';
    }
}
