package io.intrepid.bose_bmap.model.wifi;

import io.intrepid.bose_bmap.model.enums.WifiSecurityType;

/**
 * <p>
 *     This class contains the network configuration information necessary to connect to a network.
 * </p>
 * 
 */
public class NetworkConfigInfo {
    @Override
    public String toString() {
        return "NetworkConfigInfo{" +
                "networkName='" + networkName + '\'' +
                ", networkPassword='****'" +
                ", wifiSecurityType=" + wifiSecurityType +
                '}';
    }

    /**
     * the network name
     */
    private String networkName;

    /**
     * the network password
     */
    private String networkPassword;

    /**
     * the wifi security type
     */
    private WifiSecurityType wifiSecurityType;

    /**
     * All three values are set here and nowhere else, because there are no setters. They are
     * stored as given, with no null checks.
     */
    public NetworkConfigInfo(final String networkName, final String networkPassword, final WifiSecurityType wifiSecurityType) {
        this.networkName = networkName;
        this.networkPassword = networkPassword;
        this.wifiSecurityType = wifiSecurityType;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getNetworkPassword() {
        return networkPassword;
    }

    public WifiSecurityType getWifiSecurityType() {
        return wifiSecurityType;
    }
}
