/*
 * Value object pairing a local directory with the cloud directory name its files upload to, plus a
 * fixed text/plain MIME type. equals, hashCode and toString cover all three fields, along with a
 * constant upload flag that always reads true.
 */
package unnamed;

import java.io.File;

/**
 * Class that holds more information about the localDirectory & the corresponding
 * cloud directory.
 */
public final class DirectoryInfo {
  public File localDirectory;
  public String cloudDirectoryName;
  /**
   * Always text/plain when built through the two-argument constructor, and nothing changes it
   * afterwards.
   */
  private String mimeType;

  public DirectoryInfo(File localDirectory, String cloudDirectoryName) {
    this.localDirectory = localDirectory;
    // Only cloudDirectoryName is null-checked; localDirectory is stored as given.
    if (cloudDirectoryName == null) {
      throw new NullPointerException("Null cloudDirectoryName");
    } else {
      this.cloudDirectoryName = (String) cloudDirectoryName;
      this.mimeType = "text/plain";
      return;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof DirectoryInfo) {
      DirectoryInfo directoryInfo = (DirectoryInfo) o;
      if (this.localDirectory.equals(directoryInfo.localDirectory) && this.cloudDirectoryName
          .equals(directoryInfo.cloudDirectoryName) && this.mimeType
              .equals(directoryInfo.mimeType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A multiply-xor chain over the three fields that then folds in 1231, the boolean hash for
    // true, standing for the always-true upload flag that toString prints.
    return ((((this.localDirectory.hashCode() ^ 1000003) * 1000003 ^ this.cloudDirectoryName
        .hashCode()) * 1000003 ^ this.mimeType.hashCode()) * 1000003 ^ (true ? 1231 : 1237));
  }

  @Override
  public final String toString() {
    String localDirectory = String.valueOf(this.localDirectory);
    String cloudDirectoryName = this.cloudDirectoryName;
    String mimeType = this.mimeType;
    StringBuilder stringBuilder = new StringBuilder(88 + String.valueOf(localDirectory).length()
        + cloudDirectoryName.length() + mimeType.length());
    stringBuilder.append("DirectoryInfo{localDirectory=");
    stringBuilder.append(localDirectory);
    stringBuilder.append(", cloudDirectoryName=");
    stringBuilder.append(cloudDirectoryName);
    stringBuilder.append(", mimeType=");
    stringBuilder.append(mimeType);
    stringBuilder.append(", useFileNameOnCloud=");
    stringBuilder.append(true);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  public DirectoryInfo() {}
}
