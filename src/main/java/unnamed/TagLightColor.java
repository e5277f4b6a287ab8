package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class TagLightColor {
  public String name;
  public JacquardProtocol.PatternId output;
  public String activeIcon;
  public String inactiveIcon;

  /**
   * All four fields must be non-null. equals, hashCode and toString dereference every one.
   */
  public TagLightColor(String name, JacquardProtocol.PatternId output, String activeIcon, String inactiveIcon) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (output == null) {
      throw new NullPointerException("Null output");
    }
    this.output = output;
    if (activeIcon == null) {
      throw new NullPointerException("Null activeIcon");
    }
    this.activeIcon = activeIcon;
    if (inactiveIcon == null) {
      throw new NullPointerException("Null inactiveIcon");
    }
    this.inactiveIcon = inactiveIcon;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagLightColor) {
      TagLightColor that = (TagLightColor) o;
      if (name.equals(that.name) && output.equals(that.output) && activeIcon.equals(that.activeIcon)
          && inactiveIcon.equals(that.inactiveIcon)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by XOR and times 1000003, using the same four fields as equals, so
    // equal objects hash equally.
    return (((name.hashCode() ^ 0xf4243) * 1000003 ^ output.hashCode()) * 1000003 ^ activeIcon.hashCode()) * 1000003
        ^ inactiveIcon.hashCode();
  }

  @Override
  public final String toString() {
    String name = this.name;
    String outputText = String.valueOf(output);
    String activeIcon = this.activeIcon;
    String inactiveIcon = this.inactiveIcon;
    int nameLength = name.length();
    int outputLength = String.valueOf(outputText).length();
    int activeLength = activeIcon.length();
    int inactiveLength = inactiveIcon.length();
    // 57 is the fixed text: "TagLightColor{name=" (19) + ", output=" (9) + ", activeIcon=" (13) +
    // ", inactiveIcon=" (15) + "}" (1).
    return new StringBuilder(nameLength + 57 + outputLength + activeLength + inactiveLength)
        .append("TagLightColor{name=").append(name)
        .append(", output=").append(outputText).append(", activeIcon=").append(activeIcon)
        .append(", inactiveIcon=").append(inactiveIcon)
        .append("}").toString();
  }

  /**
   * Leaves every field null, so equals, hashCode and toString throw until the fields are set.
   */
  public TagLightColor() {}
}
