package io.intrepid.bose_bmap.model.wifi;

import io.intrepid.bose_bmap.model.enums.WifiSecurityType;

/**
 * <p>
 * Contains information about an Available Network
 *
 */
public class AvailableNetwork {

    @Override
    public String toString() {
        return "AvailableNetwork{" +
                "ssid='" + ssid + '\'' +
                ", rssi=" + rssi +
                ", wifiSecurityType=" + wifiSecurityType +
                ", alreadyConfigured=" + alreadyConfigured +
                ", currentlyConnected=" + currentlyConnected +
                ", enterpriseSecurity=" + enterpriseSecurity +
                ", bssid='" + bssid + '\'' +
                '}';
    }

    /**
     * the ssid of the network
     */
    private String ssid;

    /**
     * the rssi of the network
     */
    private int rssi;

    /**
     * the security type of the network
     */
    private WifiSecurityType wifiSecurityType;

    /**
     * whether the network is already configured, ie we have a profile for it on this phone
     */
    private boolean alreadyConfigured;

    /**
     * is the phone currently connected to this network
     */
    private boolean currentlyConnected;

    /**
     * The constructor takes this flag separately from wifiSecurityType and does not check one
     * against the other.
     */
    public boolean isEnterpriseSecurity() {
        return enterpriseSecurity;
    }

    /**
     * if this is an enterprise network
     */
    private boolean enterpriseSecurity;

    /**
     * The BSSID (the router's MAC address) of this access point.
     */
    private String bssid;

    /**
     * rssi and bssid are not constructor arguments. They stay 0 and null until setRssi and
     * setBssid are called, and toString prints them that way before then.
     */
    public AvailableNetwork(final String ssid, final WifiSecurityType wifiSecurityType, final boolean alreadyConfigured, final boolean currentlyConnected,
                            final boolean enterpriseSecurity) {
        this.ssid = ssid;
        this.wifiSecurityType = wifiSecurityType;
        this.alreadyConfigured = alreadyConfigured;
        this.currentlyConnected = currentlyConnected;
        this.enterpriseSecurity = enterpriseSecurity;
    }

    public String getBssid() {
        return bssid;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public WifiSecurityType getWifiSecurityType() {
        return wifiSecurityType;
    }

    public boolean isAlreadyConfigured() {
        return alreadyConfigured;
    }

    public boolean isCurrentlyConnected() {
        return currentlyConnected;
    }

    /**
     * bssid and rssi are the only fields that can change after construction. ssid, the security
     * type and the three flags are fixed.
     */
    public void setBssid(final String bssid) {
        this.bssid = bssid;
    }

    public void setRssi(final int rssi) {
        this.rssi = rssi;
    }
}
