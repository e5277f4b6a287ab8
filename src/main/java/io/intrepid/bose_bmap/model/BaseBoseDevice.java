/*
 * Serializable base holding a device's identifying data: protocol version, product id, type and
 * variant, name, the MAC address as text and as bytes, drawable id and music-sharing support.
 * Subclasses fill the protected fields directly. Only the product id, name, drawable id, variant
 * and music-sharing support have public setters; the version, type and both MAC forms have none.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.PropertyBoolean;

import java.io.Serializable;

public abstract class BaseBoseDevice implements Serializable {
    /**
     * A fixed serialVersionUID keeps deserialization from depending on a computed class hash;
     * changing it makes older serialized data unreadable.
     */
    private static final long serialVersionUID = 3691079216901423562L;

    protected Version bmapVersion;
    protected BoseProductId boseProductId;
    protected String deviceName;
    protected String formattedMacAddress;
    protected byte[] macAddressBytes;
    protected int productDrawableId;
    protected ProductType productType;
    protected int productVariant;
    protected PropertyBoolean supportsMusicSharing;

    @Override
    public String toString() {
        // The version prints as Not Available when null, and the MAC byte array and drawable id
        // are left out of the string.
        return "BaseBoseDevice{" +
                "bmapVersion=" + (bmapVersion != null ? bmapVersion.toString() : "Not Available") +
                ", productType=" + productType +
                ", supportsMusicSharing=" + supportsMusicSharing +
                ", boseProductId=" + boseProductId +
                ", productVariant=" + productVariant +
                ", deviceName='" + deviceName + '\'' +
                ", formattedMacAddress='" + formattedMacAddress + '\'' +
                '}';
    }

    public Version getBmapVersion() {
        return bmapVersion;
    }

    public BoseProductId getBoseProductId() {
        return boseProductId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFormattedMacAddress() {
        return formattedMacAddress;
    }

    /**
     * Returns the stored array itself, so a caller that modifies it changes this device's data.
     */
    public byte[] getMacAddressBytes() {
        return macAddressBytes;
    }

    public int getProductDrawableId() {
        return productDrawableId;
    }

    public ProductType getProductType() {
        return productType;
    }

    public int getProductVariant() {
        return productVariant;
    }

    public PropertyBoolean isSupportsMusicSharing() {
        return supportsMusicSharing;
    }

    public void setBoseProductId(BoseProductId boseProductId) {
        this.boseProductId = boseProductId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProductDrawableId(int productDrawableId) {
        this.productDrawableId = productDrawableId;
    }

    public void setProductVariant(int productVariant) {
        this.productVariant = productVariant;
    }

    public void setSupportsMusicSharing(PropertyBoolean supportsMusicSharing) {
        this.supportsMusicSharing = supportsMusicSharing;
    }
}
