/*
 * Value holder pairing a string key with a Long value, with value equality, hashing and a string
 * form; both fields must be set before equals or hashCode are used.
 */
package unnamed;

public final class UploadTimeParams {

  public String key;
  public Long value;

  public UploadTimeParams() {}

  public UploadTimeParams(String key, Long value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UploadTimeParams) {
      UploadTimeParams other = (UploadTimeParams) o;
      if (key.equals(other.key) && value.equals(other.value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (key.hashCode() ^ 0xf4243) * 1000003 ^ value.hashCode();
  }

  @Override
  public final String toString() {
    String key = this.key;
    String value = String.valueOf(this.value);
    int keyLength = key.length();
    int valueLength = String.valueOf(value).length();
    // 30 is the fixed text: 21 for the prefix, 8 for the separator and 1 for the closing brace; a
    // null value prints as "null".
    return new StringBuilder(keyLength + 30 + valueLength).append("UploadTimeParams{key=").append(key)
        .append(", value=").append(value).append("}").toString();
  }

}
