/*
 * Parcelable location entry whose address and name are not fields but keys inside a JSON string
 * held in metadata. The getters and setters re-parse and re-serialize that string on every call,
 * so metadata is the single source of truth for them. writeToParcel and the Parcel constructor
 * must read and write the fields in exactly the same order: nullable numbers carry a presence
 * byte, and Booleans use a three-state byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListener implements Parcelable {
	public static final String TAG = AddressListener.class.getSimpleName();
	public Long rowId;
	public String userId;
	public String token;
	public Long timestamp;
	public Double latitude;
	public Double longitude;
	public String metadata;
	public Boolean isPrimary = new Boolean(false);
	public Boolean isShared = new Boolean(false);
	public Boolean isHidden = new Boolean(false);
	public String label;

	public AddressListener() {
		// A fresh entry is stamped with the current time, and its token is derived from
		// ImageUtils.md5Hex of that time's decimal string, so two entries created in the same
		// millisecond get the same token.
		this.timestamp = Long.valueOf(System.currentTimeMillis());
		this.token = ImageUtils.md5Hex(Long.toString(this.timestamp.longValue()));
	}

	public final String getAddress() {
		return (String) this.getKeyFromMetadata("address");
	}

	public final void setAddress(String address) {
		this.setKeyToMetadata("address", address);
	}

	public final String getName() {
		return (String) this.getKeyFromMetadata("name");
	}

	public final void setName(String name) {
		this.setKeyToMetadata("name", name);
	}

	/**
	 * Returns "" when metadata is null or empty. JSONObject.get throws JSONException for a missing
	 * key, so an absent key, like malformed JSON, is logged and also yields "". Callers cast the
	 * result to String.
	 */
	private Object getKeyFromMetadata(String key) {
		try {
			if (this.metadata != null && !this.metadata.isEmpty()) {
				JSONObject metaObject = new JSONObject(this.metadata);
				return metaObject.get(key);
			} else {
				return "";
			}
		} catch (JSONException exception) {
			Logger.logErrorWithException(TAG, "getKeyFromMetadata", exception);
		}
		return "";
	}

	/**
	 * Merges the key into any existing JSON rather than overwriting it, so setting the name keeps
	 * the address. If the current metadata fails to parse, the error is logged and metadata is
	 * left unchanged.
	 */
	private void setKeyToMetadata(String key, Object value) {

		try {
			JSONObject metaObject = null;
			if (this.metadata != null && !this.metadata.isEmpty()) {
				metaObject = new JSONObject(this.metadata);
			} else {
				metaObject = new JSONObject();
			}
			metaObject.put(key, value);
			this.metadata = metaObject.toString();
		} catch (JSONException exception) {
			Logger.logErrorWithException(TAG, "setKeyToMetadata", exception);
		}

	}

	public AddressListener(Parcel in) {
		isPrimary = new Boolean(false);
		isShared = new Boolean(false);
		isHidden = new Boolean(false);
		// Each nullable Long or Double is preceded by a flag byte: 0 means null and nothing
		// follows, anything else means the value follows. For example, writeToParcel emits 1 and
		// then the long for a rowId of 7.
		if (in.readByte() == 0) {
			rowId = null;
		} else {
			rowId = in.readLong();
		}
		userId = in.readString();
		if (in.readByte() == 0) {
			timestamp = null;
		} else {
			timestamp = in.readLong();
		}
		token = in.readString();
		if (in.readByte() == 0) {
			latitude = null;
		} else {
			latitude = in.readDouble();
		}
		if (in.readByte() == 0) {
			longitude = null;
		} else {
			longitude = in.readDouble();
		}
		metadata = in.readString();
		byte tmpIsPrimary = in.readByte();
		// Byte 0 restores null, 1 restores true, and any other byte (writeToParcel uses 2)
		// restores false.
		isPrimary = tmpIsPrimary == 0 ? null : tmpIsPrimary == 1;
		byte tmpIsShared = in.readByte();
		isShared = tmpIsShared == 0 ? null : tmpIsShared == 1;
		byte tmpIsHidden = in.readByte();
		isHidden = tmpIsHidden == 0 ? null : tmpIsHidden == 1;
		label = in.readString();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		if (rowId == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(rowId);
		}
		dest.writeString(userId);
		if (timestamp == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(timestamp);
		}
		dest.writeString(token);
		if (latitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(latitude);
		}
		if (longitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(longitude);
		}
		dest.writeString(metadata);
		// Encodes null as 0, true as 1 and false as 2, so null survives the round trip.
		dest.writeByte(isPrimary == null ? (byte) 0 : (byte) (isPrimary ? 1 : 2));
		dest.writeByte(isShared == null ? (byte) 0 : (byte) (isShared ? 1 : 2));
		dest.writeByte(isHidden == null ? (byte) 0 : (byte) (isHidden ? 1 : 2));
		dest.writeString(label);
	}

	/**
	 * Android looks up this static field to rebuild instances, and arrays of them, from a Parcel.
	 */
	@SuppressWarnings("unused")
	public static final Parcelable.Creator<AddressListener> CREATOR = new Parcelable.Creator<AddressListener>() {
		@Override
		public AddressListener createFromParcel(Parcel in) {
			return new AddressListener(in);
		}

		@Override
		public AddressListener[] newArray(int size) {
			return new AddressListener[size];
		}
	};
}
