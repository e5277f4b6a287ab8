package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user names a counter and assigns the count ability to a gesture; each time the gear reports
 * that gesture the counter goes up by one, in the user's cloud statistics and in the counter list.
 */
@RunWith(RobolectricTestRunner.class)
public class CountAbilityTest {
  private static final String SERIAL = "GEAR-0001";
  private static final String GESTURE = "DOUBLE_TAP";
  /** The count and the name in a counter tile of the list. */
  private static final int COUNT_VIEW = 2131363018;
  private static final int NAME_VIEW = 2131362109;

  private JQAbilityApplication app;
  private CloudSyncManager cloud;
  private String uid;
  private MainActivity main;

  @Before
  public void signedInUserWithGear() {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // Each test starts the app afresh; the process-wide bus keeps no events of an earlier one.
    EventBus.getDefault().removeAllStickyEvents();
    Account account = new Account("user@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    uid = FirebaseAuth.getInstance().signIn(app, account).getUserId();
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    idle();
    GarmentsModel garments = cloud.getModel(GarmentsModel.class);
    Garment gear = new Garment();
    gear.setSerialNumber(SERIAL);
    gear.setGarmentUUID(SERIAL);
    gear.setOnBoardSuccessful(true);
    List<Garment> list = new ArrayList<>(garments.getGears());
    list.add(gear);
    garments.setGears(list);
    garments.update();
    // The gear's recipes, in its initial mode.
    GarmentDataModel gearData = cloud.getModel(GarmentDataModel.class);
    GarmentData data = new GarmentData();
    data.setGarmentUUID(SERIAL);
    List<GarmentData> dataList = new ArrayList<>(gearData.getGearsData());
    dataList.add(data);
    gearData.setGearsData(dataList);
    gearData.update();
    idle();

    AbilityCatalog catalog = GsonProvider.getGson().fromJson("{\"abilities\":[{"
        + "\"abilityId\":\"JQ_CHIRP_MORE\",\"name\":\"Count things\",\"icon\":{\"src\":\"\"},"
        + "\"abilityConfigId\":\"\",\"category\":\"Count\",\"categoryId\":\"COUNT\",\"subtitle\":\"\","
        + "\"description\":\"\",\"type\":\"ability\",\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[]}]}", AbilityCatalog.class);
    app.syncManager.registerAbilities(catalog.abilityCatalogList());
  }

  @Test
  public void eachGestureCountsTheAssignedCounterUp() {
    String countUuid = createCounter("Push-ups");

    assertEquals(1, gesture().repeatCount.intValue());
    CounterEvent last = gesture();

    // The event the screens listen to, the count stored in the user's cloud data, and the count
    // the counter list reads.
    assertEquals("Push-ups", last.gestureName);
    assertEquals(2, last.repeatCount.intValue());
    CounterHistory history = history(countUuid);
    assertEquals("Push-ups", history.name);
    assertEquals(2, history.counts.size());
    assertEquals(2, history.count);
    Map<?, ?> stored = (Map<?, ?>) cloudValue("v1/statistics/count/current/" + countUuid);
    assertNotNull(stored);
    assertEquals(2L, stored.get("count"));
  }

  @Test
  public void theSameNameOnAnotherGestureCountsTheSameCounter() {
    String countUuid = createCounter("Squats");
    gesture();
    gesture();

    // The name typed again for another gesture: the name screen finds the counter, and both
    // gestures count it.
    assertEquals(countUuid, createCounter("Squats", "SWIPE_IN"));

    assertEquals(3, gesture("SWIPE_IN").repeatCount.intValue());
    assertEquals(4, gesture().repeatCount.intValue());
    assertEquals(4, history(countUuid).count);
  }

  @Test
  public void counterListShowsTheCount() {
    createCounter("Laps");
    gesture();
    gesture();
    gesture();

    openCounterList();

    assertEquals("3", shownCount("Laps"));
  }

  @Test
  public void resetStartsTheCounterAgainAndKeepsTheOldCount() {
    String countUuid = createCounter("Steps");
    gesture();
    gesture();
    openCounterList();
    CounterHistory before = history(countUuid);

    // The counter's reset button.
    EventBus2.getBus().post(new ModelHolder2(before));
    idle();

    // The gesture's recipe now holds the new counter, which starts again from one under the
    // same name; the old one stays in the history, marked reset, with its two counts.
    CounterEvent next = gesture();
    assertEquals("Steps", next.gestureName);
    assertEquals(1, next.repeatCount.intValue());
    String newUuid = (String) new RecipeRepository().findRecipe(SERIAL, GESTURE, "JQ_CHIRP_MORE")
        .getConfigVars().get("COUNT_THINGS");
    assertNotEquals(countUuid, newUuid);
    assertEquals(1, history(newUuid).count);
    CounterHistory old = null;
    for (CounterHistory history : MediaCounterHelper.getStoredCounterHistory()) {
      if (countUuid.equals(history.countUUID)) {
        old = history;
      }
    }
    assertTrue(old.isReset);
    assertEquals(2, old.counts.size());
  }

  @Test
  public void deletingTheAssignedCounterEmptiesIt() {
    String countUuid = createCounter("Sit-ups");
    gesture();
    gesture();
    openCounterList();

    // The delete action of the counter's detail screen.
    CounterDetailFragment.postCounterEvent(history(countUuid));
    idle();

    // Still assigned to the gesture, it stays in the list with no counts, and counts from one.
    assertEquals(0, history(countUuid).count);
    assertEquals("0", shownCount("Sit-ups"));
    assertEquals(1, gesture().repeatCount.intValue());
  }

  /**
   * As the user does on the count ability's screen for the gesture: opens the name screen, types
   * the counter's name and confirms it, and back on the count screen assigns it. Returns the key
   * of the counter that the gesture's recipe now holds.
   */
  private String createCounter(String name) {
    return createCounter(name, GESTURE);
  }

  private String createCounter(String name, String gesture) {
    openMain();
    Bundle args = new Bundle();
    args.putString("fragmentName", "JQ_CHIRP_MORE");
    args.putString("ACTION", "JQ_CHIRP_MORE");
    args.putString("GARMENT_SERIAL", SERIAL);
    args.putString("TRIGGER_UUID", gesture);
    main.setFragmentByAction2("configure_ability", args);
    idle();

    screen().findViewById(R.id.assign_fragment_button).performClick();
    idle();
    CounterEntryFragment entry =
        (CounterEntryFragment) main.cs().findFragmentById(R.id.container);
    EditText field = entry.binding.searchBar.container;
    // The field opens empty, the label as its hint.
    assertEquals("", field.getText().toString());
    assertEquals(app.getString(R.string.counter_name_hint), String.valueOf(field.getHint()));
    field.setText(name);
    field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    idle();

    screen().findViewById(R.id.assign_button).performClick();
    // The assignment waits a moment when the phone's connection is slow.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    ModeRecipe recipe = new RecipeRepository().findRecipe(SERIAL, gesture, "JQ_CHIRP_MORE");
    assertNotNull(recipe);
    return (String) recipe.getConfigVars().get("COUNT_THINGS");
  }

  private CounterEvent gesture() {
    return gesture(GESTURE);
  }

  /** Runs the count ability as the executor does on the gesture, and returns its counter event. */
  private CounterEvent gesture(String gesture) {
    CounterEvents subscriber = new CounterEvents();
    EventBus2.getDefault().register(subscriber);
    Bundle arguments = new Bundle();
    arguments.putString("arg_1", "JQ_CHIRP_MORE");
    arguments.putString("arg_2", SERIAL);
    arguments.putSerializable("arg_3", gesture);
    AbilityRegistry.getInstance().getAbilityById("JQ_CHIRP_MORE").execute(arguments, result -> { });
    idle();
    EventBus2.getDefault().unregister(subscriber);
    return subscriber.events.get(subscriber.events.size() - 1);
  }

  /** The counter events posted while it is registered. */
  public static final class CounterEvents {
    final List<CounterEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CounterEvent event) {
      events.add(event);
    }
  }

