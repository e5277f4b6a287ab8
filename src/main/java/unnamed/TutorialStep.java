/*
 * Holds an animation name, a description and a title for one tutorial step, which Gson reads into
 * private fields. All three start empty, so a step missing a key still returns non-null text. The
 * setters, though, store null as given.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class TutorialStep {
  // The animation name
  @SerializedName("animation")
  private String animation = "";

  // The description of the item
  @SerializedName("description")
  private String description = "";

  // The title of the current item
  @SerializedName("title")
  private String title = "";

  public String getAnimation() {
    return animation;
  }

  public String getDescription() {
    return description;
  }

  public String getTitle() {
    return title;
  }

  public void setAnimation(String animationName) {
    this.animation = animationName;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
