/*
 * Builds a status dialog configuration from the launching intent's action and hands it to a
 * message handler. onCreate posts message 1000 carrying that configuration, scheduleUpdate posts
 * message 2000, and dismissDialog cancels both before dismissing the current dialog; onDestroy
 * calls dismissDialog first. launchIfNotForeground starts the app's launch activity when no
 * foreground process of this package is found.
 */
package com.google.jacquard.app.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.jacquard.app.R;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogButtonListener3;
import unnamed.DialogMessageHandler;
import unnamed.FileLogger;
import unnamed.StatusDialog;
import unnamed.StatusDialogData;
import unnamed.SnackBarPresenter;

/**
 * An activity to show dialogs that need to be launched from non-Activity contexts.
 */
public class JQDialogActivity extends BaseActivity {
  public static final String TAG = JQDialogActivity.class.getSimpleName();
  protected Handler handler3 = new DialogMessageHandler(this);
  public StatusDialog dialog;

  public JQDialogActivity() {}

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jq_dialog_activity_layout);
    FileLogger.logDebug(TAG, "onCreate");
    snackBarController = new SnackBarPresenter(this);
    // Touches outside the window leave the activity open.
    setFinishOnTouchOutside(false);

    // The message is posted even when the action does not match, in which case its obj is null.
    Message msg = new Message();
    msg.what = 1000;

    // A dialog is only configured for the background service action.
    StatusDialogData config = null;
    String action = getIntent().getAction();
    if ("com.google.jacquard.app.RUN_SERVICE_BACKGROUND".equals(action)) {
      config = new StatusDialogData();
      config.showNegativeButton = true;
      config.titleResId = R.string.background_service_title;
      config.messageResId = R.string.background_service_description;
      config.positiveButtonResId = R.string.background_service_action;
      config.negativeButtonResId = R.string.background_service_cancel_action;
      DialogButtonListener3 listener =
              new DialogButtonListener3(this);
      listener.action = "com.google.jacquard.app.RUN_SERVICE_BACKGROUND";
      config.listener = listener;
    }
    msg.obj = config;
    handler3.sendMessage(msg);
  }

  @Override
  protected final void onDestroy() {
    // Dismissing before super.onDestroy clears queued messages and the dialog before the base
    // teardown runs.
    dismissDialog();
    super.onDestroy();
  }

  @Override
  protected final int getLayoutResId() {
    return 0;
  }

  @Override
  protected final void scheduleUpdate() {
    handler3.sendEmptyMessage(2000);
  }

  public final void dismissDialog() {
    // removeMessages drops only messages still queued, so a 1000 or 2000 posted earlier but not
    // yet handled is never delivered after this call.
    handler3.removeMessages(1000);
    handler3.removeMessages(2000);
    if (!isDestroyed() && snackBarController != null && dialog != null) {
      snackBarController.dismissDialog(dialog);
    }
    // dialog is cleared in every case, so a second call only repeats the message removal.
    dialog = null;
  }

  /** Launches the application unless its process is already in the foreground. */
  public final void launchIfNotForeground() {
    boolean found = false;
    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
    // A null list counts as not in the foreground, so the app is launched.
    if (list != null) {
      String packageName = getPackageName();
      for (ActivityManager.RunningAppProcessInfo app : list) {
        // A process counts only when it is at foreground importance and its name equals the
        // package name, which is the default process name.
        if (app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            && app.processName.equals(packageName)) {
          found = true;
          break;
        }
      }
    }
    // Dont launch if app is already in foreground
    if (found) {
      return;
    }

    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
    startActivity(launchIntent);
  }
}
