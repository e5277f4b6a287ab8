/*
 * Tutorial content with id, title, description and animation path, all required non-null by the
 * full constructor. It has value-based equals and hashCode. hashCode and toString also include a
 * constant isGestureRequired=true that is not stored in any field.
 */
package unnamed;

public final class Tutorial {
  public String id;

  public String title;

  public String description;

  public String animationPath;

  public Tutorial(String id, String title, String description, String animationPath) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (animationPath == null) {
      throw new NullPointerException("Null animationPath");
    }
    this.animationPath = animationPath;
  }

  /**
   * Static factory that passes straight through to the checked constructor.
   */
  static Tutorial create(String id, String title, String description, String animationPath) {
    return new Tutorial(id, title, description, animationPath);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tutorial) {
      Tutorial other = (Tutorial) o;
      if (id.equals(other.id)
          && title.equals(other.title)
          && description.equals(other.description)
          && animationPath.equals(other.animationPath)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0x4cf is the hash of the constant isGestureRequired=true
    return ((((id.hashCode() ^ 0xf4243) * 1000003 ^ title.hashCode()) * 1000003
                ^ description.hashCode()) * 1000003 ^ animationPath.hashCode()) * 1000003
        ^ 0x4cf;
  }

  @Override
  public final String toString() {
    String id = this.id;
    String title = this.title;
    String description = this.description;
    String animationPath = this.animationPath;
    // 76 sizes the builder for the 75 characters of fixed text, plus the four field lengths; it is
    // only an initial capacity.
    return new StringBuilder(
            id.length() + 76 + title.length() + description.length() + animationPath.length())
        .append("Tutorial{id=").append(id)
        .append(", title=").append(title)
        .append(", description=").append(description)
        .append(", animationPath=").append(animationPath)
        .append(", isGestureRequired=true}").toString();
  }

  /**
   * Leaves every field null, so equals, hashCode and toString would throw until they are set.
   */
  public Tutorial() {}
}
