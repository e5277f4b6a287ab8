/*
 * Kinds of onboarding UI event, returned by OnboardingUiState.getEventType.
 */
package unnamed;

public enum OnboardingEventType {
    SHOW_FIRMWARE_CHECK_LOADER,
    SHOW_UPGRADE_AVAILABLE_DIALOG,
    MOVE_TO_NEXT_SCREEN,
    TAKE_SCREENSHOT,
    SWITCH_PRODUCT,
    NEED_HELP_LINK,
    BACK,
    TAG_DETACHED,
    MOVE_TO_PAIRING
}
