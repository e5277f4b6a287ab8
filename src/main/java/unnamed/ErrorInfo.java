/*
 * Immutable error description holding a domain, numeric code, class name, message key and detail
 * text, with value equality, hashing and a readable string built from those five fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

final class ErrorInfo extends ErrorInfo2 {

  private final String errorDetail;
  private final String errorDomain;
  private final String errorClassName;
  private final int errorCode;
  private final String errorMessageKey;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality goes through ErrorInfo2's accessors, so another ErrorInfo2 implementation with the
    // same five values compares equal.
    if (o instanceof ErrorInfo2) {
      ErrorInfo2 that = (ErrorInfo2) o;
      return (this.errorDomain.equals(that.errorDomain()))
          && (this.errorCode == that.errorCode())
          && (this.errorClassName.equals(that.errorClassName()))
          && (this.errorMessageKey.equals(that.errorMessageKey()))
          && (this.errorDetail.equals(that.errorDetail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the 1000003 multiply-and-XOR over the five fields, in the order equals compares
    // them, keeping equal objects at equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.errorDomain.hashCode();
    h *= 1000003;
    h ^= this.errorCode;
    h *= 1000003;
    h ^= this.errorClassName.hashCode();
    h *= 1000003;
    h ^= this.errorMessageKey.hashCode();
    h *= 1000003;
    h ^= this.errorDetail.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "JQErrorInfo{"
        + "errorDomain=" + errorDomain + ", "
        + "errorCode=" + errorCode + ", "
        + "errorClassName=" + errorClassName + ", "
        + "errorMessageKey=" + errorMessageKey + ", "
        + "errorDetail=" + errorDetail
        + "}";
  }

  /**
   * The class name, message key and detail are rejected with NullPointerException when null,
   * checked in that order, so a null class name stops construction before the others are looked
   * at. errorDomain is stored as given, even though equals and hashCode call methods on it.
   */
  public ErrorInfo(String errorDomain,
      int errorCode,
      String errorClassName,
      String errorMessageKey,
      String errorDetail) {
    this.errorDomain = errorDomain;
    this.errorCode = errorCode;
    if (errorClassName == null) {
      throw new NullPointerException("Null errorClassName");
    }
    this.errorClassName = errorClassName;
    if (errorMessageKey == null) {
      throw new NullPointerException("Null errorMessageKey");
    }
    this.errorMessageKey = errorMessageKey;
    if (errorDetail == null) {
      throw new NullPointerException("Null errorDetail");
    }
    this.errorDetail = errorDetail;
  }

  @SerializedName("error_code")
  @Override
  public int errorCode() {
    return errorCode;
  }

  @SerializedName("error_class_name")
  @Override
  public String errorClassName() {
    return errorClassName;
  }

  @SerializedName("error_detail")
  @Override
  public String errorDetail() {
    return errorDetail;
  }

  @SerializedName("error_domain")
  @Override
  public String errorDomain() {
    return errorDomain;
  }

  @SerializedName("error_message_key")
  @Override
  public String errorMessageKey() {
    return errorMessageKey;
  }
}
