package unnamed;

/** The onboarding screen that asks to attach the tag to the garment. */
public final class AttachTag extends TagFoundInfo {
}
