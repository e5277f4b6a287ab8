/*
 * Runs a borderless Assistant session that works through a list of queries passed in the launch
 * intent. onCreate reads the query list, the control flag and the ability and gear ids, builds a
 * fresh AssistantIntegrationClient with a device model id and voice plate mode, and binds the
 * service. Once connected, checkConfigMiniAvailable hands the client's config future to
 * AssistantQueryCallback. With control queries on, the activity is the gear's priority gesture
 * listener, so a swipe-out sends an empty query to move on. cleanupAndFinish undoes this setup and
 * closes the activity.
 */
package com.google.jacquard.app.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.jacquard.app.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AccountConverter;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsManager;
import unnamed.AssistantConnector;
import unnamed.AssistantIntegrationCallback;
import unnamed.AssistantIntegrationClient;
import unnamed.AssistantQueryCallback;
import unnamed.AssistantReconnectRunnable;
import unnamed.BaseActivity;
import unnamed.CacheEvictor;
import unnamed.AssistantClientConfig;
import unnamed.ClientContext;
import unnamed.ConnectRequest;
import unnamed.ConnectRequestFunction;
import unnamed.DirectExecutor;
import unnamed.FileLogger;
import unnamed.FutureTransforms;
import unnamed.GestureListener;
import unnamed.GestureManager;
import unnamed.JqDevice;
import unnamed.MessageBuilder;
import unnamed.MigrationFlags;
import unnamed.SpeechComponent;
import unnamed.VoicePlateModes;

public class AssistantViewActivity extends BaseActivity implements GestureListener {
  public String abilityId;
  public AssistantIntegrationClient assistantClient;
  public CacheEvictor gearManager;
  public String gearId;
  public ArrayList<String> queryList;
  public SpeechComponent statusView;
  public int queryIndex;
  public final Runnable pendingTask = new AssistantReconnectRunnable(this);
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final AtomicInteger requestCounter = new AtomicInteger(0);
  /**
   * Set from the launch intent. When true, initAssistantClient registers this activity as the
   * gear's priority gesture listener and unregisterPriorityGestureListener removes it.
   */
  private boolean controlQueries = false;

  private final void triggerNextQuery() {
    // This activity sends an empty query to move to the next query, both on a swipe-out and after
    // a stop request.
    this.assistantClient.sendQuery("");
  }

  private final void unregisterPriorityGestureListener() {
    if (this.controlQueries) {
      // When the gear id is empty, the ability's entries are cleared from gearManager instead of
      // unregistering by gear id.
      if (TextUtils.isEmpty(this.gearId)) {
        gearManager.clearEntries(abilityId);
        boolean isControlQuery = this.controlQueries;
        String ability = this.abilityId;
        FileLogger.logDebug("AssistantViewActivity", new StringBuilder((String.valueOf(ability).length() + 96)).append("unRegisterPriorityGestureListener() :: gearId found empty, control query is").append(isControlQuery).append(" for Ability :: ").append(ability).toString());
        return;
      }
      boolean isControlQuery = this.controlQueries;
      String ability = this.abilityId;
      FileLogger.logDebug("AssistantViewActivity", new StringBuilder((String.valueOf(ability).length() + 77)).append("unRegisterPriorityGestureListener() :: control query is ").append(isControlQuery).append(" for Ability :: ").append(ability).toString());
      GestureManager.getInstance().unregisterPriorityGearListener(this.gearId);
    }
  }

  public final void showMessage2(int i) {
    statusView.reset();
    statusView.showText(getString(i));
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Intent intent = getIntent();
    String tag = "AssistantViewActivity";
    String intentText = String.valueOf(intent);
    FileLogger.logDebug(tag, new StringBuilder((intentText.length() + 9)).append("Intent : ").append(intentText).toString());
    // The window feature and flags are set here, before any content is attached, because Android
    // requires requestWindowFeature to run before content is set.
    requestWindowFeature(1);
    getWindow().setFlags(1024, 1024);
    Intent launchIntent = getIntent();
    if (launchIntent != null) {
      queryList = launchIntent.getStringArrayListExtra("query_list");
      controlQueries = launchIntent.getBooleanExtra("control_queries", false);
      abilityId = launchIntent.getStringExtra("Ability Id");
      gearId = launchIntent.getStringExtra("Gear Id");
      launchIntent.getBooleanExtra("stop_assistant", false);
    }
    if (Build.VERSION.SDK_INT < 27) {
      getWindow().addFlags(2621568);
    }
    initAssistantClient();
    connectAssistant();
  }

