/*
 * Fills an onboarding screen's title, description and animation from the active tag of a
 * LinkResponse. When the call fails or returns no active tag, it shows an error toast through the
 * navigator instead.
 */
package unnamed;

public final class OnboardingTagViewModel implements Callback3 {
  public final ServiceApi pager;
  public final GearManager tagRepository;
  public final Observable2<PagerDirection> directions = Observable2.empty();
  public final BindableField<String> title = new BindableField<>();
  public final BindableField<String> description = new BindableField<>();
  public final BindableField<String> animation = new BindableField<>();
  public final PreferencesStore store;
  private final JacquardUtils navigator;
  public final ResourceProvider resources;

  public OnboardingTagViewModel(ServiceApi pager, GearManager tagRepository, PreferencesStore store, JacquardUtils navigator, ResourceProvider resources) {
    this.pager = pager;
    this.tagRepository = tagRepository;
    this.store = store;
    this.navigator = navigator;
    this.resources = resources;
  }

  @Override
  public final void onError2(int code, Object payload) {
    navigator.showErrorToast();
  }

  @Override
  public final void onSuccess(Object object) {
    // The cast throws ClassCastException if the callback delivers another type.
    LinkResponse linkResponse = (LinkResponse) object;

    // A null response and a response without an active tag both count as failure; the bound fields
    // then keep their previous values.
    if (linkResponse == null || linkResponse.getActiveTag() == null) {
      navigator.showErrorToast();
      return;
    }

    title.e(linkResponse.getActiveTag().getTitle());
    description.e(linkResponse.getActiveTag().getDescription());
    animation.e(linkResponse.getActiveTag().getAnimation());
  }
}
