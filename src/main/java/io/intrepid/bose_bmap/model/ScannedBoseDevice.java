/*
 * Describes a device found in a scan. It combines inherited fields with scan-only values such as
 * signal strength, pairing state and the MAC addresses of two paired devices. The constructor is
 * private, so instances come from the nested builder: callers chain with... calls, and build()
 * then copies every builder field onto a fresh device. After that, only pairing mode and RSSI can
 * change, through their setters. In the builder, PropertyBoolean values default to UNKNOWN rather
 * than null, and the three byte arrays default to six zero bytes.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.ProductType;
import io.intrepid.bose_bmap.model.enums.PropertyBoolean;

import static io.intrepid.bose_bmap.model.enums.PropertyBoolean.UNKNOWN;

public class ScannedBoseDevice extends BaseBoseDevice {
  private String bluetoothDeviceName;
  private String guid;
  /**
   * Held as PropertyBoolean, which allows UNKNOWN besides the known states; the builder starts
   * each of these fields at UNKNOWN.
   */
  private PropertyBoolean isDeviceOneConnected;
  private PropertyBoolean isDeviceTwoConnected;
  private PropertyBoolean isInPairingMode;
  private PropertyBoolean isNetworkConnectionActive;
  private PropertyBoolean isSetupComplete;
  private String lastSeenTimestamp;
  private int rssi;
  private PropertyBoolean supportsIap;

  /**
   * build() always overwrites these initial arrays with the builder's arrays.
   */
  private byte[] pairedDeviceOneMacAddress = new byte[6];
  private byte[] pairedDeviceTwoMacAddress = new byte[6];
  private byte[] rawData = new byte[6];

  /**
   * Private, so only code inside this class, which here means build(), creates instances.
   */
  private ScannedBoseDevice() {
  }

  public String getBluetoothDeviceName() {
    return bluetoothDeviceName;
  }

  public String getGuid() {
    return guid;
  }

  public PropertyBoolean getIsNetworkConnectionActive() {
    return isNetworkConnectionActive;
  }

  public PropertyBoolean getIsSetupComplete() {
    return isSetupComplete;
  }

  public String getLastSeenTimestamp() {
    return lastSeenTimestamp;
  }

  public byte[] getPairedDeviceOneMacAddress() {
    // Returns the stored array itself, which may be the same array the builder holds.
    return pairedDeviceOneMacAddress;
  }

  public byte[] getPairedDeviceTwoMacAddress() {
    return pairedDeviceTwoMacAddress;
  }

  public byte[] getRawData() {
    return rawData;
  }

  public int getRssi() {
    return rssi;
  }

  public PropertyBoolean getSupportsIap() {
    return supportsIap;
  }

  /**
   * Named like a boolean getter but returns PropertyBoolean, which may be UNKNOWN.
   */
  public PropertyBoolean isDeviceOneConnected() {
    return isDeviceOneConnected;
  }

  public PropertyBoolean isDeviceTwoConnected() {
    return isDeviceTwoConnected;
  }

  public PropertyBoolean isInPairingMode() {
    return isInPairingMode;
  }

  public void setIsInPairingMode(PropertyBoolean isInPairingMode) {
    this.isInPairingMode = isInPairingMode;
  }

  public void setRssi(int rssi) {
    this.rssi = rssi;
  }

  public static final class ScannedBoseDeviceBuilder {
    /**
     * ScannedBoseDevice declares no counterpart for these eight fields; build() writes them into
     * the inherited fields of the same names.
     */
    protected Version bmapVersion;
    protected ProductType productType;
    /**
     * The only one of these eight with a default; the others start null or 0.
     */
    protected PropertyBoolean supportsMusicSharing = UNKNOWN;
    protected BoseProductId boseProductId;
    protected int productVariant;
    protected String deviceName;
    protected byte[] macAddressBytes;
    protected String formattedMacAddress;
    private String bluetoothDeviceName;
    private String lastSeenTimestamp;
    /**
     * Stays 0 when withRssi is never called.
     */
    private int rssi;
    private PropertyBoolean isInPairingMode = UNKNOWN;
    private PropertyBoolean supportsIap = UNKNOWN;
    private PropertyBoolean isDeviceOneConnected = UNKNOWN;
    private PropertyBoolean isDeviceTwoConnected = UNKNOWN;
    private PropertyBoolean isSetupComplete = UNKNOWN;
    private PropertyBoolean isNetworkConnectionActive = UNKNOWN;
    /**
     * The default arrays are allocated once per builder, so every device built from one builder
     * shares them unless new arrays are passed in.
     */
    private byte[] pairedDeviceOneMacAddress = new byte[6];
    private byte[] pairedDeviceTwoMacAddress = new byte[6];
    private byte[] rawData = new byte[6];
    private String guid;

    public ScannedBoseDeviceBuilder() {
    }

    /**
     * Each call makes a new device and assigns it field by field, so the builder can be reused and
     * later with... calls do not touch devices already built. Arrays, however, are assigned by
     * reference and stay shared.
     */
    public ScannedBoseDevice build() {
      ScannedBoseDevice scannedBoseDevice = new ScannedBoseDevice();
      scannedBoseDevice.bmapVersion = bmapVersion;
      scannedBoseDevice.productType = productType;
      scannedBoseDevice.supportsMusicSharing = supportsMusicSharing;
      scannedBoseDevice.boseProductId = boseProductId;
      scannedBoseDevice.productVariant = productVariant;
      scannedBoseDevice.deviceName = deviceName;
      scannedBoseDevice.macAddressBytes = macAddressBytes;
      scannedBoseDevice.formattedMacAddress = formattedMacAddress;
      scannedBoseDevice.bluetoothDeviceName = bluetoothDeviceName;
      scannedBoseDevice.lastSeenTimestamp = lastSeenTimestamp;
      scannedBoseDevice.rssi = rssi;
      scannedBoseDevice.isInPairingMode = isInPairingMode;
      scannedBoseDevice.supportsIap = supportsIap;
      scannedBoseDevice.isDeviceOneConnected = isDeviceOneConnected;
      scannedBoseDevice.isDeviceTwoConnected = isDeviceTwoConnected;
      scannedBoseDevice.pairedDeviceOneMacAddress = pairedDeviceOneMacAddress;
      scannedBoseDevice.pairedDeviceTwoMacAddress = pairedDeviceTwoMacAddress;
      scannedBoseDevice.rawData = rawData;
      scannedBoseDevice.guid = guid;
      scannedBoseDevice.isNetworkConnectionActive = isNetworkConnectionActive;
      scannedBoseDevice.isSetupComplete = isSetupComplete;
      return scannedBoseDevice;
    }

    /**
     * Each with... method stores one value and returns this, so calls chain in any order and a
     * repeated call keeps the last value.
     */
    public ScannedBoseDeviceBuilder withBluetoothDeviceName(String bluetoothDeviceName) {
      this.bluetoothDeviceName = bluetoothDeviceName;
      return this;
    }

    public ScannedBoseDeviceBuilder withBmapVersion(
        Version bmapVersion) {
      this.bmapVersion = bmapVersion;
      return this;
    }

    public ScannedBoseDeviceBuilder withBoseProductId(
        BoseProductId boseProductId) {
      this.boseProductId = boseProductId;
      return this;
    }

    public ScannedBoseDeviceBuilder withDeviceName(String deviceName) {
      this.deviceName = deviceName;
      return this;
    }

    public ScannedBoseDeviceBuilder withFormattedMacAddress(String formattedMacAddress) {
      this.formattedMacAddress = formattedMacAddress;
      return this;
    }

    public ScannedBoseDeviceBuilder withGuid(String guid) {
      this.guid = guid;
      return this;
    }

    public ScannedBoseDeviceBuilder withIsDeviceOneConnected(PropertyBoolean isDeviceOneConnected) {
      this.isDeviceOneConnected = isDeviceOneConnected;
      return this;
    }

    public ScannedBoseDeviceBuilder withIsDeviceTwoConnected(PropertyBoolean isDeviceTwoConnected) {
      this.isDeviceTwoConnected = isDeviceTwoConnected;
      return this;
    }

    public ScannedBoseDeviceBuilder withIsInPairingMode(PropertyBoolean isInPairingMode) {
      this.isInPairingMode = isInPairingMode;
      return this;
    }

    public ScannedBoseDeviceBuilder withIsNetworkConnectionActive(
        PropertyBoolean isNetworkConnectionActive) {
      this.isNetworkConnectionActive = isNetworkConnectionActive;
      return this;
    }

    public ScannedBoseDeviceBuilder withIsSetupComplete(PropertyBoolean isSetupComplete) {
      this.isSetupComplete = isSetupComplete;
      return this;
    }

    public ScannedBoseDeviceBuilder withLastSeenTimestamp(String lastSeenTimestamp) {
      this.lastSeenTimestamp = lastSeenTimestamp;
      return this;
    }

    /**
     * macAddressBytes has no default, so the device gets null unless this is called.
     */
    public ScannedBoseDeviceBuilder withMacAddressBytes(byte[] macAddressBytes) {
      this.macAddressBytes = macAddressBytes;
      return this;
    }

    /**
     * No length check: the device receives whatever array is passed, in place of the six-byte
     * default.
     */
    public ScannedBoseDeviceBuilder withPairedDeviceOneMacAddress(byte[] pairedDeviceOneMacAddress) {
      this.pairedDeviceOneMacAddress = pairedDeviceOneMacAddress;
      return this;
    }

    public ScannedBoseDeviceBuilder withPairedDeviceTwoMacAddress(byte[] pairedDeviceTwoMacAddress) {
      this.pairedDeviceTwoMacAddress = pairedDeviceTwoMacAddress;
      return this;
    }

    public ScannedBoseDeviceBuilder withProductType(ProductType productType) {
      this.productType = productType;
      return this;
    }

    public ScannedBoseDeviceBuilder withProductVariant(int productVariant) {
      this.productVariant = productVariant;
      return this;
    }

    public ScannedBoseDeviceBuilder withRawData(byte[] rawData) {
      this.rawData = rawData;
      return this;
    }

    public ScannedBoseDeviceBuilder withRssi(int rssi) {
      this.rssi = rssi;
      return this;
    }

    public ScannedBoseDeviceBuilder withSupportsIap(PropertyBoolean supportsIap) {
      this.supportsIap = supportsIap;
      return this;
    }

    public ScannedBoseDeviceBuilder withSupportsMusicSharing(
        PropertyBoolean supportsMusicSharing) {
      this.supportsMusicSharing = supportsMusicSharing;
      return this;
    }
  }
}
