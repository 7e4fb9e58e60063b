/*
 * A mutable bean for one Wi-Fi access point seen in a scan, together with link speed and bandwidth
 * figures. Every field is boxed or a String, so null marks a value that was not read. The
 * accessors only store and return values, with no checks or conversions. NetworkDataModel keeps a
 * list of these in wifiScans.
 */
package com.bralatro.datacollectorlib.model;

public class WifiScan {

    /**
     * A name wrapped in double quotes can be stripped with BralatroTools.removeDoubleQuotes before
     * it is stored here.
     */
    private String ssid;
    private String bssid;
    /**
     * Signal and frequency are boxed Integers, so an unread value stays null rather than 0, and no
     * unit is converted here.
     */
    private Integer signal;
    private Integer frequency;
    /**
     * A Boolean object, not a primitive, so null means unknown, which is distinct from false.
     */
    private Boolean connected;
    private String security;
    private String capabilities;
    private String operatorFriendlyName;
    /**
     * Three link speeds are held side by side (overall, transmit and receive), and the setters
     * keep no relation between them.
     */
    private Integer wifiLinkSpeed;
    private Integer wifiTxLinkSpeed;
    private Integer wifiRxLinkSpeed;
    /**
     * A pair of Wi-Fi link bandwidth values named in kbps, like the mobile pair in
     * NetworkDataModel; each is null until set.
     */
    private Integer wifiLinkDownstreamBandwidthKbps;
    private Integer wifiLinkUpstreamBandwidthKbps;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public Integer getSignal() {
        return signal;
    }

    public void setSignal(Integer signal) {
        this.signal = signal;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public String getOperatorFriendlyName() {
        return operatorFriendlyName;
    }

    public void setOperatorFriendlyName(String operatorFriendlyName) {
        this.operatorFriendlyName = operatorFriendlyName;
    }

    public Integer getWifiLinkSpeed() {
        return wifiLinkSpeed;
    }

    public void setWifiLinkSpeed(Integer wifiLinkSpeed) {
        this.wifiLinkSpeed = wifiLinkSpeed;
    }

    public Integer getWifiTxLinkSpeed() {
        return wifiTxLinkSpeed;
    }

    public void setWifiTxLinkSpeed(Integer wifiTxLinkSpeed) {
        this.wifiTxLinkSpeed = wifiTxLinkSpeed;
    }

    public Integer getWifiRxLinkSpeed() {
        return wifiRxLinkSpeed;
    }

    public void setWifiRxLinkSpeed(Integer wifiRxLinkSpeed) {
        this.wifiRxLinkSpeed = wifiRxLinkSpeed;
    }

    public Integer getWifiLinkDownstreamBandwidthKbps() {
        return wifiLinkDownstreamBandwidthKbps;
    }

    public void setWifiLinkDownstreamBandwidthKbps(Integer wifiLinkDownstreamBandwidthKbps) {
        this.wifiLinkDownstreamBandwidthKbps = wifiLinkDownstreamBandwidthKbps;
    }

    public Integer getWifiLinkUpstreamBandwidthKbps() {
        return wifiLinkUpstreamBandwidthKbps;
    }

    public void setWifiLinkUpstreamBandwidthKbps(Integer wifiLinkUpstreamBandwidthKbps) {
        this.wifiLinkUpstreamBandwidthKbps = wifiLinkUpstreamBandwidthKbps;
    }
}
