package unnamed;

/**
 * Observable dialog content. Each field starts null, and equals is not overridden here, so holders
 * of this class compare it by identity.
 */
public class DialogViewModel2 {

    public final ObservableField<String> title = new ObservableField<>();

    public final ObservableField<CharSequence> message = new ObservableField<>();

    /** The part of the message that is shown as a link. */
    public final ObservableField<String> link = new ObservableField<>();

    public final ObservableField<String> positiveText = new ObservableField<>();

    public final ObservableField<String> negativeText = new ObservableField<>();

    public final ObservableField<String> neutralText = new ObservableField<>();

    public final ObservableField<Boolean> cancelable = new ObservableField<>();

    public final ObservableField<Boolean> dismissible = new ObservableField<>();

    /** The "don't show again" box of a dialog that has one; unticked until the user ticks it. */
    public final ObservableField<Boolean> dontShowAgain = new ObservableField<>(Boolean.FALSE);

}
