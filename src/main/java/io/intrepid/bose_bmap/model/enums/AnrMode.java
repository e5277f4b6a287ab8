/*
 * Maps noise-reduction modes to integer codes and to their display labels.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum AnrMode implements Valued<Integer>
{
	OFF(0, "Off"),
	HIGH(1, "High"),
	@Deprecated
	WIND(2, "Wind"),
	LOW(3, "Low");

	private final int value;
	/**
	 * The display label is kept separately from Enum.name(), which stays in upper case.
	 */
	private final String name;

	AnrMode(int val, String name)
	{
		this.value = val;
		this.name = name;
	}

	public static AnrMode getByValue(Integer integer) {
		// An unmatched value falls back to HIGH, not OFF.
		return EnumUtil.getEnumFor(AnrMode.class, integer, AnrMode.HIGH);
	}

	@Override
	public Integer getValue()
	{
		return value;
	}

	public String getName()
	{
		return name;
	}
}
