package com.google.android.jacquard.firmware.cloud.model;

/**
 * One element of the getFirmwareSettings response. Nothing reads its fields yet, so it binds none;
 * Gson skips the keys it does not hold.
 */
public class RemoteDeviceConfigElement {
}