  @Override
  protected final int getLayoutResId() {
    return 0;
  }

  @Override
  protected final void onDestroy() {
    FileLogger.logDebug("AssistantViewActivity", "onDestroy");
    // Destruction runs the same teardown as an early exit, so the service is unbound and the
    // gesture listener released even when the system ends the activity.
    cleanupAndFinish();
    super.onDestroy();
  }

  @Override
  public final void onGestureEvent(String event, JqDevice gear) {
    // Only SWIPE_OUT is acted on, and the skip is also tagged to analytics with the gear's
    // revision, firmware and name.
    if ("SWIPE_OUT".equals(event)) {
      FileLogger.logDebug("AssistantViewActivity", "Brush out: Trigger next query");
      triggerNextQuery();
      AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gear.getRevision(), gear.getFirmwareString(), gear.getDeviceName(), "Ability_my_briefing_skipped", "", ""));
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    boolean isControlQuery = this.controlQueries;
    String ability = this.abilityId;
    FileLogger.logDebug("AssistantViewActivity", new StringBuilder((String.valueOf(ability).length() + 32)).append("OnNewIntent :: ").append(isControlQuery).append(" Ability :: ").append(ability).toString());
    // Only a null intent or one carrying query_list is handled, and any other new intent is
    // ignored. A missing client or a state other than 3 closes the activity. A null intent rebinds
    // from scratch, and a stop_assistant request empties the query list and sends an empty query.
    if (intent == null || intent.hasExtra("query_list")) {
      if (this.assistantClient == null || this.assistantClient.getConnectionState() != 3) {
        FileLogger.logDebug("AssistantViewActivity", "assistantIntegrationClient not connected");
        cleanupAndFinish();
      } else if (intent == null) {
        if (this.assistantClient != null) {
          // The old client is unbound and its gesture listener dropped before a new client
          // replaces it.
          this.assistantClient.unbindService();
        }
        unregisterPriorityGestureListener();
        initAssistantClient();
        connectAssistant();
      } else if (intent.getBooleanExtra("stop_assistant", false)) {
        this.queryList.clear();
        triggerNextQuery();
      }
    }
  }

  @Override
  protected final void onStart() {
    // The static flag is set while this activity is started and cleared again in onStop.
    MigrationFlags.migrated = true;
    super.onStart();
  }

  @Override
  protected final void onStop() {
    MigrationFlags.migrated = false;
    super.onStop();
  }

  public final void initAssistantClient() {
    this.assistantClient = new AssistantIntegrationClient(this);
    String format = "#setDeviceModelId(%s)";
    String deviceModelId = "replace-with-your-device-model-id";
    String.format(format, deviceModelId);
    AssistantIntegrationClient modelClient = this.assistantClient;
    // The model id is applied only when it differs from the client's current one. If the connector
    // is not connected, only the client field changes and no config is pushed here.
    if (!TextUtils.equals(modelClient.deviceModelId, deviceModelId)) {
      modelClient.deviceModelId = deviceModelId;
      if (modelClient.connector.isConnected()) {
        MessageBuilder modelBuilder = modelClient.clientConfigBuilder();
        // An empty id clears presence bit 2 and restores the default id, while a non-empty id sets
        // the bit and stores the id.
        if (TextUtils.isEmpty(deviceModelId)) {
          modelBuilder.mutate();
          AssistantClientConfig modelConfig = (AssistantClientConfig) modelBuilder.instance();
          AssistantClientConfig defaultConfig = AssistantClientConfig.DEFAULT_INSTANCE;
          modelConfig.presenceFlags &= ~2;
          modelConfig.deviceModelId = AssistantClientConfig.DEFAULT_INSTANCE.deviceModelId;
        } else {
          modelBuilder.mutate();
          AssistantClientConfig modelConfig = (AssistantClientConfig) modelBuilder.instance();
          AssistantClientConfig defaultConfig = AssistantClientConfig.DEFAULT_INSTANCE;
          modelConfig.presenceFlags |= 2;
          modelConfig.deviceModelId = deviceModelId;
        }
        modelClient.pushClientConfig();
      }
    }
    AssistantIntegrationClient client = this.assistantClient;
    Object[] formatArgs = new Object[1];
    formatArgs[0] = Integer.valueOf(1);
    String voicePlateFormat = "#setVoicePlateMode(%d)";
    String.format(voicePlateFormat, formatArgs);
    // Voice plate mode follows the same pattern. The config stores the proto number minus one and
    // sets presence bit 1, so a proto number of 2 would be stored as 1.
    if (client.voicePlateMode != 1) {
      client.voicePlateMode = 1;
      if (client.connector.isConnected()) {
        MessageBuilder builder = client.clientConfigBuilder();
        int mode = VoicePlateModes.toProtoNumber(1);
        builder.mutate();
        AssistantClientConfig config = (AssistantClientConfig) builder.instance();
        AssistantClientConfig defaultConfig = AssistantClientConfig.DEFAULT_INSTANCE;
        if (mode == 0) {
          throw null;
        }
        config.voicePlateMode = mode - 1;
        config.presenceFlags |= 1;
        client.pushClientConfig();
      }
    }
    if (controlQueries) {
      GestureManager.getInstance().registerPriorityGearListener(gearId, this);
    }
  }

  public final void connectAssistant() {
    // State 3 counts as connected. In that state binding is skipped and the query flow starts at
    // once.
    if (this.assistantClient.getConnectionState() != 3) {
      AssistantIntegrationClient client = this.assistantClient;
      AssistantIntegrationCallback callback = new AssistantIntegrationCallback(this);
      AssistantIntegrationClient.logCall("bindService");
      AssistantIntegrationClient.logCall("maybeCancelUnBindServiceTask");
      ClientContext clientContext = client.clientContext;
      // The callback is stored before the connector state check, so the early return for a
      // connecting or connected connector still keeps the new callback.
      client.callbackHolder.callback = callback;
      // As the warning text states, states 2 and 3 mean the connector is connecting or connected,
      // so nothing is rebound.
      switch (client.connector.getState()) {
        case 2:
        case 3:
          Log.w("AssistantIntegClient", "#bindService(): calling bindService when service is connected(ing).");
          return;
        default:
          // Before a new connect, the pending result and the callback holder are reset. The
          // connect request is then chained onto connectorFuture with a direct executor, so it
          // runs on whichever thread completes that future.
          client.pendingResult = null;
          client.callbackHolder.reset();
          ConnectRequest request = (ConnectRequest) client.createConnectRequest(client.clientConfigBuilder()).build();
          AssistantConnector connector = client.connector;
          AssistantConnector.logger.newEntry()
              .atSite("com/google/android/libraries/assistant/appintegration/AssistantConnector", "connect", 88, "AssistantConnector.java")
              .logFormatted("#connect with connector: %s", connector.connectorFuture);
          connector.connectFuture = FutureTransforms.transformAsync(connector.connectorFuture, new ConnectRequestFunction(request, 1), DirectExecutor.INSTANCE);
          AssistantConnector.addLogging("connect", connector.connectFuture);
          return;
      }
    }
    FileLogger.logInfo("AssistantViewActivity", "Already binded, executing Next query");
    checkConfigMiniAvailable();
  }

  public final void checkConfigMiniAvailable() {
    // With a missing or empty query list, the activity closes instead of querying.
    if (this.queryList == null || this.queryList.isEmpty()) {
      cleanupAndFinish();
      return;
    }
    FileLogger.logDebug("AssistantViewActivity", "checkIfAssistantConfigMiniAvailable()");
    AccountConverter.addCallback(this.assistantClient.configMiniFuture(), new AssistantQueryCallback(this), DirectExecutor.INSTANCE);
  }

  public final void showErrorMessage() {
    showMessage2(R.string.error_generic_response);
  }

  public final void cleanupAndFinish() {
    if (this.assistantClient != null) {
      // The pending config future is cancelled, with interruption allowed, before the service is
      // unbound.
      this.assistantClient.configMiniFuture().cancel(true);
      this.assistantClient.unbindService();
    }
    unregisterPriorityGestureListener();
    finish();
  }
}
