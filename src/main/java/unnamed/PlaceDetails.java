/*
 * A Parcelable record for one saved place. Coordinates, flags and ordering values live in fields.
 * Address, description, icon and name are kept inside one JSON string and read or written through
 * small helpers that reparse it on every access. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, with a presence byte before each nullable Long or
 * Double and a three-state byte for each Boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaceDetails implements Parcelable {
  public Boolean dismissed;
  public Double latitude;
  public Double longitude;
  public Boolean pinned;
  public Boolean selected;
  public Long sequence;

  public String extra;

  /**
   * Create time for this item, in milliseconds.
   */
  public Long createdTime;

  /**
   * String key for this item, derived from the create time.
   */
  public String key;

  /**
   * JsonObject holding the address, description, icon and name of this item.
   */
  public String jsonPayload;

  /**
   * Timestamps a new item with the current time and derives its key from that time's decimal text,
   * so items created in the same millisecond feed identical input to ImageUtils.md5Hex.
   */
  public PlaceDetails() {
    selected = new Boolean(false);
    pinned = new Boolean(false);
    dismissed = new Boolean(false);
    createdTime = System.currentTimeMillis();
    key = ImageUtils.md5Hex(Long.toString(createdTime));
  }

  /**
   * Returns an empty string when the payload is null or empty. A name that is missing makes
   * JSONObject.get throw JSONException, which is printed and also yields the empty string.
   */
  private Object getJsonValue(String name) {
    try {
      if (jsonPayload != null && !jsonPayload.isEmpty()) {
        JSONObject jsonPayloadObject = new JSONObject(jsonPayload);
        return jsonPayloadObject.get(name);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Parses the current payload, or starts an empty object, sets the name and serialises the whole
   * object back; a parse failure leaves jsonPayload unchanged. With org.json, putting a null value
   * removes the key, so setName(null) leaves getName returning "".
   */
  private void putJsonValue(String name, Object value) {
    try {
      JSONObject jsonPayloadObject;
      if (jsonPayload != null && !jsonPayload.isEmpty()) {
        jsonPayloadObject = new JSONObject(jsonPayload);
      } else {
        jsonPayloadObject = new JSONObject();
      }

      jsonPayloadObject.put(name, value);
      jsonPayload = jsonPayloadObject.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Requires createdTime to be non-null, because it is unboxed for the Date constructor.
   */
  public final Date getDate() {
    return new Date(createdTime);
  }

  public final String getAddress() {
    return (String) getJsonValue("address");
  }

  public final void setAddress(String value) {
    putJsonValue("address", value);
  }

  public final String getDescription() {
    return (String) getJsonValue("description");
  }

  public final void setDescription(String value) {
    putJsonValue("description", value);
  }

  public final String getIcon() {
    return (String) getJsonValue("icon");
  }

  public final void setIcon(String value) {
    putJsonValue("icon", value);
  }

  public final String getName() {
    return (String) getJsonValue("name");
  }

  public final void setName(String value) {
    putJsonValue("name", value);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Each nullable number is written as a presence byte (0 absent, 1 present), followed by the
    // value only when it is present.
    if (sequence == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(sequence);
    }
    // writeString accepts null itself, so extra, key and jsonPayload need no presence byte.
    dest.writeString(extra);
    if (createdTime == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(createdTime);
    }
    dest.writeString(key);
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
    dest.writeString(jsonPayload);
    // 0 = null, 1 = true, 2 = false
    dest.writeByte((byte)(selected == null ? (byte)0 : (selected ? (byte)1 : (byte)2)));
    dest.writeByte((byte)(pinned == null ? (byte)0 : (pinned ? (byte)1 : (byte)2)));
    dest.writeByte((byte)(dismissed == null ? (byte)0 : (dismissed ? (byte)1 : (byte)2)));
  }

  /**
   * Reads in exactly the order writeToParcel writes; adding a field means changing both methods at
   * the same position.
   */
  public PlaceDetails(Parcel in) {
    // These defaults are overwritten by the three flag bytes read at the end.
    selected = new Boolean(false);
    pinned = new Boolean(false);
    dismissed = new Boolean(false);

    if (in.readByte() == 0) {
      sequence = null;
    } else {
      sequence = in.readLong();
    }
    extra = in.readString();
    if (in.readByte() == 0) {
      createdTime = null;
    } else {
      createdTime = in.readLong();
    }
    key = in.readString();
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
    jsonPayload = in.readString();
    byte tmpValue = in.readByte();
    // Byte 0 gives null and 1 gives true; any other value, including 2, gives false.
    selected = tmpValue == 0 ? null : tmpValue == 1;
    tmpValue = in.readByte();
    pinned = tmpValue == 0 ? null : tmpValue == 1;
    tmpValue = in.readByte();
    dismissed = tmpValue == 0 ? null : tmpValue == 1;
  }

  /**
   * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an empty
   * array of the requested size.
   */
  public static final Creator<PlaceDetails> CREATOR = new Creator<PlaceDetails>() {
    public final PlaceDetails createFromParcel(Parcel source) {
      return new PlaceDetails(source);
    }

    public final PlaceDetails[] newArray(int size) {
      return new PlaceDetails[size];
    }
  };


}
