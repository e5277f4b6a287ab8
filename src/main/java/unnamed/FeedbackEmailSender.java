/*
 * Builds a feedback body with the app version, device model and OS release, then offers it through
 * a chooser to each installed app that handles mailto intents. The body is kept as HTML for the
 * HTML extra and is also stripped to plain text, and each candidate intent gets the same log
 * attachment URI after the log is flushed. Two contexts are used: the constructor's context
 * supplies package info, strings and the attachment, while the argument context queries handlers
 * and starts the chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackEmailSender implements FeedbackAction2 {
  private static final String TAG = FeedbackEmailSender.class.getSimpleName();
  private final Context context;

  @Override
  public final void sendFeedback(Context context) {
    String string;
    // If the package lookup fails, the version becomes an empty string and the send still goes
    // ahead.
    try {
      String packageName = this.context.getPackageName();
      PackageManager packageManager = this.context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      this.context.getResources();
      string = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      string = "";
    }
    String strValueOf =
        String.valueOf(
            String.format(
                "<hr/><p><b>Version Info</b><br/><b>App</b> %s", new Object[] {string}));
    if (strValueOf.length() != 0) {
      // The order is prompt, then version block, then phone line, e.g. "...<hr/><p><b>Version
      // Info</b><br/><b>App</b> 1.2<br/><b>Phone: </b> ModelX, 13".
      strValueOf =
          "<br/><b>Please give a one to three lines of description of your problem and what you expected</b><br/><br/><br/>"
              .concat(strValueOf);
    } else {
      strValueOf =
          new String(
              "<br/><b>Please give a one to three lines of description of your problem and what you expected</b><br/><br/><br/>");
    }
    String strValueOf2 =
        String.valueOf(
            String.format(
                "<br/><b>Phone: </b> %s, %s",
                JacquardUtils.getDeviceName(),
                Build.VERSION.RELEASE));
    if (strValueOf2.length() != 0) {
      strValueOf = strValueOf.concat(strValueOf2);
    } else {
      strValueOf = new String(strValueOf);
    }
    FileLogger.instanceFlush();
    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
    List<ResolveInfo> listQueryIntentActivities =
        context.getPackageManager().queryIntentActivities(intent, 0);
    // When no mailto handler exists, the method only logs and returns, and no chooser appears.
    if (listQueryIntentActivities == null || listQueryIntentActivities.size() <= 0) {
      FileLogger.logDebug(TAG, "Email apps are not installed");
      return;
    }
    ArrayList arrayList = new ArrayList();
    for (ResolveInfo resolveInfo : listQueryIntentActivities) {
      Intent intent2 = new Intent("android.intent.action.SEND");
      intent2.setType("*/*");
      intent2.putExtra("android.intent.extra.EMAIL", new String[] {"feedback@reports.example"});
      intent2.putExtra(
          "android.intent.extra.SUBJECT", this.context.getString(R.string.feedback_subject));
      intent2.putExtra(
          "android.intent.extra.TEXT", strValueOf.replaceAll("<br[^>]*>", "\n").replaceAll("<[^>]*>", ""));
      intent2.putExtra("android.intent.extra.HTML_TEXT", strValueOf);
      intent2.putExtra(
          "android.intent.extra.STREAM",
          AttachmentProvider.getAttachmentUri(this.context.getApplicationContext()));
      intent2.addFlags(1);
      intent2.setPackage(resolveInfo.activityInfo.packageName);
      arrayList.add(intent2);
    }
    // The first intent becomes the chooser's main target and the rest go into INITIAL_INTENTS. The
    // list is non-empty here because an empty handler query returned early.
    Intent intentCreateChooser =
        Intent.createChooser(
            (Intent) arrayList.remove(0), context.getString(R.string.select_feedback_application));
    intentCreateChooser.putExtra(
        "android.intent.extra.INITIAL_INTENTS",
        (Parcelable[]) arrayList.toArray(new Intent[arrayList.size()]));
    context.startActivity(intentCreateChooser);
  }

  public FeedbackEmailSender(Context context) {
    this.context = context;
  }
}
