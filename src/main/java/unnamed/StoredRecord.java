/*
 * Plain holder of a serial, name, textual time, row id and user id.
 */
package unnamed;

public final class StoredRecord {

	public String serial;

	public String name;

	public String time;

	public Long rowId;

	public String userId;
}
