/*
 * Tests saving places from the destination screen and the places store behind it. Setup signs a
 * user in with the gear's JQ_COMPASS_ACTION_CHECK_ETA ability, grants location, turns the location
 * providers on, gives the active network internet, and starts MainActivity. openDestinationScreen
 * opens the screen with the same action and arguments that the ETA config screen uses.
 * geocoderFinds sets what the screen's geocoder returns, and type enters text and waits for
 * suggestions. Other tests write LocationUpdate rows straight into the places store, then act
 * through PlaceEditor, the remove menu or SharedPrefsMigration, and read the store back. The
 * places database is shared by the class's tests, so the tests compare counts taken before and
 * after each action.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * Saving a place from the destination screen, opened as the ETA config screen opens it, and the
 * rules that it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEntryRulesTest {
  /**
   * Gear serial that saved places are keyed by, in savedAddresses and the store's lookups.
   */
  private static final String SERIAL = SignedInUserGear.SERIAL;

  private JQAbilityApplication app;
  private ActivityController<MainActivity> mainController;
  private MainActivity main;
  /**
   * User id returned by SignedInUserGear.setUp; every places query below filters by it.
   */
  private String uid;

  @Before
  public void signedInUserWithLocation() throws Exception {
    app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    // The gear has the destination ability on a gesture, as its config screen leaves it.
    uid = SignedInUserGear.setUp("JQ_COMPASS_ACTION_CHECK_ETA", new java.util.HashMap<>());
    ((LoginAuthenticator) GearConfigManager.instance.dataStore.value).session.setAccount(
        new GoogleSignInAccount("1", "user@example.com", "user@example.com", "User", 0L, "U", "Ser"));
    // Makes the active gear the same serial that savedAddresses and the lookups use.
    new PreferencesStore(app).setActiveGearSerialNumber(SERIAL);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    // Location is turned on with both the GPS and network providers, so the GPS fix simulated in
    // type reaches its listeners.
    ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    locations.setLocationEnabled(true);
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    // The phone is online.
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    // The active network reports internet capability, so the app sees the phone as online.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    // Runs the main-thread work queued during setup before the activity is built.
    idle();
    // setup() takes the activity through create, start and resume and makes it visible.
    mainController = Robolectric.buildActivity(MainActivity.class).setup();
    main = mainController.get();
  }

  /** The gear list outlives the test: this test's main screen pauses and stops listening to it. */
  @After
  public void forgetUser() {
    mainController.pause();
    // Removes every GearUpdateListener from the singleton manager, including those left by earlier
    // tests' activities; listeners of other types stay.
    GearManager.getInstance().gearUpdateListeners.removeIf(listener -> listener instanceof GearUpdateListener);
  }

  /** Typed, picked from the suggestions, saved, and listed among the recent places on reopening. */
  @Test
  public void typedAddressIsPickedSavedAndListed() throws Exception {
    DestinationEntryFragment screen = openDestinationScreen();
    // The search bar starts empty because _DESTINATION is passed as an empty string.
    assertEquals("", screen.binding.searchBar.container.getText().toString());
    // Before any typing, the input area holds SetDestinationFragment; after typing, type finds
    // EnterAddressFragment in the same container.
    assertTrue(screen.G().findFragmentById(R.id.outlineInputFieldFragment) instanceof SetDestinationFragment);
    geocoderFinds(screen, address("Ferry Building", "1 Ferry Building, San Francisco, CA", 37.7955, -122.3937),
        address("Ferry Park", "Drumm St, San Francisco, CA", 37.7950, -122.3965));

    ListView suggestions = type(screen, "Ferry");
    // Clicking position 0 picks the first suggestion, Ferry Building.
    suggestions.performItemClick(null, 0, 0);
    // Lets main-thread work queued by the click run before the store is read.
    idle();

    List<LocationUpdate> saved = savedAddresses();
    assertEquals(1, saved.size());
    // The address's feature name is saved as name and its first address line as address.
    assertEquals("Ferry Building", saved.get(0).name);
    assertEquals("1 Ferry Building, San Francisco, CA", saved.get(0).address);
    // Reopening the screen shows SetDestinationFragment again, and its recent list must start with
    // the place just saved.
    SetDestinationFragment search = (SetDestinationFragment) openDestinationScreen().G().findFragmentById(R.id.outlineInputFieldFragment);
    ListView recent = listIn(search.getView());
    assertEquals("Ferry Building", ((LocationUpdate) recent.getAdapter().getItem(0)).name);
  }

  /** An address that the places lookup does not find: no suggestion, nothing saved. */
  @Test
  public void addressWithoutMatchOffersNothingToSave() throws Exception {
    DestinationEntryFragment screen = openDestinationScreen();
    // Called with no addresses, so the geocoder returns an empty list.
    geocoderFinds(screen);
    // The places database outlives each test of the class.
    int saved = savedAddresses().size();

    // With no results, type waits out all its rounds, about two seconds, and returns an empty
    // list.
    ListView suggestions = type(screen, "nowhere at all");

    assertEquals(0, suggestions.getAdapter().getCount());
    assertEquals(saved, savedAddresses().size());
  }

  /** Home saved, then changed to another address: the new one is kept. */
  @Test
  public void changedHomeAddressIsSaved() throws Exception {
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(37.79);
    here.setLongitude(-122.39);
    // The last known location is set on the location manager of both app and
    // JQAbilityApplication.appContext, because the two contexts may differ.
    for (Context context : java.util.Arrays.asList(app, JQAbilityApplication.appContext)) {
      shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
          .setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, here);
    }

    // Both saves use the "home" category; the second must replace the first, so
    // findUserPlace("home", uid) returns "Drumm St, San Francisco, CA" in contactName.
    PlaceEditor.savePlace(new PlaceRequest("Home", "1 Ferry Building, San Francisco, CA", "home"));
    PlaceEditor.savePlace(new PlaceRequest("Home", "Drumm St, San Francisco, CA", "home"));

    assertEquals("Drumm St, San Francisco, CA", GearConfigManager.instance.getLocalDatabase()
        .placesStore.findUserPlace("home", uid).contactName);
  }

  /** A recent place and the work place, each removed from its menu, are deleted. */
  @Test
  public void removedPlacesAreDeleted() throws Exception {
    PlacesStore places = GearConfigManager.instance.getLocalDatabase().placesStore;
    for (String category : new String[] {"address", "work"}) {
      LocationUpdate place = new LocationUpdate();
      // In these rows, userId and serial hold the category, contactNumber holds the name,
      // contactName the address, contactIcon the user id and lookupKey the gear serial;
      // savedAddresses and findUserPlace query them this way.
      place.userId = category;
      place.serial = category;
      place.contactNumber = "Ferry Park";
      place.contactName = "Drumm St, San Francisco, CA";
      place.contactIcon = uid;
      place.lookupKey = SERIAL;
      place.time = System.currentTimeMillis();
      place.latitude = 37.7950;
      place.longitude = -122.3965;
      places.insert(place);
    }
    // Counted after the inserts, so the new "address" row is included.
    int recent = savedAddresses().size();
    SetDestinationFragment search = (SetDestinationFragment) openDestinationScreen().G().findFragmentById(R.id.outlineInputFieldFragment);
    ListView list = listIn(search.getView());

    // The place that a long press opens the menu on (the menu's popup does not show here).
    ReflectionHelpers.setField(search, "selectedRecentPlace", list.getItemAtPosition(0));
    // With selectedRecentPlace set, the remove item deletes that recent place.
    search.onMenuItemClick(new RoboMenuItem(R.id.option_remove_address));
    // Pointing selectedPlace at the screen's workPlace makes the same menu item remove the work
    // place.
    ReflectionHelpers.setField(search, "selectedPlace", ReflectionHelpers.getField(search, "workPlace"));
    search.onMenuItemClick(new RoboMenuItem(R.id.option_remove_address));

    // One recent address fewer, and no work place left for the user.
    assertEquals(recent - 1, savedAddresses().size());
    assertEquals(null, places.findUserPlace("work", uid));
  }

  /** A place saved before places had a user and a gear is given both, and kept. */
  @Test
  public void placeWithoutUserIsKeptByMigration() throws Exception {
    // Neither contactIcon nor lookupKey is set, so the row has no user or gear.
    LocationUpdate place = new LocationUpdate();
    place.userId = "home";
    place.serial = "home";
    place.contactNumber = "Old home";
    place.contactName = "Drumm St, San Francisco, CA";
    place.time = System.currentTimeMillis();
    place.latitude = 37.7950;
    place.longitude = -122.3965;
    GearConfigManager.instance.getLocalDatabase().placesStore.insert(place);

    SharedPrefsMigration.migrateSharedPrefs();

    // The migration must have filled in the user id and the gear serial, because the row is looked
    // up by category, uid and SERIAL.
    LocationUpdate kept = GearConfigManager.instance.getLocalDatabase().placesStore
        .findGearPlace("home", uid, SERIAL);
    // A missing row fails the check as null instead of throwing on a null dereference.
    assertEquals("Old home", kept == null ? null : kept.contactNumber);
  }

  private DestinationEntryFragment openDestinationScreen() {
    Bundle args = new Bundle();
    args.putString("fragmentName", "destinationConfig");
    args.putString("_DESTINATION", "");
    // Opens the screen with the "configure_ability" action and a destinationConfig fragment name,
    // as the ETA config screen does.
    main.setFragmentByAction2("configure_ability", args);
    // Lets the fragment transaction finish, so the container holds the new
    // DestinationEntryFragment.
    idle();
    return (DestinationEntryFragment) main.cs().findFragmentById(R.id.container);
  }

  /** Types the text; at the phone's first fix the places found for it are listed. */
  private ListView type(DestinationEntryFragment screen, String text) throws Exception {
    // Sets the text, then idles so the screen can react to the change before the location fix
    // arrives.
    screen.binding.searchBar.container.setText(text);
    idle();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(37.79);
    here.setLongitude(-122.39);
    here.setAccuracy(10f);
    here.setTime(System.currentTimeMillis());
    // Sends a GPS fix with 10 m accuracy and the current time; the lookup of the typed text waits
    // for this first fix.
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    EnterAddressFragment entry = (EnterAddressFragment) screen.G().findFragmentById(R.id.outlineInputFieldFragment);
    ListView list = listIn(entry.getView());
    // The places client looks the text up on its own thread.
    for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
      // At most 100 rounds of 20 ms, about two seconds; the loop stops once the list has any row.
      Thread.sleep(20);
      idle();
    }
    return list;
  }

  /**
   * Depth-first search in child order that checks the view itself first; returns the first
   * ListView found, or null if there is none.
   */
  private static ListView listIn(android.view.View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ListView found = listIn(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** What the screen's places client finds with the platform geocoder. */
  private static void geocoderFinds(DestinationEntryFragment screen, Address... found) {
    // Each getFromLocation call on the screen's geocoder then returns these addresses, up to the
    // number asked for; with none given, it returns an empty list.
    shadowOf(screen.placesClient.geocoder).setFromLocation(java.util.Arrays.asList(found));
  }

  private static Address address(String name, String line, double latitude, double longitude) {
    // Only the feature name, first address line and coordinates are set; the tests check these
    // fields.
    Address address = new Address(Locale.US);
    address.setFeatureName(name);
    address.setAddressLine(0, line);
    address.setLatitude(latitude);
    address.setLongitude(longitude);
    return address;
  }

  /** The user's recent addresses for the gear, as the destination screen reads them. */
  private List<LocationUpdate> savedAddresses() {
    // Reads the "address" category for this user and gear directly from the DAO.
    return GearConfigManager.instance.getLocalDatabase().placesStore.database.database.tagDao()
        .getPlaces("address", uid, SERIAL);
  }

  private static void idle() {
    // Runs every main-looper task that is due now, without moving the clock forward.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
