/*
 * Gson model for the JSON body returned by the firmware image lookup, describing one downloadable
 * image with its version limits, download location, ids and status flags. Each field is bound to
 * its JSON key by @SerializedName, so renaming a Java field leaves the wire format unchanged. The
 * setters let code change a parsed instance afterwards.
 */
package com.google.android.jacquard.firmware.cloud.model;

import com.google.gson.annotations.SerializedName;

public class RemoteImageInfo {
  /**
   * Each String field stays null when its key is absent from the JSON.
   */
  @SerializedName("date")
  private String date;

  @SerializedName("minUjtVersion")
  private String minUjtVersion;

  @SerializedName("minimumMandatory")
  private String minimumMandatory;

  @SerializedName("version")
  private String version;

  @SerializedName("downloadUrl")
  private String downloadUrl;

  @SerializedName("vid")
  private String vid;

  @SerializedName("pid")
  private String pid;

  @SerializedName("mid")
  private String mid;

  @SerializedName("dfuStatus")
  private String dfuStatus;

  /**
   * Because this is a primitive, it stays false when the key is missing from the JSON.
   */
  @SerializedName("forceDowngrade")
  private boolean forceDowngrade;

  @Override
  public String toString() {
    // The string includes every field, so any log that prints it also contains the download URL.
    return "RemoteImageInfo{date='"
        + date
        + "', minUjtVersion='"
        + minUjtVersion
        + "', minimumMandatory='"
        + minimumMandatory
        + "', version='"
        + version
        + "', downloadUrl='"
        + downloadUrl
        + "', vid='"
        + vid
        + "', pid='"
        + pid
        + "', mid='"
        + mid
        + "', dfuState='"
        + dfuStatus
        + "', forceDowngrade="
        + forceDowngrade
        + '}';
  }

  public String getDate() {
    return date;
  }

  public String getDfuStatus() {
    return dfuStatus;
  }

  public String getDownloadUrl() {
    return downloadUrl;
  }

  public String getMid() {
    return mid;
  }

  public String getMinUjtVersion() {
    return minUjtVersion;
  }

  public String getMinimumMandatory() {
    return minimumMandatory;
  }

  public String getPid() {
    return pid;
  }

  public String getVersion() {
    return version;
  }

  public String getVid() {
    return vid;
  }

  public boolean isForceDowngrade() {
    return forceDowngrade;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDfuStatus(String dfuStatus) {
    this.dfuStatus = dfuStatus;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void setForceDowngrade(boolean forceDowngrade) {
    this.forceDowngrade = forceDowngrade;
  }

  public void setMid(String mid) {
    this.mid = mid;
  }

  public void setMinUjtVersion(String minUjtVersion) {
    this.minUjtVersion = minUjtVersion;
  }

  public void setMinimumMandatory(String minimumMandatory) {
    this.minimumMandatory = minimumMandatory;
  }

  public void setPid(String pid) {
    this.pid = pid;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setVid(String vid) {
    this.vid = vid;
  }
}
