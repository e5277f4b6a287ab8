package unnamed;

/** Factory method for creating the onboarding UI state. */
public final class ModelAdapterFactory {
  /**
   * Passes the view model straight to the generated AutoValue class.
   */
  public static OnboardingUiState create(DialogViewModel2 modelAdapter) {
    return new SwitchProductNavigation(modelAdapter);
  }
}
