/*
 * Holds the state of the cover tutorial screen: services, an observable selected inference id, a
 * loading flag and a relay of TutorialItem values that CoverTutorialObserver fills. The
 * constructor selects the device id at once. Two static helpers map a tutorial id to text
 * resources and leave the view unchanged for ids they don't know.
 */
package unnamed;

import android.widget.TextView;

public final class CoverTutorialPresenter {
  /**
   * Log tag that CoverTutorialObserver also uses when it reports a failure.
   */
  public static final String TAG = CoverTutorialPresenter.class.getSimpleName();
  public final GearManager tracker;
  public final ServiceApi serviceApi;
  /**
   * Not final, so the subscription can be replaced after construction.
   */
  public Subscription subscription = new Subscription();
  public final JacquardUtils appSettings;
  public final ResourceProvider resources;
  public final PreferencesStore featureFlags;
  public final ObservableString<String> selectedInferenceId = new ObservableString<>();
  public final ObservableFlag isLoading = new ObservableFlag();
  public final Relay<TutorialItem> tutorialRelay = Relay.create();

  public final String deviceId;

  public CoverTutorialPresenter(
          JacquardUtils appSettings,
          GearManager tracker,
          ServiceApi serviceApi,
          ResourceProvider resources,
          PreferencesStore featureFlags,
          String deviceId) {
    this.appSettings = appSettings;
    this.tracker = tracker;
    this.serviceApi = serviceApi;
    this.resources = resources;
    this.featureFlags = featureFlags;
    this.deviceId = deviceId;
    // The device id starts out as the selected inference id.
    selectedInferenceId.set(deviceId);
  }

  /**
   * Sets the description resource for SHORT_COVER or JQG_GENIE. A null id throws
   * NullPointerException, because a String switch calls hashCode.
   */
  public static void setTitleText(TextView descriptionView, String id) {
    switch (id) {
      case "SHORT_COVER":
        descriptionView.setText(R.string.cover_tutorial_description);
        break;
      case "JQG_GENIE":
        descriptionView.setText(R.string.genie_tutorial_description);
        break;
      default:
    }
  }

  /**
   * Sets the title resource for the two known ids and, like the method above, throws on a null id
   * and ignores unknown ids.
   */
  public static void setDescriptionText(TextView descriptionView, String id) {
    switch (id) {
      case "SHORT_COVER":
        descriptionView.setText(R.string.cover_tutorial_title);
        break;
      case "JQG_GENIE":
        descriptionView.setText(R.string.genie_tutorial_title);
        break;
      default:
    }
  }
}
