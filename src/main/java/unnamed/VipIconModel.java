package unnamed;

import android.graphics.drawable.Drawable;

public final class VipIconModel {

  /**
   * Set only through the constructor or create.
   */
  private int index;

  public Drawable thumbnail;

  public int color;

  public VipIconModel() {}

  public static VipIconModel create(int index,
                                    Drawable thumbnail,
                                    int color) {
    return new VipIconModel(index, thumbnail, color);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VipIconModel) {
      VipIconModel that = (VipIconModel) o;
      if (index == that.index) {
        Drawable thumbnail = this.thumbnail;
        // Drawable keeps Object.equals, so thumbnails match only when they are the same instance.
        if ((thumbnail == null ? that.thumbnail == null : thumbnail.equals(that.thumbnail)) && color == that.color) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same fields as equals, combined by XOR and times 1000003, so equal models hash equally.
    int hash = (index ^ 0xf4243) * 1000003;
    Drawable thumbnail = this.thumbnail;
    return (hash ^ (thumbnail == null ? 0 : thumbnail.hashCode())) * 1000003 ^ color;
  }

  @Override
  public final String toString() {
    int index = this.index;
    String thumbnailText = String.valueOf(thumbnail);
    int color = this.color;
    int thumbnailLength = String.valueOf(thumbnailText).length();
    // 62 is the fixed text: "VipIconModel{index=" (19) + ", thumbnail=" (12) + ", color=" (8) +
    // "}" (1) = 40, plus 11 for each int at its longest, "-2147483648".
    return new StringBuilder(thumbnailLength + 62).append("VipIconModel{index=").append(index)
        .append(", thumbnail=").append(thumbnailText)
        .append(", color=").append(color).append("}").toString();
  }

  public VipIconModel(int index, Drawable thumbnail, int color) {
    this.index = index;
    this.thumbnail = thumbnail;
    this.color = color;
  }
}
