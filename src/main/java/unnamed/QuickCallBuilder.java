/*
 * Mutable builder that gathers the fields of a QuickCallData and checks them in build(). The
 * required fields are private and set through setters: string setters throw NullPointerException
 * at once on null, and numeric ones box their value so that null still means "never set". The
 * optional contact fields are public and may stay null. build() either passes every field to the
 * QuickCallData constructor or fails, naming each required field that is still unset.
 */
package unnamed;

public final class QuickCallBuilder {
	private Long id;
	private String category;
	private Long time;
	private String userId;
	private String garmentSerialNumber;

	public String contactName;
	private String contactNumber;
	public String contactType;
	public String contactIcon;
	public String lookupKey;
	private Integer isSelected;

	public final void setId(long id) {
		this.id = Long.valueOf(id);
	}

	public final void setCategory(String category) {
		if (category == null) {
			throw new NullPointerException("Null category");
		} else {
			this.category = category;
		}
	}

	public final void setTime(long time) {
		this.time = Long.valueOf(time);
	}

	public final void setUserId(String userId) {
		if (userId == null) {
			throw new NullPointerException("Null userId");
		} else {
			this.userId = userId;
		}
	}

	public final void setGarmentSerialNumber(String garmentSerialNumber) {
		if (garmentSerialNumber == null) {
			throw new NullPointerException("Null garmentSerialNumber");
		} else {
			this.garmentSerialNumber = garmentSerialNumber;
		}
	}


	public final void setContactNumber(String contactNumber) {
		if (contactNumber == null) {
			throw new NullPointerException("Null contactNumber");
		} else {
			this.contactNumber = contactNumber;
		}

	}

	public final void setSelected(int isSelected) {
		this.isSelected = Integer.valueOf(isSelected);
	}

	public final QuickCallData build() {
		// Seven fields are required; contactName, contactType, contactIcon and lookupKey may be
		// null.
		if (this.id != null && this.category != null && this.time != null && this.userId != null && this.garmentSerialNumber != null && this.contactNumber != null && this.isSelected != null) {
			return new QuickCallData(this.id.longValue(), this.category, this.time.longValue(), this.userId, this.garmentSerialNumber, this.contactName, this.contactNumber, this.contactType, this.contactIcon, this.lookupKey, this.isSelected.intValue());
		} else {
			// Each missing name is added with a leading space, so a builder lacking only id and
			// time throws "Missing required properties: id time".
			StringBuilder missing = new StringBuilder();
			if (this.id == null) {
				missing.append(" id");
			}

			if (this.category == null) {
				missing.append(" category");
			}

			if (this.time == null) {
				missing.append(" time");
			}

			if (this.userId == null) {
				missing.append(" userId");
			}

			if (this.garmentSerialNumber == null) {
				missing.append(" garmentSerialNumber");
			}

			if (this.contactNumber == null) {
				missing.append(" contactNumber");
			}

			if (this.isSelected == null) {
				missing.append(" isSelected");
			}

			throw new IllegalStateException("Missing required properties:" + missing);
		}
	}
}
