/*
 * Holds one key/value pair and two flags, one marking the entry for deletion and one marking it as
 * personal data. There are no checks: every field is plain storage, read and set through
 * accessors.
 */
package unnamed;

public final class DataEntry {

  /**
   * key and value are public, so callers can bypass the setters. Both start null.
   */
  public String key;
  public Object value;
  private boolean shouldBeDeleted;
  private boolean isPIIData;

  public String getKey() {
    return key;
  }

  public Object getValue() {
    return value;
  }

  public boolean isPIIData() {
    return isPIIData;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setPIIData(boolean PIIData) {
    isPIIData = PIIData;
  }

  public void setShouldBeDeleted(boolean shouldBeDeleted) {
    this.shouldBeDeleted = shouldBeDeleted;
  }

  public void setValue(Object value) {
    this.value = value;
  }

  public boolean shouldBeDeleted() {
    return shouldBeDeleted;
  }
}
