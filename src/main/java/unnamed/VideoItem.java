/*
 * Identifies a video by an optional id, with null-safe equals, hashCode and toString.
 */
package unnamed;

public final class VideoItem {
  public String id;

  public VideoItem() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    boolean isVideo = o instanceof VideoItem;
    boolean result = false;
    if (isVideo) {
      VideoItem other = (VideoItem) o;
      String id = this.id;
      String otherId = other.id;
      // Two null ids count as equal, and a null id never equals a non-null one.
      if (id == null) {
        if (otherId == null) {
          return true;
        }
      } else {
        result = id.equals(otherId);
      }
      return result;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String id = this.id;
    // A null id hashes to 0 ^ 0xf4243, which stays consistent with null ids being equal.
    return (id == null ? 0 : id.hashCode()) ^ 0xf4243;
  }

  @Override
  public final String toString() {
    String id = this.id;
    // A null id prints as "null"; 10 is the exact length of the fixed text.
    return new StringBuilder(String.valueOf(id).length() + 10)
        .append("Video{id=").append(id).append("}").toString();
  }

  public VideoItem(String id) {
    this.id = id;
  }
}
