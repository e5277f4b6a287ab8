/*
 * Cloud model wrapping a list of TriggerConfig2 entries; fetch does nothing, and the path and the
 * dictionary are null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SurveyData extends CloudModel {

  private final List<TriggerConfig2> surveyConfig;

  public SurveyData() {
    this.surveyConfig = new ArrayList<>();
  }

  @Override
  public void fetch() {
  }

  @Override
  public Map<String, Object> dictionaryValue() {
    return null;
  }

  @Override
  public String getPath() {
    return null;
  }

  /**
   * Returns the stored list itself, so callers add to or change its entries directly.
   */
  public List<TriggerConfig2> getConfig() {
    return surveyConfig;
  }
}
