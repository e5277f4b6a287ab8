/*
 * Dialog model extended with observable title and subtitle text and integer state for the primary
 * and secondary buttons.
 */
package unnamed;

public final class ContactStepState extends AlertDialogViewModel {
    public final ObservableString<String> subtitleText = new ObservableString<>();
    public final ObservableString<String> titleText = new ObservableString<>();
    public final IntValue isSecondaryEnabled = new IntValue();
    public final IntValue isPrimaryEnabled = new IntValue();
}
