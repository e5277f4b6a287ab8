package unnamed;

public final class TagData {

	public Long rowId;

	public String userId;

	public String serial;

	public String address;

	public int type;

	public String name;

	public boolean isUjt;

	/** Whether the tag is connected now; set by the tag list, not stored. */
	public boolean connected;

	public TagData() {
	}

	@Override
	public final String toString() {
		return "TagData{" +
				"rowId=" + rowId +
				", userId='" + userId + '\'' +
				", serial='" + serial + '\'' +
				", address='" + address + '\'' +
				", type=" + type +
				", name='" + name + '\'' +
				", isUjt=" + isUjt() +
				'}';
	}

	/**
	 * True only when type equals 1. This method neither reads nor updates the public isUjt field.
	 */
	public final boolean isUjt() {
		return type == 1;
	}

}
