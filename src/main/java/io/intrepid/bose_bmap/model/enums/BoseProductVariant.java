package io.intrepid.bose_bmap.model.enums;

import java.util.EnumSet;

/**
 * A product's variant (such as a colour), keyed by product id and the variant value that the
 * product reports. Values that no constant lists for the product give UNKNOWN.
 */
public enum BoseProductVariant
{
	UNKNOWN(BoseProductId.UNKNOWN, -1);

	private final BoseProductId productId;
	private final int value;

	BoseProductVariant(BoseProductId productId, int value)
	{
		this.productId = productId;
		this.value = value;
	}

	/**
	 * The variants listed for productId; empty when it has none.
	 */
	public static EnumSet<BoseProductVariant> variantsForId(BoseProductId productId)
	{
		EnumSet<BoseProductVariant> variants = EnumSet.noneOf(BoseProductVariant.class);
		for (BoseProductVariant variant : values())
		{
			if (variant.productId == productId)
			{
				variants.add(variant);
			}
		}
		return variants;
	}

	public static BoseProductVariant forValue(BoseProductId productId, Integer value)
	{
		if (value != null)
		{
			for (BoseProductVariant variant : values())
			{
				if (variant.productId == productId && variant.value == value)
				{
					return variant;
				}
			}
		}
		return UNKNOWN;
	}
}