  /** The counter's entry among those the counter list shows. */
  private static CounterHistory history(String countUuid) {
    for (CounterHistory history : MediaCounterHelper.getStoredCounterHistory()) {
      if (countUuid.equals(history.countUUID) && !history.isReset) {
        return history;
      }
    }
    return null;
  }

  /** The app's main screen, for a user who has answered its music tracking question. */
  private void openMain() {
    if (main != null) {
      return;
    }
    MobileUser user = cloud.getModel(MobileUser.class);
    user.setMusicTrackingConsent(true);
    user.update();
    idle();
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
  }

  /** The view of the screen that the main screen shows now. */
  private View screen() {
    return main.cs().findFragmentById(R.id.container).getView();
  }

  /** Opens the counter list as the menu does. */
  private void openCounterList() {
    openMain();
    main.setFragmentByAction2("count_history", new Bundle());
    idle();
  }

  /** The count that the list's tile of the named counter shows. */
  private String shownCount(String name) {
    View window = main.getWindow().getDecorView();
    window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    window.layout(0, 0, 1080, 1920);
    View tile = window.findViewById(COUNT_VIEW);
    assertNotNull(tile);
    while (!(tile.getParent() instanceof RecyclerView)) {
      tile = (View) tile.getParent();
    }
    RecyclerView list = (RecyclerView) tile.getParent();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(NAME_VIEW);
      if (title != null && name.contentEquals(title.getText())) {
        return ((TextView) list.getChildAt(i).findViewById(COUNT_VIEW)).getText().toString();
      }
    }
    return null;
  }

  private Object cloudValue(String path) {
    Object[] value = new Object[1];
    CloudDatabase.getInstance().getReference("auth/user/" + uid + "/" + path)
        .addListenerForSingleValueEvent(new ValueListener() {
          @Override
          public void onDataChange(DbSnapshot snapshot) {
            value[0] = snapshot.getValue();
          }

          @Override
          public void onCancelled(DbError error) {
          }
        });
    idle();
    return value[0];
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
