/*
 * A mutable bean holding one snapshot of network status: roaming, call and service state, mobile
 * data, Wi-Fi, VPN, Wi-Fi access point, DNS and the list of Wi-Fi scan results. Every field is a
 * boxed type, so null means not measured, which is different from false or zero. The accessors are
 * plain get and set pairs. The mobileEnabled and networkConnected values are read through
 * is-prefixed getters, and networkConnected also has a get form for the same field.
 */
package com.bralatro.datacollectorlib.model;

import java.util.List;

public class NetworkDataModel {

    private Boolean roaming;
    private Boolean wifiCallingActive;
    /**
     * Kept as a String, so a platform call-state code must be turned into text first, for instance
     * by BralatroTools.getCallStateString, which yields idle, ringing, offhook or null.
     */
    private String callState;
    private String serviceState;
    private String duplexMode;
    private String nrState;
    private Boolean mobileEnabled;
    private Boolean mobileConnected;
    /**
     * Boxed Integer bandwidth values, so null means unknown, which differs from a measured 0.
     */
    private Integer mobileLinkDownstreamBandwidthKbps;
    private Integer mobileLinkUpstreamBandwidthKbps;
    private Boolean wifiConnected;
    private Boolean vpnEnabled;
    private String mobileApn;
    private Boolean wifiApEnabled;
    private Boolean wifiEnabled;
    /**
     * The technology is kept twice: as the raw code in mobileTechnologyInt and as text in
     * mobileTechnology. A code can be turned into text with
     * DataCollectorStrings.getNetworkTypeString, for example 13 gives LTE. The setters do not keep
     * the two fields in step.
     */
    private Integer mobileTechnologyInt;
    private String mobileTechnology;
    private Boolean networkConnected;
    /**
     * The list is stored and returned as passed, not copied, so a change made through either
     * reference shows up in the model.
     */
    private List<WifiScan> wifiScans;
    private String primaryDns;
    private String secondaryDns;

    public Boolean getRoaming() {
        return roaming;
    }

    public void setRoaming(Boolean roaming) {
        this.roaming = roaming;
    }

    public Boolean getWifiCallingActive() {
        return wifiCallingActive;
    }

    public void setWifiCallingActive(Boolean wifiCallingActive) {
        this.wifiCallingActive = wifiCallingActive;
    }

    public String getCallState() {
        return callState;
    }

    public void setCallState(String callState) {
        this.callState = callState;
    }

    public String getServiceState() {
        return serviceState;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public String getDuplexMode() {
        return duplexMode;
    }

    public void setDuplexMode(String duplexMode) {
        this.duplexMode = duplexMode;
    }

    public String getNrState() {
        return nrState;
    }

    public void setNrState(String nrState) {
        this.nrState = nrState;
    }

    /**
     * Named like a boolean test, but it returns a Boolean that may be null, so a caller that
     * unboxes it must check for null first.
     */
    public Boolean isMobileEnabled() {
        return mobileEnabled;
    }

    public void setMobileEnabled(Boolean mobileEnabled) {
        this.mobileEnabled = mobileEnabled;
    }

    public Boolean getMobileConnected() {
        return mobileConnected;
    }

    public void setMobileConnected(Boolean mobileConnected) {
        this.mobileConnected = mobileConnected;
    }

    public Integer getMobileLinkDownstreamBandwidthKbps() {
        return mobileLinkDownstreamBandwidthKbps;
    }

    public void setMobileLinkDownstreamBandwidthKbps(Integer mobileLinkDownstreamBandwidthKbps) {
        this.mobileLinkDownstreamBandwidthKbps = mobileLinkDownstreamBandwidthKbps;
    }

    public Integer getMobileLinkUpstreamBandwidthKbps() {
        return mobileLinkUpstreamBandwidthKbps;
    }

    public void setMobileLinkUpstreamBandwidthKbps(Integer mobileLinkUpstreamBandwidthKbps) {
        this.mobileLinkUpstreamBandwidthKbps = mobileLinkUpstreamBandwidthKbps;
    }

    public Boolean getWifiConnected() {
        return wifiConnected;
    }

    public void setWifiConnected(Boolean wifiConnected) {
        this.wifiConnected = wifiConnected;
    }

    public Boolean getVpnEnabled() {
        return vpnEnabled;
    }

    public void setVpnEnabled(Boolean vpnEnabled) {
        this.vpnEnabled = vpnEnabled;
    }

    public String getMobileApn() {
        return mobileApn;
    }

    public void setMobileApn(String mobileApn) {
        this.mobileApn = mobileApn;
    }

    public Boolean getWifiApEnabled() {
        return wifiApEnabled;
    }

    public void setWifiApEnabled(Boolean wifiApEnabled) {
        this.wifiApEnabled = wifiApEnabled;
    }

    public Boolean getWifiEnabled() {
        return wifiEnabled;
    }

    public void setWifiEnabled(Boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public Integer getMobileTechnologyInt() {
        return mobileTechnologyInt;
    }

    public void setMobileTechnologyInt(Integer mobileTechnologyInt) {
        this.mobileTechnologyInt = mobileTechnologyInt;
    }

    public String getMobileTechnology() {
        return mobileTechnology;
    }

    public void setMobileTechnology(String mobileTechnology) {
        this.mobileTechnology = mobileTechnology;
    }

    // NetworkDataSource writes isNetworkConnected and the data experience tasks read networkConnected.
    public Boolean isNetworkConnected() {
        return networkConnected;
    }

    public Boolean getNetworkConnected() {
        return networkConnected;
    }

    public void setNetworkConnected(Boolean networkConnected) {
        this.networkConnected = networkConnected;
    }

    public List<WifiScan> getWifiScans() {
        return wifiScans;
    }

    public void setWifiScans(List<WifiScan> wifiScans) {
        this.wifiScans = wifiScans;
    }

    public String getPrimaryDns() {
        return primaryDns;
    }

    public void setPrimaryDns(String primaryDns) {
        this.primaryDns = primaryDns;
    }

    public String getSecondaryDns() {
        return secondaryDns;
    }

    public void setSecondaryDns(String secondaryDns) {
        this.secondaryDns = secondaryDns;
    }
}
