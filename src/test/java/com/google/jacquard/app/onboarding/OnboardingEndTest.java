/*
 * Runs two Robolectric tests against a MockWebServer that stands in for the config cloud and that
 * is pointed at before each test. The first test opens the tutorial for the fixture gear and fires
 * a gear-data change while the pages load. It then steps through the two pages the server returns,
 * and the final tap must store the completed status and finish the activity. The second test
 * empties the ability registry and runs the onboarding end transition, which must reload the
 * catalog. After that, a product page opened for JQ_PIN_DROP must stay open and show its name.
 * awaitServer alternates real sleeps with main-looper idling, because responses are posted from
 * another thread.
 */
package com.google.jacquard.app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.jacquard.app.R;
import com.google.jacquard.app.activities.DayZeroProductPageActivity;
import com.google.jacquard.app.tutorial.TutorialActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

import unnamed.AbilityRegistry;
import unnamed.CloudFunctions;
import unnamed.CloudSyncManager;
import unnamed.DataType2;
import unnamed.GearConfigManager;
import unnamed.PreferencesStore;
import unnamed.ProductCheckState;
import unnamed.SignedInUserGear;
import unnamed.SkuSetupFragment;
import unnamed.StateTransitionHandler;
import unnamed.TutorialStatus;

/**
 * The end of onboarding: the tutorial's last page ends it, and once onboarding ends the app loads
 * the ability catalog, so the product page's ability pages open. The config cloud is a
 * MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingEndTest {

  /**
   * JUnit builds a new test instance for each test, so each test gets its own server.
   */
  private final MockWebServer configServer = new MockWebServer();

  @Before
  public void serveConfig() throws Exception {
    // The response is chosen by the path's suffix; any other function gets an empty object, and
    // every body is wrapped as {"result": ...}.
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String result = "{}";
        if (request.getPath().endsWith("/getProductOnboarding")) {
          // Two pages, which is why the first test expects tutorialScreens to have size 2.
          result = "{\"status\": \"SUCCESS\", \"tutorialScreens\": ["
              + "{\"inferenceId\": \"\", \"title\": \"Meet your gear\", \"description\": \"\", \"animation\": \"\"},"
              + "{\"inferenceId\": \"\", \"title\": \"That's all\", \"description\": \"\", \"animation\": \"\"}]}";
        } else if (request.getPath().endsWith("/getAbilityCatalog")) {
          // The only ability listed is JQ_PIN_DROP, the id that the second test opens the product
          // page with.
          result = "{\"abilities\": [{\"abilityId\": \"JQ_PIN_DROP\", \"name\": \"Drop a pin\","
              + " \"icon\": {\"src\": \"\"}, \"abilityConfigId\": \"\", \"category\": \"Places\","
              + " \"categoryId\": \"PLACES\", \"subtitle\": \"\", \"description\": \"\","
              + " \"type\": \"ability\", \"abilityExecutionPriority\": \"1\", \"order\": 1,"
              + " \"validProducts\": [{\"vid\": \"74-a8-ce-ba\", \"pid\": \"8a-41-de-43\"}]}]}";
        }
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    // Sends CloudFunctions calls to this server, so in this test they reach the dispatcher above.
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());
  }

  @After
  public void tearDown() throws Exception {
    configServer.shutdown();
    SignedInUserGear.tearDown();
  }

  @Test
  public void lastPageEndsTheTutorial() throws Exception {
    // The gear fixture is set up with JQ_PIN_DROP and an empty map.
    SignedInUserGear.setUp("JQ_PIN_DROP", Collections.emptyMap());
    new PreferencesStore(RuntimeEnvironment.getApplication())
        .setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
    // The gear's data changes while the tutorial's pages still come from the cloud.
    ((CloudSyncManager) GearConfigManager.instance.serviceStore.data)
        .notifyListeners(DataType2.GEAR_DATA);
    // The gear-data notification and the onboarding fetch both finish here before the fragment is
    // read.
    awaitServer();
    SkuSetupFragment screen = (SkuSetupFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.fragment_container);
    assertEquals(2, screen.viewModel.tutorialScreens.size());

    // The first tap on the continue button moves tutorialIndex to 1, which is the last of the two
    // pages.
    screen.binding.continueButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, (int) screen.viewModel.tutorialIndex.get());
    screen.binding.continueButton.performClick();
    // The second tap is made on the last page; the wait lets the status write and its callbacks
    // run.
    awaitServer();
    TutorialStatus status = ((CloudSyncManager) GearConfigManager.instance.serviceStore.data)
        .getModel(TutorialStatus.class);
    // The value stored under this key must be Boolean.TRUE; a missing or false value fails the
    // test.
    assertEquals(Boolean.TRUE, status.getTutorialStatus().get("tutorial_completed_screen_shown"));
    assertTrue("the tutorial stays on its last page", activity.isFinishing());
  }

  @Test
  public void abilityPageOpensOnceOnboardingHasEnded() throws Exception {
    // With the registry empty, the page can find JQ_PIN_DROP only if the transition below reloaded
    // the catalog.
    AbilityRegistry.getInstance().abilities.clear();
    OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Runs the transition from ProductCheckState with an empty bundle; the wait lets the catalog
    // request come back.
    new StateTransitionHandler(onboarding).onTransition(new ProductCheckState(), new Bundle());
    awaitServer();

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayZeroProductPageActivity.class)
        .putExtra("ACTION", "JQ_PIN_DROP");
    DayZeroProductPageActivity page =
        Robolectric.buildActivity(DayZeroProductPageActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The page must not finish itself, and one of its shown TextViews must carry the pin_drop
    // string.
    assertFalse(page.isFinishing());
    assertTrue(texts(page.getWindow().getDecorView())
        .contains(page.getString(R.string.pin_drop)));
  }

  private static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    // isShown is true only when the view and all of its ancestors are visible and attached, so
    // text on hidden branches is left out.
    if (root instanceof TextView && root.isShown()) {
      out.add(String.valueOf(((TextView) root).getText()));
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) root).getChildAt(i)));
      }
    }
    return out;
  }

  /** The config server answers on a network thread: waits a little, running what it posts. */
  private static void awaitServer() throws Exception {
    // Thirty rounds take about 1.5 s of real time; idle() runs only tasks that are already due and
    // leaves the clock where it is.
    for (int i = 0; i < 30; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
