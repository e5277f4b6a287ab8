/*
 * Maps activation states to their byte codes, with 0x00 kept as RESERVED.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum ActivationState implements Valued<Byte>
{
	RESERVED((byte) 0x00),
	NOT_ACTIVATED((byte) 0x01),
	ACTIVATING((byte) 0x02),
	ACTIVATED((byte) 0x03),
	ACTIVATION_FAILED((byte) 0x04);

	private final Byte value;

	ActivationState(final byte value)
	{
		this.value = value;
	}

	public static ActivationState getByValue(final byte value)
	{
		// Any byte without a constant, including 0x00, resolves to RESERVED.
		return EnumUtil.getEnumFor(ActivationState.class, value, RESERVED);
	}

	@Override
	public Byte getValue()
	{
		return value;
	}
}
