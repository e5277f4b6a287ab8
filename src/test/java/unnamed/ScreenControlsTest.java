/*
 * Checks that controls the screens look up by id exist in their layouts and do their job when
 * clicked: back controls finish or leave their screen, menus open an ItemListDialog, and list
 * entries open the next fragment. Each test that needs a user first runs SignedInUserGear.setUp,
 * then builds MainActivity and drives it through setFragmentByAction2 or showFragment. After each
 * click, idle() runs the main looper's queued work before the fragment manager is checked.
 * tearDown pauses the activity and clears the gear list and signed-in user, which outlive a test
 * in static state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;
import com.google.jacquard.app.activities.AboutDetailActivity;
import com.google.jacquard.app.activities.LegalActivity;
import com.google.jacquard.app.activities.TagRegulatoryActivity;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Controls that the screens' code handles by id: each is in its layout and does its job. */
@RunWith(RobolectricTestRunner.class)
public class ScreenControlsTest {
  /**
   * Stays null in tests that never build MainActivity; JUnit makes a new instance for each test,
   * so tearDown only pauses an activity built by the current test.
   */
  private ActivityController<MainActivity> main;

  /** Two photos the app took earlier, as the media store lists them. */
  public static final class Photos extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args,
        String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_display_name", "datetaken"});
      cursor.addRow(new Object[] {21L, "JQ_beach.jpg", 1700000300000L});
      cursor.addRow(new Object[] {17L, "JQ_hill.jpg", 1700000100000L});
      return cursor;
    }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    /**
     * Writes change nothing and report no rows affected.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @After
  public void tearDown() {
    if (main != null) {
      main.pause();
    }
    // Clears the gear list and signs out, even for tests that never signed in.
    SignedInUserGear.tearDown();
  }

  @Test
  public void backControlsCloseTheLegalScreens() {
    for (Class<? extends Activity> screen : Arrays.asList(
        LegalActivity.class, TagRegulatoryActivity.class, AboutDetailActivity.class)) {
      // setup() runs create, start and resume; idle() then runs what those steps posted.
      Activity activity = Robolectric.buildActivity(screen).setup().get();
      idle();
      // The about screen's back control has a different id from the two legal screens.
      int back = screen == AboutDetailActivity.class ? R.id.back_arrow : R.id.actionIcon;
      // performClick returns true only when a click listener ran, so this fails for a control with
      // no handler.
      assertTrue(screen.getSimpleName(), activity.findViewById(back).performClick());
      assertTrue(screen.getSimpleName(), activity.isFinishing());
    }
  }

  @Test
  public void rideShareSwitchConnectsItsService() throws Exception {
    SignedInUserGear.setUp("JQ_COMM_RIDE", Collections.emptyMap());
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // %1$s fills both itemName and itemValue, so String.format(item, "Uber") gives an item named
    // and valued "Uber".
    String item = "{\"itemName\":\"%1$s\",\"description\":\"\",\"activeIcon\":{\"src\":\"\"},"
        + "\"inactiveIcon\":{\"src\":\"\"},\"itemValue\":\"%1$s\",\"referencePath\":\"\"}";
    // The catalog entry's vid and pid are the same as SignedInUserGear's gear.
    app.syncManager.registerAbilities(GsonProvider.getGson().fromJson("{\"abilities\":[{"
        + "\"abilityId\":\"JQ_COMM_RIDE\",\"name\":\"Ride is here\",\"icon\":{\"src\":\"ic_ride_default\"},"
        + "\"abilityConfigId\":\"\",\"configuration\":{\"actionKey\":\"SERVICE\",\"configType\":\"LIST\","
        + "\"configItems\":[" + String.format(item, "Uber") + "," + String.format(item, "Lyft") + "]},"
        + "\"category\":\"Comm\",\"categoryId\":\"COMM\",\"subtitle\":\"\",\"description\":\"\","
        + "\"type\":\"user\",\"abilityExecutionPriority\":\"1\",\"order\":1,"
        + "\"validProducts\":[{\"vid\":\"74-a8-ce-ba\",\"pid\":\"8a-41-de-43\"}]}]}",
        AbilityCatalog.class).abilityCatalogList());
    // Marks the set-up gear as the active one before MainActivity starts.
    new PreferencesStore(app).setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    main = Robolectric.buildActivity(MainActivity.class).setup();
    // The user picks the ability from the gesture's list.
    Bundle args = new Bundle();
    args.putString("TRIGGER_SUB_TYPE", "SWIPE_IN");
    args.putString("GARMENT_SERIAL", SignedInUserGear.SERIAL);
    main.get().setFragmentByAction2("choose_ability", args);
    idle();
    RecyclerView list = main.get().findViewById(R.id.ability_store_recycler_view);
    ItemSummaryBinding row = DataBinder.findBinding(list.getChildAt(0));
    assertEquals("Ride is here", row.infoView.getText().toString());
    row.container.performClick();
    idle();
    assertTrue(main.get().cs().findFragmentById(R.id.container) instanceof RideConfigFragment);

    // Uber is not linked yet: its switch opens the screen that connects it.
    main.get().findViewById(R.id.uber_switch).performClick();
    idle();

    // The current fragment is the failure message, so a failed check shows which screen opened
    // instead.
    assertTrue(String.valueOf(main.get().cs().findFragmentById(R.id.container)),
        main.get().cs().findFragmentById(R.id.container) instanceof RideShareConnectServiceFragment);
  }

  @Test
  public void photoViewerBackAndMenuControls() throws Exception {
    SignedInUserGear.setUp("JQ_CAMERA", Collections.emptyMap());
    // Lets the app read and write external storage, so its media query reaches the Photos
    // provider.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    Robolectric.setupContentProvider(Photos.class, "media");
    main = Robolectric.buildActivity(MainActivity.class).setup();
    Object page = main.get().cs().findFragmentById(R.id.container);
    Bundle args = new Bundle();
    // Opens the viewer at photo 17, the second of the provider's two rows.
    args.putLong("mediaImageId", 17L);
    main.get().setFragmentByAction2("camera_preview", args);
    idle();
    CameraPreviewFragment viewer = (CameraPreviewFragment) main.get().cs().findFragmentById(R.id.container);
    // The pager holds both photos, not only the one it was opened on.
    assertEquals(2, viewer.binding.pager.getAdapter().getCount());

    // The menu lists what can be done with the photo.
    viewer.getView().findViewById(R.id.menu_action).performClick();
    idle();
    boolean menuShown = false;
    // The menu is a dialog fragment rather than the container's content, so every fragment is
    // scanned.
    for (Object fragment : main.get().cs().getFragments()) {
      menuShown |= fragment instanceof ItemListDialog;
    }
    assertTrue(menuShown);

    // Back leaves the viewer for the page it was opened from.
    viewer.getView().findViewById(R.id.back_btn).performClick();
    idle();
    assertEquals(page, main.get().cs().findFragmentById(R.id.container));
  }

  @Test
  public void productPagePhotosEntryListsThePhotos() throws Exception {
    SignedInUserGear.setUp("JQ_CAMERA", Collections.emptyMap());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    Robolectric.setupContentProvider(Photos.class, "media");
    main = Robolectric.buildActivity(MainActivity.class).setup();
    // As the product page's photos entry does.
    main.get().showFragment("camera_details");
    idle();
    CameraDetailFragment list = (CameraDetailFragment) main.get().cs().findFragmentById(R.id.container);
    // Two provider rows give the title "2 photos".
    assertEquals("2 photos", list.presenter.titleText.get());
    // The day's heading, then the two photos.
    assertEquals(3, list.binding.photoList.getAdapter().getItemCount());
  }

  /** The counter and places lists: the header's menu offers the deletes, its back closes the list. */
  @Test
  public void listScreensHeaderBackAndMenu() throws Exception {
    String uid = SignedInUserGear.setUp("JQ_CHIRP_MORE", Collections.emptyMap());
    PlaceDetails place = new PlaceDetails();
    // A single place tied to the signed-in user by extra and marked selected.
    place.latitude = 41.3851;
    place.longitude = 2.1734;
    place.extra = uid;
    place.selected = true;
    // The insert runs on a separate thread, and join waits for it, so the row is stored before
    // MainActivity is built.
    Thread worker = new Thread(() ->
        GearConfigManager.instance.getLocalDatabase().forUserAlwaysTogether(uid).insert(place));
    worker.start();
    worker.join();
    main = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    Object page = main.get().cs().findFragmentById(R.id.container);
    // Each round must end back on the launch page, since the next screen is opened from there and
    // compared against it.
    for (String screen : Arrays.asList("count_history", "places_history")) {
      main.get().setFragmentByAction2(screen, new Bundle());
      idle();
      View list = ((Fragment) main.get().cs().findFragmentById(R.id.container)).getView();
      // isShown is true only when the button and all its ancestors are visible and attached.
      assertTrue(screen, list.findViewById(R.id.primary_button).isShown());
      list.findViewById(R.id.primary_button).performClick();
      idle();
      ItemListDialog menu = null;
      for (Object fragment : main.get().cs().getFragments()) {
        // Keeps the last ItemListDialog found among the fragments, or null if none is open.
        menu = fragment instanceof ItemListDialog ? (ItemListDialog) fragment : menu;
      }
      assertTrue(screen, menu != null);
      // The menu is closed before the list's back control is clicked.
      menu.dismiss();
      idle();
      list.findViewById(R.id.back_button).performClick();
      idle();
      assertEquals(screen, page, main.get().cs().findFragmentById(R.id.container));
    }
  }

  private static void idle() {
    // Advances the paused main looper by one second, running the tasks due within it; tasks
    // delayed longer stay queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }
}
