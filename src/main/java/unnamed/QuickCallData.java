/*
 * Call-shortcut record for a user and a garment serial, built either field-by-field through the
 * public constructor or through create(), which routes through QuickCallBuilder to enforce the
 * required fields. equals, hashCode and toString cover all eleven fields and treat category,
 * userId, garmentSerialNumber and contactNumber as non-null, while the four contact extras are
 * null-aware.
 */
package unnamed;

public final class QuickCallData {
	public long id;
	public String category;
	public long time;
	public String userId;
	public String garmentSerialNumber;

	public String contactName;

	public String lookupKey;

	public String contactNumber;

	public String contactType;

	public String contactIcon;

	public int isSelected;

	/**
	 * Leaves the string fields null, so they must be filled in before equals or hashCode, which
	 * call methods on the required strings.
	 */
	public QuickCallData() {
	}

	public QuickCallData(final long id, final String category, final long time, final String userId, final String garmentSerialNumber, final String contactName, final String contactNumber, final String contactType, final String contactIcon, final String lookupKey, final int isSelected) {
		this.id = id;
		this.category = category;
		this.time = time;
		this.userId = userId;
		this.garmentSerialNumber = garmentSerialNumber;
		this.contactName = contactName;
		this.contactNumber = contactNumber;
		this.contactType = contactType;
		this.contactIcon = contactIcon;
		this.lookupKey = lookupKey;
		this.isSelected = isSelected;
	}

	/**
	 * The argument order differs from the constructor: time comes before category, and isSelected
	 * comes before contactIcon and lookupKey. A null category, userId, garmentSerialNumber or
	 * contactNumber throws NullPointerException from the matching setter before build() runs.
	 */
	public static QuickCallData create(long id, long time, String category, String userId, String garmentSerialNumber, String contactName, String contactNumber, String contactType, int isSelected, String contactIcon, String lookupKey) {
		QuickCallBuilder builder = builder();
		builder.setId(id);
		builder.setTime(time);
		builder.setCategory(category);
		builder.setUserId(userId);
		builder.setGarmentSerialNumber(garmentSerialNumber);
		builder.contactName = contactName;
		builder.setContactNumber(contactNumber);
		builder.contactType = contactType;
		builder.setSelected(isSelected);
		builder.contactIcon = contactIcon;
		builder.lookupKey = lookupKey;
		return builder.build();
	}

	public static QuickCallBuilder builder() {
		return new QuickCallBuilder();
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		} else if (object instanceof QuickCallData) {
			QuickCallData other = (QuickCallData) object;
			// Longs and the int are compared by value, required strings with equals directly, and
			// the four optional strings with a null-equals-null check.
			return this.id == other.id && this.category.equals(other.category) && this.time == other.time && this.userId.equals(other.userId) && this.garmentSerialNumber.equals(other.garmentSerialNumber) && (this.contactName == null ? other.contactName == null : this.contactName.equals(other.contactName)) && this.contactNumber.equals(other.contactNumber) && (this.contactType == null ? other.contactType == null : this.contactType.equals(other.contactType)) && (this.contactIcon == null ? other.contactIcon == null : this.contactIcon.equals(other.contactIcon)) && (this.lookupKey == null ? other.lookupKey == null : this.lookupKey.equals(other.lookupKey)) && this.isSelected == other.isSelected;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		long x = this.id;
		int h = 1;
		// A long is folded to an int as its low half XOR its high half. For example, an id of 5
		// gives 5, while an id of 2^32 gives 1.
		h = h * 1000003 ^ (int) (x ^ x >>> 32);
		h = h * 1000003 ^ this.category.hashCode();
		x = this.time;
		h = h * 1000003 ^ (int) (x ^ x >>> 32);
		h = h * 1000003 ^ this.userId.hashCode();
		h = h * 1000003 ^ this.garmentSerialNumber.hashCode();
		h = h * 1000003 ^ (this.contactName == null ? 0 : this.contactName.hashCode());
		h = h * 1000003 ^ this.contactNumber.hashCode();
		h = h * 1000003 ^ (this.contactType == null ? 0 : this.contactType.hashCode());
		h = h * 1000003 ^ (this.contactIcon == null ? 0 : this.contactIcon.hashCode());
		h = h * 1000003 ^ (this.lookupKey == null ? 0 : this.lookupKey.hashCode());
		h = h * 1000003 ^ this.isSelected;
		return h;
	}

	@Override
	public final String toString() {
		long id = this.id;
		String category = this.category;
		long time = this.time;
		String userId = this.userId;
		String garmentSerialNumber = this.garmentSerialNumber;
		String contactName = this.contactName;
		String contactNumber = this.contactNumber;
		String contactType = this.contactType;
		String contactIcon = this.contactIcon;
		String lookupKey = this.lookupKey;
		int isSelected = this.isSelected;
		int categoryLength = String.valueOf(category).length();
		int userIdLength = String.valueOf(userId).length();
		int serialLength = String.valueOf(garmentSerialNumber).length();
		int contactNameLength = String.valueOf(contactName).length();
		int contactNumberLength = String.valueOf(contactNumber).length();
		int contactTypeLength = String.valueOf(contactType).length();
		int contactIconLength = String.valueOf(contactIcon).length();
		int lookupKeyLength = String.valueOf(lookupKey).length();
		// The 201 is 150 characters of fixed labels plus 51 for the numbers: at most 20 each for
		// id and time as signed longs, and 11 for isSelected as a signed int. Null strings are
		// counted as "null", the text that append writes for them.
		StringBuilder builder = new StringBuilder(categoryLength + 201 + userIdLength + serialLength + contactNameLength + contactNumberLength + contactTypeLength + contactIconLength + lookupKeyLength);
		return builder.append("QuickCallData{id=").append(id).append(", category=").append(category).append(", time=").append(time).append(", userId=").append(userId).append(", garmentSerialNumber=").append(garmentSerialNumber).append(", contactName=").append(contactName).append(", contactNumber=").append(contactNumber).append(", contactType=").append(contactType).append(", contactIcon=").append(contactIcon).append(", lookupKey=").append(lookupKey).append(", isSelected=").append(isSelected).append("}").toString();
	}

}
