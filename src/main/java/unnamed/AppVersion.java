/*
 * Stores two strings, a latest version and a mandatory value, behind getters and setters. Both
 * start empty, and each setter stores its argument as given, null included.
 */
package unnamed;

public final class AppVersion {
  private String latestVersion = "";
  private String mandatory = "";

  public String getLatestVersion() {
    return latestVersion;
  }

  public String getMandatory() {
    return mandatory;
  }

  public void setLatestVersion(String latestVersion) {
    this.latestVersion = latestVersion;
  }

  public void setMandatory(String mandatory) {
    this.mandatory = mandatory;
  }
}
