/*
 * Bindable state for an ability detail screen; extending GestureViewModelBase also gives it the
 * selected gesture and that gesture's display name. The class only creates observables and stores
 * the dialog helper. No method here reads or changes them, so callers and the layout bindings set
 * every value. Header title and subtitle start as "ABILITY" and destination as "DESTINATION".
 * message and footerText start empty. showTitle and destinationEmpty start true, and the other
 * flags start false.
 */
package unnamed;

public final class AbilityDetailViewModel extends GestureViewModelBase {

    public final DialogHelper dialogFactory;

    /**
     * Both header strings start as the placeholder "ABILITY" until a caller replaces them.
     */
    public final ObservableString<String> headerTitle = new ObservableString<>("ABILITY");

    public final ObservableString<String> headerSubtitle = new ObservableString<>("ABILITY");

    public final ObservableBoolean assignEnabled;

    public final ObservableBoolean unassignEnabled;

    /**
     * Shows the default ability drawable until a caller sets another resource.
     */
    public final IntValue iconResource = new IntValue(R.drawable.ic_ability_default);

    public final ObservableBoolean showProgress;

    public final ObservableBoolean showMessage;

    public final ObservableBoolean showFooter;

    public final ObservableBoolean showDivider;

    public final ObservableBoolean showTitle;

    public final ObservableString<String> destination;

    public final ObservableString<String> message;

    public final ObservableString<String> footerText;

    public final ObservableBoolean showSubtitle;

    public final ObservableBoolean showSecondary;

    public final ObservableString<String> headerText;

    public final ObservableString<String> headerDescription;

    public final ObservableBoolean showHeader;

    public final ObservableBoolean showDescription;

    public final ObservableString<String> titleText;

    public final ObservableString<String> descriptionText;

    public final ObservableString<String> linkText;

    public final ObservableString<String> actionText;

    public final ObservableString<String> labelText;

    public final ObservableString<String> hintText;

    public final ObservableString<CharSequence> contentText;

    /** Biking (info row) and walking (footer row): offered, selected and their icons. */
    public final ObservableBoolean infoVisible = new ObservableBoolean(false);
    public final ObservableBoolean infoSelected = new ObservableBoolean(false);
    public final ObservableString<String> startIconUrl = new ObservableString<>();
    public final ObservableString<String> startIconSelectedUrl = new ObservableString<>();
    public final ObservableString<String> bikingLabel = new ObservableString<>();
    public final ObservableBoolean footerVisible = new ObservableBoolean(false);
    public final ObservableBoolean footerActive = new ObservableBoolean(false);
    public final ObservableString<String> iconUrl = new ObservableString<>();
    public final ObservableString<String> iconActiveUrl = new ObservableString<>();
    public final ObservableString<String> walkingLabel = new ObservableString<>();

    /** The destination's name and address; sortActive and panelShown mark it as home or work. */
    public final ObservableString<String> primaryText = new ObservableString<>();
    public final ObservableString<String> secondaryText = new ObservableString<>();
    public final ObservableBoolean sortActive = new ObservableBoolean(false);
    public final ObservableBoolean panelShown = new ObservableBoolean(false);
    /**
     * Starts true, so the destination counts as empty until a caller fills in a place and clears
     * this flag.
     */
    public final ObservableBoolean destinationEmpty = new ObservableBoolean(true);

    /** The trail and pro tip texts. */
    public final ObservableString<String> coordinatorTitle = new ObservableString<>();
    public final ObservableString<String> coordinatorMessage = new ObservableString<>();

    /** Assigned (the assign button shows unassign), busy, and unsaved changes. */
    public final ObservableBoolean buttonVisible = new ObservableBoolean(false);
    public final ObservableBoolean buttonEnabled = new ObservableBoolean(false);
    public final ObservableBoolean hasChanges = new ObservableBoolean(false);

    public AbilityDetailViewModel(DialogHelper dialogFactory) {
        new IntValue(0);
        assignEnabled = new ObservableBoolean(false);
        unassignEnabled = new ObservableBoolean(false);
        showProgress = new ObservableBoolean(false);
        showMessage = new ObservableBoolean(false);
        showFooter = new ObservableBoolean(false);
        showDivider = new ObservableBoolean(false);
        // showTitle is the only show flag that starts true, so the title is visible by default.
        showTitle = new ObservableBoolean(true);
        // destination starts from a placeholder text, while message and footerText start as empty
        // strings.
        destination = new ObservableString<>("DESTINATION");
        message = new ObservableString<>("");
        footerText = new ObservableString<>("");
        showSubtitle = new ObservableBoolean(false);
        showSecondary = new ObservableBoolean(false);
        // The fields from headerText to contentText use the no-argument constructor, so they start
        // with ObservableString's own default rather than an empty string.
        headerText = new ObservableString<>();
        headerDescription = new ObservableString<>();
        showHeader = new ObservableBoolean(false);
        showDescription = new ObservableBoolean(false);
        titleText = new ObservableString<>();
        descriptionText = new ObservableString<>();
        linkText = new ObservableString<>();
        actionText = new ObservableString<>();
        labelText = new ObservableString<>();
        hintText = new ObservableString<>();
        contentText = new ObservableString<>();
        // The dialog helper is stored for callers; nothing in this class calls it.
        this.dialogFactory = dialogFactory;
    }

}
