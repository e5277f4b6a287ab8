/*
 * Holds one notification: its text, id and time, action, progress, flags, type fields and an LED
 * pattern state, and can be written to and rebuilt from a Parcel. writeToParcel and readFromParcel
 * must list the same fields in the same order and with the same types. The Parcel constructor
 * rebuilds an instance by letting readFromParcel overwrite the default field values. setState
 * records both the pattern and the fact that it was set explicitly.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.jacquard.app.commons.JacquardConstants;

public class NotificationData implements Parcelable {

	public NotificationData(String text, JacquardConstants.NotificationActionType actionType) {
		this.text = text;
		this.actionType = actionType;
	}

	//---------------- Parcelable implementation --------------------
	public static final Parcelable.Creator<NotificationData> CREATOR =
			(Parcelable.Creator<NotificationData>) (Parcelable.Creator) new IndexedParcelCreator(8);

	public String text = "";

	/**
	 * Stores the LED pattern and marks it as explicitly set. Both values are written to the
	 * parcel.
	 */
	public final void setState(LedPattern pattern) {
		this.stateSet = true;
		this.state = pattern;
	}

	/**
	 * Starts at -1 until an id is assigned.
	 */
	public long notificationId = -1;
	public long createdAt;

	public int priority;

	public String subject = "";

	public String body = "";

	public Bundle extras = new Bundle();

	public JacquardConstants.NotificationActionType actionType = JacquardConstants.NotificationActionType.NOACTION;

	public String actionTarget = "";

	public int progress;
	public int maxProgress;

	public boolean ongoing;

	public boolean dismissible;

	public JacquardConstants.NotificationChangeType changeType = JacquardConstants.NotificationChangeType.UNASSIGNED;

	public JacquardConstants.NotificationType notificationType = JacquardConstants.NotificationType.UNASSIGNED;

	public String sourceName = "";

	public String detailText = "";

	/**
	 * By default the timeout is 5 seconds and the repeat count is one; both travel through the
	 * parcel.
	 */
	public int timeoutSeconds = 5;

	public int repeatCount = 1;

	protected void readFromParcel(android.os.Parcel in) {
		text = in.readString();
		notificationId = in.readLong();
		createdAt = in.readLong();
		subject = in.readString();

		body = in.readString();
		extras = in.readBundle();
		// Enum fields travel as ints: they are written with getType and read back with
		// fromOrdinal.
		actionType = JacquardConstants.NotificationActionType.fromOrdinal(in.readInt());
		actionTarget = in.readString();

		progress = in.readInt();
		maxProgress = in.readInt();

		priority = in.readInt();
		// Booleans are stored as ints, 1 for true and 0 for false, and any non-zero value reads
		// back as true.
		ongoing = in.readInt() != 0;
		dismissible = in.readInt() != 0;

		changeType = JacquardConstants.NotificationChangeType.fromOrdinal(in.readInt());
		notificationType = JacquardConstants.NotificationType.fromOrdinal(in.readInt());
		detailText = in.readString();
		timeoutSeconds = in.readInt();
		// The LED state is read back by indexing values() with the stored ordinal, so an
		// out-of-range int throws ArrayIndexOutOfBoundsException.
		state = LedPattern.values()[in.readInt()];
		stateSet = in.readInt() != 0;
		stateRequired = in.readInt() != 0;

		repeatCount = in.readInt();
		extraText = in.readString();
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags) {
		// Parcel values are read back by position, so this order must match readFromParcel
		// exactly; for example, priority follows maxProgress in both.
		dest.writeString(text);
		dest.writeLong(notificationId);
		dest.writeLong(createdAt);
		dest.writeString(subject);
		dest.writeString(body);
		dest.writeBundle(extras);
		dest.writeInt(actionType.getType());
		dest.writeString(actionTarget);
		dest.writeInt(progress);
		dest.writeInt(maxProgress);
		dest.writeInt(priority);
		dest.writeInt(ongoing ? 1 : 0);
		dest.writeInt(dismissible ? 1 : 0);

		dest.writeInt(changeType.getType());
		dest.writeInt(notificationType.getType());
		dest.writeString(detailText);
		dest.writeInt(timeoutSeconds);

		// state has no default, so it must be set before writing, or ordinal() throws
		// NullPointerException.
		dest.writeInt(state.ordinal());
		dest.writeInt(stateSet ? 1 : 0);
		dest.writeInt(stateRequired ? 1 : 0);

		dest.writeInt(repeatCount);
		dest.writeString(extraText);
	}

	@Override
	public final int describeContents() {
		// The parcel holds no file descriptors, so no content flags are reported.
		return 0;
	}

	public LedPattern state;

	/**
	 * true if the state was set through {@link #setState(LedPattern)}
	 */
	public boolean stateSet = false;

	public boolean stateRequired = false;

	public String extraText = "";

	/**
	 * Field initializers run first, then readFromParcel overwrites what it reads. Fields it does
	 * not read, such as sourceName, keep their defaults.
	 */
	public NotificationData(android.os.Parcel in) {
		readFromParcel(in);
	}
}
