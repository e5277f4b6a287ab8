/*
 * Contact holder whose identity is only its userId: two records with the same userId are equal and
 * hash alike even if their serial, name or time differ, so a set keeps one per user.
 */
package unnamed;

import android.text.TextUtils;

public final class ContactRecord2 {

	public String userId;

	public String serial;

	public String name;

	public Long time;

	public Long rowId;

	@Override
	public final boolean equals(Object object) {
		if (object == null) {
			return false;
		} else if (object == this) {
			return true;
		} else if (!(object instanceof ContactRecord2)) {
			return false;
		} else {
			ContactRecord2 contactRecord = (ContactRecord2) object;
			// TextUtils.equals treats two null userIds as equal.
			return TextUtils.equals(userId, contactRecord.userId);
		}
	}

	@Override
	public final int hashCode() {
		return userId == null ? 0 : userId.hashCode();
	}
}
