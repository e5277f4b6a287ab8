package com.google.jacquard.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.feedback.FeedbackFormActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import com.google.jacquard.app.activities.AboutDetailActivity;
import com.google.jacquard.app.activities.LegalActivity;
import com.google.jacquard.app.activities.SystemMenuActivity;
import com.google.jacquard.app.activities.WebviewActivity;
import com.google.jacquard.app.activities.WhatsNewUpdatesActivity;
import com.google.jacquard.app.feedback.FeedbackActivity;
import com.google.jacquard.app.tutorial.TutorialActivity;
import com.google.jacquard.app.ui.view.customviews.ViewPagerIndicator;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Callback3;
import unnamed.ChartBindingBase;
import unnamed.CloudFunctions;
import unnamed.CloudSyncManager;
import unnamed.DataBinder;
import unnamed.GearConfigManager;
import unnamed.LinkResponse;
import unnamed.PreferencesStore;
import unnamed.ResourceProvider;
import unnamed.SignedInUserGear;
import unnamed.SkuSetupFragment;
import unnamed.SurveyData2;
import unnamed.TouchRecorderFragment;
import unnamed.TutorialStatus;
import unnamed.TutorialViewModel;

/** The secondary screens that the app opens from its main screen and from one another. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondaryScreensTest {

  private final MockWebServer configServer = new MockWebServer();

  @After
  public void tearDown() throws Exception {
    configServer.shutdown();
    SignedInUserGear.tearDown();
  }

  /**
   * The tutorial of the active gear opens on the first of its SKU's tutorial screens (from the
   * product's onboarding config, as onboarding cached it), the continue button goes on to the
   * next and on the last one completes the tutorial; the visit and the completion are recorded in
   * the user's cloud data.
   */
  @Test
  public void tutorialGoesThroughTheGearsScreensAndRecordsItsCompletion() throws Exception {
    SignedInUserGear.setUp("JQ_TUTORIAL_TEST", Collections.emptyMap());
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    new PreferencesStore(app).setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    cacheOnboardingConfig(app);

    TutorialActivity tutorial = open(TutorialActivity.class);
    SkuSetupFragment pages = (SkuSetupFragment) tutorial.cs().findFragmentById(R.id.fragment_container);
    TutorialViewModel tutorialModel = pages.viewModel;
    assertEquals(2, pages.binding.pager.getAdapter().getCount());
    assertEquals(0, pages.binding.pager.getCurrentItem());
    pages.binding.continueButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, (int) tutorialModel.tutorialIndex.get());
    assertEquals(1, pages.binding.pager.getCurrentItem());
    // Continuing on the last screen completes the tutorial: the user's tutorial status records it.
    pages.binding.continueButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Map<String, Boolean> status = cloud().getModel(TutorialStatus.class).getTutorialStatus();
    assertEquals(Boolean.TRUE, status.get("tutorial_completed_screen_shown"));

    SurveyData2 survey = cloud().getModel(SurveyData2.class);
    assertEquals("1", String.valueOf(survey.getSurveyData().get("screenVisits").get("TUTORIAL")));
  }

  /**
   * Onboarding fetches the product's onboarding config through the app's config client, which
   * caches it; here the config server on this machine answers it.
   */
  private void cacheOnboardingConfig(JQAbilityApplication app) throws Exception {
    serve("{\"tutorialScreens\": ["
        + "{\"title\": \"Your tag\", \"description\": \"It lights up\"},"
        + "{\"inferenceId\": \"1\", \"title\": \"Brush in\", \"description\": \"Swipe up\"}]}");
    CountDownLatch fetched = new CountDownLatch(1);
    GearConfigManager.instance.serviceHolder.surveyApi.fetchScreenData(
        "74-a8-ce-ba", "8a-41-de-43", new ResourceProvider(app).getLocale(),
        new Callback3<LinkResponse>() {
          @Override
          public void onSuccess(LinkResponse response) {
            fetched.countDown();
          }

          @Override
          public void onError2(int errorCode, Object errorBody) {}
        });
    for (int i = 0; i < 100 && fetched.getCount() > 0; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(0, fetched.getCount());
  }

  /**
   * The legal screen's licences row opens the licences screen; its legal-notices row opens the
   * about screen, which shows the app's texts.
   */
  @Test
  public void legalNoticesOpenTheAboutScreen() {
    LegalActivity legal = open(LegalActivity.class);
    legal.findViewById(2131362597).performClick();
    Intent licences = shadowOf(legal).getNextStartedActivity();
    assertNotNull(legal.getPackageManager().resolveActivity(licences, 0));

    legal.findViewById(2131362510).performClick();
    Intent next = shadowOf(legal).getNextStartedActivity();
    assertEquals(AboutDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("LEGAL_NOTICES", next.getStringExtra("NAME_OF_ACT"));

    AboutDetailActivity about = Robolectric.buildActivity(AboutDetailActivity.class, next).setup().get();
    assertShown(about.getWindow().getDecorView(), about.getString(R.string.about_jacquard));
    assertShown(about.getWindow().getDecorView(), about.getString(R.string.about_jacquard_description));
  }

  /**
   * What's new asks the config server for the pages of this app version, shows them in their
   * order with a dot for each page under them, pages forward with its next button (the dot of the
   * page shown is the selected one) and closes with skip.
   */
  @Test
  public void whatsNewShowsTheVersionsPagesInOrder() throws Exception {
    serve("{\"whatsNew\": ["
        + "{\"configurationId\": \"b\", \"name\": \"Second news\", \"description\": \"Two\","
        + " \"icon\": \"\", \"order\": 2},"
        + "{\"configurationId\": \"a\", \"name\": \"First news\", \"description\": \"One\","
        + " \"icon\": \"\", \"order\": 1}]}");
    WhatsNewUpdatesActivity whatsNew = open(WhatsNewUpdatesActivity.class);
    for (int i = 0; i < 100 && whatsNew.configState == 0; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    RecordedRequest request = configServer.takeRequest();
    assertTrue(request.getPath().endsWith("getWhatsNewConfig"));
    assertTrue(request.getBody().readUtf8().contains("\"1_0_0\""));
    assertEquals(2, whatsNew.configState);
    assertShown(whatsNew.getWindow().getDecorView(), "First news");
    ViewPagerIndicator dots = whatsNew.binding.indicator;
    assertTrue(dots.isShown());
    assertEquals(2, dots.getChildCount());
    assertEquals(dots.selectedDot, ((ImageView) dots.getChildAt(0)).getDrawable());

    whatsNew.binding.nextButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, whatsNew.binding.pager.getCurrentItem());
    assertShown(whatsNew.getWindow().getDecorView(), "Second news");
    assertEquals(dots.selectedDot, ((ImageView) dots.getChildAt(1)).getDrawable());
    assertEquals(dots.unselectedDot, ((ImageView) dots.getChildAt(0)).getDrawable());
    whatsNew.binding.skipButton.performClick();
    assertTrue(whatsNew.isFinishing());
  }

  /**
   * The feedback screen's user-research row asks first in a dialog; agreeing opens the feedback
   * form in the in-app web view.
   */
  @Test
  public void userResearchSignUpOpensTheFeedbackForm() {
    FeedbackActivity feedback = open(FeedbackActivity.class);
    ViewGroup rows = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
    rows.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ArrayList<View> agree = new ArrayList<>();
    dialog.getWindow().getDecorView().findViewsWithText(
        agree, feedback.getString(2131887652), View.FIND_VIEWS_WITH_TEXT);
    agree.get(0).performClick();
    Intent form = shadowOf(feedback).getNextStartedActivity();
    assertEquals(WebviewActivity.class.getName(), form.getComponent().getClassName());
    assertTrue(form.getStringExtra("load_url").startsWith("https://feedback.example/"));
  }

  /**
   * The feedback screen's report row starts a report through the feedback service, with a
   * screenshot of the screen; the service's screen opens and what the user writes there is sent.
   */
  @Test
  public void reportRowSendsTheUsersWordsWithAScreenshot() {
    FeedbackActivity feedback = open(FeedbackActivity.class);
    ViewGroup rows = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
    rows.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    Intent service = shadowOf(feedback).getNextStartedActivity();
    assertEquals(FeedbackFormActivity.class.getName(), service.getComponent().getClassName());
    FeedbackFormActivity form = Robolectric.buildActivity(FeedbackFormActivity.class, service)
        .setup().get();
    ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    ((EditText) fields.getChildAt(1)).setText("The tag blinks twice");
    fields.getChildAt(2).performClick();

    FeedbackFormActivity.Report report =
        FeedbackFormActivity.reports.get(FeedbackFormActivity.reports.size() - 1);
    assertEquals("The tag blinks twice", report.description);
    assertNotNull(report.options.m);
    assertTrue(form.isFinishing());
  }

  /**
   * The system menu's tag list opens on the tags the app has met (the connected one here), with a
   * row to add another.
   */
  @Test
  public void tagListShowsTheConnectedTagAndARowToAddOne() throws Exception {
    SignedInUserGear.setUp("JQ_TAGS_TEST", Collections.emptyMap());
    new PreferencesStore(RuntimeEnvironment.getApplication())
        .setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    SystemMenuActivity menu = Robolectric.buildActivity(SystemMenuActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SystemMenuActivity.class)
            .putExtra("action", "system_menu_jacquard_tag")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertShown(menu.getWindow().getDecorView(), "TAG-1");
    assertShown(menu.getWindow().getDecorView(), menu.getString(R.string.tag_list_add_tag));
  }

  /**
   * The touch recorder, opened from the system menu, starts a recording under the name typed on
   * its page (its record button is off until then) and stops it on a second tap.
   */
  @Test
  public void touchRecorderRecordsUnderTheTypedName() throws Exception {
    SignedInUserGear.setUp("JQ_RECORDER_TEST", Collections.emptyMap());
    new PreferencesStore(RuntimeEnvironment.getApplication())
        .setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    SystemMenuActivity menu = Robolectric.buildActivity(SystemMenuActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SystemMenuActivity.class)
            .putExtra("action", "touch_recorder")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TouchRecorderFragment page = (TouchRecorderFragment) menu.cs().findFragmentById(R.id.container);
    ChartBindingBase binding = (ChartBindingBase) DataBinder.findBinding(page.getView());
    assertFalse(binding.collapseExpandButton.isEnabled());
    binding.fileNameText.setText("walk");
    shadowOf(Looper.getMainLooper()).idle();
    binding.collapseExpandButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(page.viewModel.isRecording.get());
    assertTrue(page.viewModel.fileName.get().startsWith("walk-"));
    assertShown(menu.getWindow().getDecorView(), menu.getString(R.string.recorder_stop));
    binding.collapseExpandButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(page.viewModel.isRecording.get());
  }

  /**
   * The touch recorder's header Upload sends each recording waiting in its upload directory to
   * the cloud (an upload URL asked of the cloud functions, then the file to that URL), and the
   * pending count drops to 0.
   */
  @Test
  public void touchRecorderUploadSendsThePendingRecordings() throws Exception {
    SignedInUserGear.setUp("JQ_RECORDER_UPLOAD_TEST", Collections.emptyMap());
    JQAbilityApplication app = (JQAbilityApplication) RuntimeEnvironment.getApplication();
    new PreferencesStore(app).setActiveGearSerialNumber(SignedInUserGear.SERIAL);
    Map<String, String> uploaded = new ConcurrentHashMap<>();
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url.encodedPath().endsWith("/getUploadUrl")) {
          return new MockResponse().setBody("{\"signedUrl\": \""
              + url.resolve("/bucket/" + url.queryParameter("fileName")) + "\"}");
        }
        uploaded.put(url.encodedPath(), request.getBody().readUtf8());
        return new MockResponse();
      }
    });
    configServer.start(HttpUrl.get(app.getString(R.string.jacquard_cloud_functions_url)).port());
    File pending = new File(app.getFilesDir(), "protoKitFiles");
    pending.mkdirs();
    Files.write(new File(pending, "walk-1.bin").toPath(), "frames".getBytes());

    SystemMenuActivity menu = Robolectric.buildActivity(SystemMenuActivity.class,
        new Intent(app, SystemMenuActivity.class).putExtra("action", "touch_recorder")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TouchRecorderFragment page = (TouchRecorderFragment) menu.cs().findFragmentById(R.id.container);
    assertEquals(1, page.viewModel.fileCountRelay.get());
    page.getView().findViewById(R.id.topContent).performClick();
    for (int i = 0; i < 100 && page.viewModel.fileCountRelay.get() > 0; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("frames", uploaded.get("/bucket/walk-1.bin"));
    assertEquals(0, page.viewModel.fileCountRelay.get());
    assertFalse(menu.isFinishing());
  }

  private static CloudSyncManager cloud() {
    return (CloudSyncManager) GearConfigManager.instance.serviceStore.data;
  }

  /** The config server's cloud functions, served on this machine, answer with this result. */
  private void serve(String result) throws Exception {
    configServer.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setBody("{\"result\": " + result + "}");
      }
    });
    configServer.start();
    CloudFunctions.getInstance().useEmulator(configServer.getHostName(), configServer.getPort());
  }

  private static <T extends Activity> T open(Class<T> screen) {
    T activity = Robolectric.buildActivity(screen,
        new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Some view under root shows this text, on screen. */
  private static void assertShown(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View view : found) {
      if (view.isShown()) {
        return;
      }
    }
    throw new AssertionError("Not shown: " + text);
  }
}
