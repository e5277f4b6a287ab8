/*
 * Records what is known about one paired device, keyed by the MAC address bytes given at
 * construction; every other field is filled in later through setters. Until they are set, booleans
 * read false, object fields null and the variant 0. Only isSharedDevice is derived, from two of
 * the stored flags.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.model.BmapPacket.ERROR;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.ProductType;

public class PairedDevice {
	private BoseProductId boseProductId;
	private boolean connected;
	/**
	 * Null until a setter stores an error from the info query.
	 */
	private ERROR infoQueryError;
	private boolean infoReturned;
	private boolean isBoseProduct;
	private boolean isLocalDevice;
	private byte[] macAddress;
	private String name;
	private ProductType productType;
	private int productVariant;

	public PairedDevice(byte[] macAddress) {
		// Stores the caller's array as is, so later changes to that array show through
		// getMacAddress.
		this.macAddress = macAddress;
	}

	public BoseProductId getBoseProductId() {
		return boseProductId;
	}

	public ERROR getInfoQueryError() {
		return infoQueryError;
	}

	public byte[] getMacAddress() {
		return macAddress;
	}

	public String getName() {
		return name;
	}

	public ProductType getProductType() {
		return productType;
	}

	public int getProductVariant() {
		return productVariant;
	}

	public boolean isBoseProduct() {
		return isBoseProduct;
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isInfoReturned() {
		return infoReturned;
	}

	public boolean isLocalDevice() {
		return isLocalDevice;
	}

	public boolean isSharedDevice() {
		// True only when both flags hold; for example, a connected device with isBoseProduct false
		// is not shared.
		return isBoseProduct && connected;
	}

	public void setBoseProduct(boolean boseProduct) {
		isBoseProduct = boseProduct;
	}

	public void setBoseProductId(BoseProductId boseProductId) {
		this.boseProductId = boseProductId;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public void setInfoQueryError(ERROR infoQueryError) {
		this.infoQueryError = infoQueryError;
	}

	public void setInfoReturned(boolean infoReturned) {
		this.infoReturned = infoReturned;
	}

	public void setLocalDevice(boolean localDevice) {
		isLocalDevice = localDevice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductType(ProductType productType) {
		this.productType = productType;
	}

	public void setProductVariant(int productVariant) {
		this.productVariant = productVariant;
	}
}
