package com.google.jacquard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.jacquard.app.activities.JacquardLauncherActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CloudDatabase;
import unnamed.CloudFunctions;
import unnamed.CloudSyncManager;
import unnamed.EventBus2;
import unnamed.Garment;
import unnamed.GarmentsModel;
import unnamed.GearConfigManager;
import unnamed.GearManager;
import unnamed.IntentHelper;
import unnamed.InteractFragment;
import unnamed.LoginAuthenticator;
import unnamed.MusicControlFragment;
import unnamed.PreferencesStore;
import unnamed.ProductPageFragment;
import unnamed.TagUtils;

/**
 * A returning user: signed in, with a gear that onboarding saved to the user's cloud data. The
 * launcher fetches the gear's product config from the config server and hands on to MainActivity,
 * whose product page shows that gear (its window is written to target/main-screen.png). On a light
 * or a dark header each text of the page reads against what is drawn behind it, and the row of the
 * gear's assigned abilities, with none assigned, plays its animation beside its texts. Your abilities
 * opens the gear's gestures, Explore abilities the ability catalog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturningUserTest {

  private static final String SERIAL = "JQ-GEAR-0042";

  private final MockWebServer configServer = new MockWebServer();
  /** When set, the config server fails every call. */
  private volatile boolean serverDown;
  /** The product page header's theme, as the config server serves it. */
  private volatile String theme = "light";

  /** The config server's cloud functions, served on this machine. */
  @Before
  public void serveConfig() throws Exception {
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        if (serverDown) {
          return new MockResponse().setResponseCode(500).setBody("{\"error\": \"INTERNAL\"}");
        }
        String function = request.getPath().substring(request.getPath().lastIndexOf('/') + 1);
        String result;
        switch (function) {
          case "getProductConfig":
            result = "{\"name\": \"Commuter Backpack\", \"gearType\": \"backpack\", \"inferenceMap\": ["
                + "{\"inferenceId\": 2, \"displayName\": \"Brush in\", \"firebaseKey\": \"JQG_BRUSH_IN\","
                + " \"icon\": {\"src\": \"\"}}]}";
            break;
          case "getAbilityCatalog":
            result = "{\"abilities\": [{\"abilityId\": \"JQ_MUS_NEXT\", \"name\": \"Next song\","
                + " \"icon\": {\"src\": \"\"}, \"abilityConfigId\": \"\", \"category\": \"Music\", \"categoryId\": \"MUSIC\","
                + " \"subtitle\": \"\", \"description\": \"\", \"type\": \"user\", \"abilityExecutionPriority\": \"1\", \"order\": 1,"
                + " \"validProducts\": [{\"vid\": \"vendor-7\", \"pid\": \"backpack-2\"}]}]}";
            break;
          case "getProductPageContent":
            result = "{\"header\": {\"title\": \"Commuter Backpack\","
                + " \"subtitle\": \"Tap the strap to play music\", \"theme\": \"" + theme + "\","
                + " \"brandingColor\": \"#5F6368\", \"productImage\": {\"src\": \"\"},"
                + " \"backgroundImage\": {\"src\": \"\"}},"
                + " \"sections\": [{\"name\": \"abilityCatalog\", \"carouselCount\": 5}]}";
            break;
          default:
            result = "{}";
        }
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());
  }

  /** The gear list and the signed-in user outlive the test in static state. */
  @After
  public void stopServer() throws Exception {
    configServer.shutdown();
    GearManager.getInstance().clearGears();
    FirebaseAuth.getInstance().signOut();
  }

  @Test
  public void savedGearOpensMainActivityOnItsProductPage() throws Exception {
    MainActivity main = openProductPage();
    // The product page of the saved gear fills the screen: its name from the config server in
    // the app bar, and its page's header text in the list below it.
    assertTrue(main.cs().findFragmentById(R.id.container) instanceof ProductPageFragment);
    CollapsingToolbarLayout appBar = main.findViewById(R.id.update_collapsing_toolbar_layout);
    assertEquals("Commuter Backpack", String.valueOf(appBar.getTitle()));
    assertTrue(appBar.isShown() && appBar.getHeight() > 0);
    assertShown(main.getWindow().getDecorView(), "Tap the strap to play music");
    screenshot(main.getWindow().getDecorView(), "main-screen.png");
    assertReadable(main.getWindow().getDecorView());
    // No ability assigned: the row plays the theme's animation, its texts beside it.
    LottieAnimationView animation = findShown(main.getWindow().getDecorView(), LottieAnimationView.class);
    assertNotNull(animation.getComposition());
    Rect place = new Rect();
    animation.getGlobalVisibleRect(place);
    for (TextView text : findTexts(main.getWindow().getDecorView())) {
      Rect box = new Rect();
      text.getGlobalVisibleRect(box);
      assertTrue(text.getText() + " over the animation", !Rect.intersects(place, box));
    }
  }

  @Test
  public void darkHeaderKeepsTheProductPageReadable() throws Exception {
    theme = "dark";
    MainActivity main = openProductPage();
    View window = main.getWindow().getDecorView();
    screenshot(window, "main-screen-dark.png");
    // The gear's name is drawn on the expanded header: the bar's pixels change with its title.
    CollapsingToolbarLayout appBar = main.findViewById(R.id.update_collapsing_toolbar_layout);
    Bitmap titled = render(appBar);
    appBar.setTitle("");
    assertTrue("title not drawn on the header", !titled.sameAs(render(appBar)));
    assertReadable(window);
  }

  /**
   * The gear picked again in the gear list (its IntentHelper event) has the product's page data
   * read again; the rebuilt list draws one divider a row.
   */
  @Test
  public void gearPickedAgainKeepsOneDividerARow() throws Exception {
    CloudDatabase.getInstance().getReference("product/vendor/vendor-7/product/backpack-2")
        .setValue(Collections.singletonMap("title", "Commuter Backpack"));
    MainActivity main = openProductPage();
    RecyclerView list = findShown(main.cs().findFragmentById(R.id.container).getView(), RecyclerView.class);
    int decorations = list.getItemDecorationCount();
    EventBus2.getDefault().post(new IntentHelper());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(decorations, list.getItemDecorationCount());
  }

  /** Your abilities lists the gear's gestures, readable; tapping one opens its ability chooser. */
  @Test
  public void yourAbilitiesListsTheGearsGestures() throws Exception {
    MainActivity main = openProductPage();
    tap(main, "Your abilities");
    assertTrue(main.cs().findFragmentById(R.id.container) instanceof InteractFragment);
    assertShown(main.getWindow().getDecorView(), "Brush in");
    screenshot(main.getWindow().getDecorView(), "main-gestures.png");
    assertReadable(main.cs().findFragmentById(R.id.container).getView());
    tap(main, "Brush in");
    assertEquals("BRUSH_IN", main.cs().findFragmentById(R.id.container).getArguments().getString("TRIGGER_SUB_TYPE"));
  }

  /** Explore abilities lists the catalog; tapping an ability opens its page. */
  @Test
  public void exploreAbilitiesListsTheCatalog() throws Exception {
    MainActivity main = openProductPage();
    tap(main, "Explore abilities");
    assertTrue(main.cs().findFragmentById(R.id.container).getArguments().getBoolean("IS_CATALOG_SCREEN"));
    tap(main, "Next song");
    assertTrue(main.cs().findFragmentById(R.id.container) instanceof MusicControlFragment);
  }

  /** Waits up to 5 s for a text on the top page, then taps the row that holds it. */
  private static void tap(MainActivity main, String text) throws Exception {
    ArrayList<View> found = new ArrayList<>();
    for (int i = 0; i < 100 && found.isEmpty(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      main.cs().findFragmentById(R.id.container).getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
      found.removeIf(view -> !view.isShown());
    }
    assertTrue("Not shown: " + text, !found.isEmpty());
    View row = found.get(0);
    while (!row.isClickable()) {
      row = (View) row.getParent();
    }
    row.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  /** The launcher, started on a saved user with a gear, hands on to the product page. */
  private MainActivity openProductPage() throws Exception {
    saveSignedInUserWithGear(RuntimeEnvironment.getApplication());
    assertTrue(TagUtils.hasTags());

    JacquardLauncherActivity launcher = startLauncher();
    Intent next = awaitNextScreen(launcher);
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    return main;
  }

  @Test
  public void configServerDownKeepsTheLauncherOnItsRetryDialog() throws Exception {
    saveSignedInUserWithGear(RuntimeEnvironment.getApplication());
    serverDown = true;

    JacquardLauncherActivity launcher = startLauncher();
    // Without the gear's config the launcher does not go on: it offers to retry.
    assertNull(awaitNextScreen(launcher));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
  }

  private static JacquardLauncherActivity startLauncher() {
    JacquardLauncherActivity launcher =
        Robolectric.buildActivity(JacquardLauncherActivity.class).setup().get();
    // The logo animation runs when the window is drawn; at its end the launcher picks the screen.
    View window = launcher.getWindow().getDecorView();
    window.draw(new Canvas(
        Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    return launcher;
  }

  /**
   * The gear's product config comes from the config server on a network thread; the launcher goes
   * on once the answer has arrived. Waits up to 5 s for the screen it starts.
   */
  private static Intent awaitNextScreen(JacquardLauncherActivity launcher) throws Exception {
    Intent next = shadowOf(launcher).getNextStartedActivity();
    for (int i = 0; next == null && i < 100; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(launcher).getNextStartedActivity();
    }
    return next;
  }

  /**
   * As onboarding leaves it: a device account signed in (Firebase user and the saved sign-in
   * profile), the account remembered, the user's cloud node loaded, and the gear in its garments
   * list as the active gear.
   */
  private static void saveSignedInUserWithGear(Context context) {
    // Robolectric starts a new application for each test but keeps the gear list's singleton: tie
    // it to this application's cloud data, as it is at process start.
    GearManager.getInstance().clearGears();
    GearConfigManager.instance.serviceStore.data.addListener(GearManager.getInstance());
    Account account = new Account("returning.user@example.com", "com.google");
    shadowOf(AccountManager.get(context)).addAccount(account);
    FirebaseAuth.getInstance().signIn(context, account);
    LoginAuthenticator authenticator =
        (LoginAuthenticator) GearConfigManager.instance.dataStore.value;
    authenticator.session.setAccount(new GoogleSignInAccount(
        "1", account.name, account.name, "Returning User", 0L, "Returning", "User"));
    PreferencesStore preferences = new PreferencesStore(context);
    preferences.setAccountSaved(account.name);
    preferences.setActiveGearSerialNumber(SERIAL);

    CloudSyncManager cloud = (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
    cloud.loadUser();
    shadowOf(Looper.getMainLooper()).idle();
    GarmentsModel garments = cloud.getModel(GarmentsModel.class);
    Garment gear = new Garment();
    gear.setSerialNumber(SERIAL);
    gear.setGarmentUUID(SERIAL);
    gear.setFriendlyName("Commuter Backpack");
    gear.setOnBoardSuccessful(true);
    gear.setVendorId("vendor-7");
    gear.setProductId("backpack-2");
    gear.setSku("sku-1");
    List<Garment> list = new ArrayList<>(garments.getGears());
    list.add(gear);
    garments.setGears(list);
    garments.update();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Some view under root shows this text, on screen with a size. */
  private static void assertShown(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) {
      if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
        return;
      }
    }
    throw new AssertionError("Not shown: " + text);
  }

  /**
   * Each text shown under view stands out from its ground, the most common colour in its box as the
   * window draws it: some pixel there contrasts at least 3:1 with it.
   */
  private static void assertReadable(View view) {
    Bitmap page = render(view.getRootView());
    for (TextView text : findTexts(view)) {
      Rect box = new Rect();
      text.getGlobalVisibleRect(box);
      Map<Integer, Integer> colours = new HashMap<>();
      for (int y = box.top; y < box.bottom; y++) {
        for (int x = box.left; x < box.right; x++) {
          colours.merge(page.getPixel(x, y), 1, Integer::sum);
        }
      }
      int ground = Collections.max(colours.entrySet(), Map.Entry.comparingByValue()).getKey();
      double best = 1;
      for (int colour : colours.keySet()) {
        double a = luminance(colour) + 0.05;
        double b = luminance(ground) + 0.05;
        best = Math.max(best, Math.max(a, b) / Math.min(a, b));
      }
      assertTrue(text.getText() + " does not stand out", best >= 3);
    }
  }

  private static double luminance(int colour) {
    double sum = 0;
    int[] channels = {Color.red(colour), Color.green(colour), Color.blue(colour)};
    double[] weights = {0.2126, 0.7152, 0.0722};
    for (int i = 0; i < 3; i++) {
      double v = channels[i] / 255.0;
      sum += weights[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
    }
    return sum;
  }

  /** The texts on screen under root. */
  private static List<TextView> findTexts(View root) {
    List<TextView> texts = new ArrayList<>();
    collect(root, TextView.class, texts);
    texts.removeIf(text -> text.getText().length() == 0);
    return texts;
  }

  private static <T extends View> T findShown(View root, Class<T> type) {
    List<T> views = new ArrayList<>();
    collect(root, type, views);
    return views.get(0);
  }

  private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
    Rect box = new Rect();
    if (type.isInstance(view) && view.isShown() && view.getGlobalVisibleRect(box)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  private static Bitmap render(View view) {
    Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(shot));
    return shot;
  }

  private static void screenshot(View window, String name) throws Exception {
    try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
      render(window).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
