/*
 * Splits a raw byte array into a type, taken from the first byte and looked up in the enum class
 * of the given default, and the data bytes that follow it. If the type implements
 * ByteLengthSpecified, the data is cut to its declared length; otherwise all remaining bytes are
 * kept.
 */
package io.intrepid.bose_bmap.model.bases;

import io.intrepid.bose_bmap.interfaces.enums.ByteLengthSpecified;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class TypedByteSet<TEnum extends Valued<Byte>>
{
	protected final TEnum type;
	protected final byte[] dataBytes;

	protected TypedByteSet(byte[] bytes, TEnum defaultValue)
	{
		if (bytes != null && bytes.length > 0)
		{
			final Valued value;
			try
			{
				// The lookup uses the runtime class of defaultValue, and the three reflective
				// exceptions EnumUtil can raise are rethrown unchecked.
				value = EnumUtil.valueForByte((Class) defaultValue.getClass(), bytes[0]);
				//noinspection unchecked
				type = (TEnum)value;
			}
			catch (NoSuchMethodException e)
			{
				throw new RuntimeException(e);
			}
			catch (InvocationTargetException e)
			{
				throw new RuntimeException(e);
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}

			if (value instanceof ByteLengthSpecified)
			{
				// One is added for the leading type byte. For example, a declared length of 6 with
				// a 10-byte input gives max 7 and copies indices 1 to 6; with a 4-byte input, max
				// is 4 and only 3 data bytes are kept.
				int max = Math.min(bytes.length, ((ByteLengthSpecified)value).getDataLength() + 1);
				if ((((ByteLengthSpecified)value).getDataLength() == 0) || (max <= 0))
				{
					dataBytes = new byte[0];
				}
				else
				{
					dataBytes = Arrays.copyOfRange(bytes, 1, max);
				}
			}
			else
			{
				// Without a declared length, every byte after the type byte becomes data; a
				// one-byte input gives an empty array.
				dataBytes = Arrays.copyOfRange(bytes, 1, bytes.length);
			}
		}
		else
		{
			type = defaultValue;
			// A null or empty input yields the default type and a null data array, not an empty
			// one, so callers of getDataBytes must handle null.
			dataBytes = null;
		}
	}

	public TEnum getByteValueType()
	{
		return type;
	}

	public byte[] getDataBytes()
	{
		return dataBytes;
	}
}
