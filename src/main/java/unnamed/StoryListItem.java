package unnamed;

public final class StoryListItem {

  public String header;

  public Story story;

  /**
   * Both fields must be non-null. equals, hashCode and toString dereference them and rely on that.
   */
  public StoryListItem(String header, Story story) {
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (story == null) {
      throw new NullPointerException("Null story");
    }
    this.story = story;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoryListItem) {
      StoryListItem that = (StoryListItem) o;
      if (header.equals(that.header) && story.equals(that.story)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Built from the same fields as equals, so equal items give equal hashes.
    return (header.hashCode() ^ 0xf4243) * 1000003 ^ story.hashCode();
  }

  @Override
  public final String toString() {
    String header = this.header;
    String storyText = String.valueOf(story);
    int headerLength = header.length();
    int storyLength = String.valueOf(storyText).length();
    // 30 is the fixed text: "StoryListItem{header=" (21) + ", story=" (8) + "}" (1).
    return new StringBuilder(headerLength + 30 + storyLength).append("StoryListItem{header=").append(header)
        .append(", story=").append(storyText).append("}").toString();
  }

  public StoryListItem() {}
}
