package unnamed;

import android.view.View;

import com.google.jacquard.app.settings.SettingsActivity;

/**
 * Click listener that performs the action selected by its action id.
 */
public final class ActionClickListener implements View.OnClickListener {

  /**
   * The ID for the click action taken when this view is clicked.
   */
  private int actionId;

  /**
   * Leaves actionId at its default of 0. Only ACTION_0 is built this way.
   */
  private ActionClickListener() {}

  public ActionClickListener(int id) {
    super();
    actionId = id;
  }

  public static final ActionClickListener ACTION_19 = new ActionClickListener(19);

  public static final ActionClickListener ACTION_18 = new ActionClickListener(18);

  public static final ActionClickListener ACTION_17 = new ActionClickListener(17);

  public static final ActionClickListener ACTION_12 = new ActionClickListener(12);

  public static final ActionClickListener ACTION_11 = new ActionClickListener(11);

  public static final ActionClickListener ACTION_10 = new ActionClickListener(10);

  public static final ActionClickListener ACTION_9 = new ActionClickListener(9);

  public static final ActionClickListener ACTION_8 = new ActionClickListener(8);

  public static final ActionClickListener ACTION_5 = new ActionClickListener(5);

  public static final ActionClickListener ACTION_4 = new ActionClickListener(4);

  public static final ActionClickListener ACTION_2 = new ActionClickListener(2);

  public static final ActionClickListener ACTION_1 = new ActionClickListener(1);

  /**
   * Id 0 is the negative button of the pairing-failure dialog in PairingFragment.
   */
  public static final ActionClickListener ACTION_0 = new ActionClickListener();

  /**
   * Performs actions on click.
   */
  @Override
  public final void onClick(View plainView) {
    // Some cases fall through to a shared return: 9 into 5 to 8, 12 into 11, and 16 into 13 to 15.
    // Putting a case or a break between them changes which events get posted.
    switch (actionId) {
      case 0:
        String str0 = PairingFragment.LOG_TAG;
        return;
      case 1:
        String str1 = ScreenTags.ONBOARDING_TAG;
        return;
      case 2:
        String str2 = AlwaysTogetherDetailFragment.TAG;
        return;
      case 3:
        break;
      case 4:
        String str4 = SettingsActivity.TAG;
        break;
      case 9:
        // No break here: after posting, control reaches the return shared by cases 5 to 8.
        EventBus2.getDefault().postSticky(new WireDecoder());
      case 5:
      case 6:
      case 7:
      case 8:
        return;
      case 10:
        NotificationPermissionEvent event = NotificationPermissionEvent.fromBoolean(false);
        EventBus2.getDefault().post(event);
        return;
      case 12:
        String str9 = ProductPageFragment.TAG;
      case 11:
        return;
      case 16:
        // Falls through to the return shared by cases 13 to 15.
        EventBus2.getDefault().post(new DefaultCapacity());
      case 13:
      case 14:
      case 15:
        return;
      case 17:
        String str17 = RideShareViewModel.TAG;
        return;
      default:
        return;
    }
  }
}
