/*
 * Carries the status of a cloud update: its CloudUpdateState, a Unix timestamp, a percentage
 * complete, whether it can be deferred, and the target Version. Everything is set once in the
 * constructor and exposed by getters.
 */
package io.intrepid.bose_bmap.model.cloud;

import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.CloudUpdateState;

public class CloudUpdateConfig
{
	private CloudUpdateState cloudUpdateState;
	private long unixTimestamp;
	/**
	 * No range check is made, so the value is whatever the caller passed.
	 */
	private int percentComplete;
	private boolean isDeferable;
	private Version version;

	@Override
	public String toString()
	{
		// toString prints every field except cloudUpdateState and calls version.toString()
		// directly, so version must be non-null whenever the object is printed.
		return "CloudUpdateState{" +
				" unixTimestamp=" + unixTimestamp +
				", percentComplete=" + percentComplete +
				", isDeferable=" + isDeferable +
				", version=" + version.toString();
	}

	/**
	 * The parameters follow the field order, and only the two int and long values share a numeric
	 * type, so they must not be swapped.
	 */
	public CloudUpdateConfig(CloudUpdateState cloudUpdateState, long unixTimestamp, int percentComplete, boolean isDeferable, Version version)
	{
		this.cloudUpdateState = cloudUpdateState;
		this.unixTimestamp = unixTimestamp;
		this.percentComplete = percentComplete;
		this.isDeferable = isDeferable;
		this.version = version;
	}

	public CloudUpdateState getCloudUpdateState()
	{
		return cloudUpdateState;
	}

	public int getPercentComplete()
	{
		return percentComplete;
	}

	public long getUnixTimestamp()
	{
		return unixTimestamp;
	}

	public Version getVersion()
	{
		return version;
	}

	public boolean isDeferable()
	{
		return isDeferable;
	}
}
