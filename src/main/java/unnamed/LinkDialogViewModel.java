package unnamed;

import android.text.method.LinkMovementMethod;

/** Contains the logic and state of a dialog. */
public final class LinkDialogViewModel {
  public static final DeviceSettings TIMEOUT = DeviceSettings.of(30L);
  public final ResourceProvider stringProvider;
  public final EventLogger2 analytics;
  public final JacquardUtils deviceHelper;
  public final GearManager deviceRepository;
  public final JacketArgs arguments;
  public final PreferencesStore productSelector;
  /**
   * Title and message start unset until a caller fills them.
   */
  public final ObservableField<String> titleText = new ObservableField<String>();
  public final ObservableField<CharSequence> messageText = new ObservableField<CharSequence>();
  public final ObservableField<LinkMovementMethod> linkMovement;
  /** Dialog actions emitted by this view model. */
  public final Observable2<DialogAction> dialogEvents = Observable2.empty();
  /**
   * Built with this before the constructor assigns arguments and the repositories it reads, so it
   * must not fire before construction ends.
   */
  public final GearConnectionListener stateListener = new CloseDialogListener(this);
  /**
   * Not assigned by the constructor, so it stays null until a caller sets it.
   */
  public RetryTimer timer;
  /** Times how long the charging tips screen is shown; set when its view is created. */
  public ElapsedTimer screenTimer;

  public LinkDialogViewModel(
      ResourceProvider stringProvider,
      LinkMovementMethod linkMovement,
      EventLogger2 analytics,
      JacquardUtils deviceHelper,
      GearManager deviceRepository,
      JacketArgs arguments,
      PreferencesStore productSelector) {
    this.stringProvider = stringProvider;
    this.analytics = analytics;
    this.deviceHelper = deviceHelper;
    this.deviceRepository = deviceRepository;
    this.arguments = arguments;
    this.productSelector = productSelector;
    // The field is created here rather than at declaration so it can be set straight from the
    // constructor argument.
    this.linkMovement = new ObservableField<LinkMovementMethod>();
    this.linkMovement.set(linkMovement);
  }

  /**
   * Emits the {@link DialogAction#CLOSE} event.
   */
  public void close() {
    // Every call emits a fresh CLOSE event.
    dialogEvents.emit(DialogAction.CLOSE);
  }
}
