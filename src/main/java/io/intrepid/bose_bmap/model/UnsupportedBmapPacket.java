/*
 * A BmapPacket that carries a Code and an optional message saying what is unsupported, and can log
 * itself.
 */
package io.intrepid.bose_bmap.model;

import io.intrepid.bose_bmap.Log;

public class UnsupportedBmapPacket extends BmapPacket {
	private Code code;
	private String message;

	private UnsupportedBmapPacket() {
		// Every instance gets the same base content: four zero bytes.
		super(new byte[]{0x00, 0x00, 0x00, 0x00});
	}

	public UnsupportedBmapPacket(String message, Code code) {
		this();
		this.message = message;
		this.code = code;
	}

	public Code getCode() {
		return code;
	}

	@Override public String toString() {
		return "UnsupportedBmapPacket{" +
				"message='" + message + '\'' +
				", code=" + code +
				'}' + " " + super.toString();
	}

	public void log() {
		// With no message, logs the full toString, base packet included; otherwise logs only the
		// message.
		if (message == null) {
			Log.d(getClass().getSimpleName(), toString());
		} else {
			Log.d(getClass().getSimpleName() + "", message);
		}
	}

	public enum Code {
		NOTIFICATIONS_NOT_SUPPORTED,
		FBLOCK_NOT_SUPPORTED,
	}
}
