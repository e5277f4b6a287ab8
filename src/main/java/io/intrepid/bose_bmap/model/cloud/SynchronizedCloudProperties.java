/*
 * Turns an integer bit mask into the set of CloudProperty values it marks as synchronized. Bit i
 * of the mask stands for the property whose value is i.
 */
package io.intrepid.bose_bmap.model.cloud;

import io.intrepid.bose_bmap.model.enums.CloudProperty;
import io.intrepid.bose_bmap.utils.BitSetUtil;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class SynchronizedCloudProperties
{
	private BitSet controls;

	public SynchronizedCloudProperties(final int cloudPropertiesRawValue)
	{
		// BitSetUtil.fromInt decides how the integer's bits map to BitSet indices.
		controls = BitSetUtil.fromInt(cloudPropertiesRawValue);
	}

	public List<CloudProperty> getListSynchronizedProperties()
	{
		final List<CloudProperty> synchronizedProperties = new ArrayList<>();
		// length() is the highest set bit plus one. For example, if only bit 1 is set, the loop
		// checks index 0 (NONE, clear) and index 1 (ALL, set) and returns [ALL]. An index with no
		// matching property falls back to NONE and is judged by bit 0.
		for (int i = 0; i < controls.length(); i++)
		{
			final CloudProperty cloudProperty = CloudProperty.getByValue(i);
			if (isPropertySynchronized(cloudProperty))
			{
				synchronizedProperties.add(cloudProperty);
			}
		}

		return synchronizedProperties;
	}

	public boolean isPropertySynchronized(final CloudProperty cloudProperty)
	{
		// Looks up the bit at the property's integer value.
		return controls.get(cloudProperty.getValue().intValue());
	}
}
