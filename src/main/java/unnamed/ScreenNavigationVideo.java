/*
 * VIDEO item wrapping a VideoItem. The payload is exposed through getVideo() and used alone for
 * equality and hashing.
 */
package unnamed;

public final class ScreenNavigationVideo extends AbstractScreenNavigation2 {
  private final VideoItem video;

  @Override
  public final TutorialType getType() {
    return TutorialType.VIDEO;
  }

  @Override
  public final boolean equals(Object o) {
    if ((o instanceof TutorialItem)) {
      TutorialItem screenNavigation = (TutorialItem) o;
      // The VIDEO check comes first, so getVideo() is only read from another video item.
      if ((TutorialType.VIDEO == screenNavigation.getType())
          && (this.video.equals(screenNavigation.getVideo()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.video.hashCode();
  }

  @Override
  public final String toString() {
    String videoString = String.valueOf(this.video);

    // 18 is "Navigation{video=" (17) plus the closing brace. A null VideoItem prints as "null".
    StringBuilder output = new StringBuilder(18 + videoString.length());

    output.append("Navigation{video=");
    output.append(videoString);
    output.append("}");

    return output.toString();
  }

  public ScreenNavigationVideo(VideoItem video) {
    this.video = video;
  }

  @Override
  public final VideoItem getVideo() {
    return video;
  }
}
