/*
 * Cloud model holding a template string array read from JSON; fetch does nothing, and the path and
 * the dictionary are null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

public final class TemplateConfig extends CloudModel {

  @SerializedName("lyft")
  private String[] lyftTemplates;

  @Override
  public void fetch() {
  }

  @Override
  public Map<String, Object> dictionaryValue() {
    return null;
  }

  public String[] getLyftTemplates() {
    // A null array is replaced by a one-element array holding an empty string, and that array is
    // stored. Later calls return that same array until the setter replaces it.
    if (lyftTemplates == null) {
      lyftTemplates = new String[]{""};
    }
    return lyftTemplates;
  }

  public void setLyftTemplates(String[] lyftTemplates) {
    this.lyftTemplates = lyftTemplates;
  }

  @Override
  public String getPath() {
    return null;
  }
}
