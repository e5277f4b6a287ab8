package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.ByteLengthSpecified;
import io.intrepid.bose_bmap.interfaces.enums.SpecialCased;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

/**
 * UNKNOWN and INVALID carry no value and must stay declared before NONE, because
 * ORDINAL_ADJUSTMENT relies on that order.
 */
public enum AudioControlSourceType implements Valued<Byte>, ByteLengthSpecified, SpecialCased
{
	UNKNOWN,
	INVALID,
	NONE((byte) 0x00),
	/**
	 * BLUETOOTH declares 6 data bytes after the type byte. TypedByteSet caps the data at that
	 * length. The other constants declare none.
	 */
	BLUETOOTH((byte) 0x01, 6),
	AUXILIARY((byte) 0x02);

	/**
	 * This is the ordinal of the first defined value in this enum - {@link AudioControlSourceType#NONE}.
	 * <p/>
	 * It is the first value in the enum that defines {@link #getValue()}.
	 * Ordinals of values defined before that are used for non-specification related logic.
	 * <p/>
	 * For use in such places where the enum values defined in the specification should be treated as a contiguous range of one.
	 */
	private static final int ORDINAL_ADJUSTMENT = NONE.ordinal();

	private final Byte value;
	private final int dataLen;

	/**
	 * For non-specification cases only.
	 */
	AudioControlSourceType()
	{
		value = null;
		dataLen = 0;
	}

	public static AudioControlSourceType getByValue(byte value)
	{
		return EnumUtil.getEnumFor(AudioControlSourceType.class, value, UNKNOWN);
	}

	/**
	 * The resulting index is valid only when used on specification related {@link AudioControlSourceType}s.
	 * <p/>
	 * Calling on a non-specification instance would throw a runtime exception.
	 *
	 * @return index relative to this enum's first specification related instance
	 *         (that is - {@link AudioControlSourceType#NONE}).
	 */
	public int adjustedOrdinal()
	{
		if (ordinal() < ORDINAL_ADJUSTMENT)
		{
			throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
		}

		// For example, AUXILIARY has ordinal 4 and NONE has ordinal 2, giving 2, which equals its
		// byte value.
		return ordinal() - ORDINAL_ADJUSTMENT;
	}

	AudioControlSourceType(byte dataValue)
	{
		this.value = dataValue;
		dataLen = 0;
	}

	/**
	 * Ints that isValidByte rejects give INVALID. Accepted ints go through the byte lookup, where
	 * no match gives UNKNOWN.
	 */
	public static AudioControlSourceType getByValue(int value)
	{
		return EnumUtil.isValidByte(value) ? getByValue((byte) value) : INVALID;
	}

	AudioControlSourceType(byte dataValue, int dataLen)
	{
		this.value = dataValue;
		this.dataLen = dataLen;
	}

	@Override
	public int getDataLength()
	{
		return this.dataLen;
	}

	@Override
	public int getSpecialCaseType()
	{
		return (this == UNKNOWN || this == INVALID) ? -1 : 0;
	}

	@Override
	public Byte getValue()
	{
		return value;
	}
}
