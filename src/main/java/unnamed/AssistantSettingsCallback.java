package unnamed;

/** Provides a callback for when an assistant entry is selected */
public interface AssistantSettingsCallback {
  /**
   * Called with the feature name of the selected entry. The name becomes the
   * assistant_settings_feature extra.
   */
  void onEntrySelected(String featureName);
}
