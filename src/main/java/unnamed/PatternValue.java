/*
 * Immutable Pattern2 holding two required strings, with equality, hashing and text form all built
 * from both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Value implementation of {@link Pattern2} with non-null fields
 */
class PatternValue extends Pattern2 {

  private final String name;
  private final String commands;

  /**
   * Rejects null for either field, checking name first, so no instance can hold a null field.
   */
  public PatternValue(String name, String commands) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (commands == null) {
      throw new NullPointerException("Null commands");
    }
    this.commands = commands;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Pattern2, not only this class, compares equal when both accessors return equal strings.
    if (o instanceof Pattern2) {
      Pattern2 other = (Pattern2) o;
      if (name.equals(other.name()) && commands.equals(other.commands())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR, so this is ((nameHash ^ 0xf4243) * 1000003) ^
    // commandsHash. It uses the same two fields as equals, so equal values hash alike.
    return (name.hashCode() ^ 0xf4243) * 1000003 ^ commands.hashCode();
  }

  @Override
  public String toString() {
    String name = this.name;
    String commands = this.commands;
    int nameLength = String.valueOf(name).length();
    int commandsLength = String.valueOf(commands).length();
    // 25 is the length of the fixed text. For name "a" and commands "bc" the capacity is 1 + 25 +
    // 2 = 28, exactly the length of Pattern{name=a, commands=bc}.
    return new StringBuilder(nameLength + 25 + commandsLength).append("Pattern{name=").append(name)
        .append(", commands=").append(commands).append("}").toString();
  }

  @Override
  @SerializedName("commands")
  public String commands() {
    return commands;
  }

  @Override
  @SerializedName("name")
  public String name() {
    return name;
  }
}
