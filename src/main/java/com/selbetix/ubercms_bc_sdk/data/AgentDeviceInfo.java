/*
 * Holds the text properties ip, initChannel and mac, filled through setters.
 */
package com.selbetix.ubercms_bc_sdk.data;

public class AgentDeviceInfo {
    private String initChannel;
    private String ip;
    private String mac;

    public AgentDeviceInfo() {
    }

    /**
     * Prints ip first, then initChannel, then mac, joined by a comma and a space with no labels.
     * With only ip set to x, the result is x, null, null.
     */
    @Override
    public String toString() {
        return ip + ", "
                + initChannel + ", "
                + mac;
    }

    public String getInitChannel() {
        return initChannel;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public void setInitChannel(String initChannel) {
        this.initChannel = initChannel;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
