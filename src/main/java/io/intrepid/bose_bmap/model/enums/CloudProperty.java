/*
 * Lists the cloud-synchronizable properties with the integer codes that
 * SynchronizedCloudProperties uses as bit indices.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

/**
 * The pre-defined properties that can be synchronized with the cloud.
 */
public enum CloudProperty implements Valued<Integer>
{
	NONE(0),
	ALL(1);

	private final Integer value;

	CloudProperty(Integer value)
	{
		this.value = value;
	}

	public static CloudProperty getByValue(int cloudPropertyValue) {
		// A code with no matching property resolves to NONE.
		return EnumUtil.getEnumFor(CloudProperty.class, cloudPropertyValue, CloudProperty.NONE);
	}

	@Deprecated
	public static CloudProperty getFunctionByValue(int customFunctionValue) {
		return getByValue(customFunctionValue);
	}

	@Override
	public Integer getValue()
	{
		return value;
	}
}
