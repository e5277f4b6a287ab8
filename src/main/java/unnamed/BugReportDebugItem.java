/*
 * Builds a bug-report email and hands it to whatever app handles ACTION_SEND. It fills an HTML
 * template with the app version and, when the debug context is a BaseActivity, the active
 * garment's tag and interior revisions. It then attaches the log file URI and starts the chooser
 * target. Both a plain-text copy and the HTML body are sent.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

final class BugReportDebugItem extends DebugItem {

    @Override
    public String getTitle() {
        return "Send application logs";
    }

    @Override
    public void execute() {
        // HTML questionnaire the user fills in; the later steps append to it.
        String finalText = "<br/><b>Please give a one to three line description of your problem:</b><br/><br/><br/><b>What did you do, step by step?</b><br/><br/><br/><b>What did you expect to happen?</b><br/></br><br/><b>What actually happened?</b><br/><br/><br/>";
        try {
            // A failed package lookup is only logged, so the report is still sent, just without
            // the version line.
            String appVersion = String.format("<hr/><p><b>Version Info</b><br/><b>App</b> v%s",
                    DebugController.context.getPackageManager().getPackageInfo(
                            DebugController.context.getPackageName(), 0).versionName);
            finalText += appVersion;
        } catch (PackageManager.NameNotFoundException ex) {
            FileLogger.logErrorWithException("DebugController", "Error", ex);
        }

        // Gear details are added only when the debug menu was opened from a BaseActivity; other
        // contexts skip straight to building the intent.
        if (DebugController.context instanceof BaseActivity) {
            final String activeGear =
                    DebugController.settings.store.getActiveGearSerialNumber();
            final GearItem gearItem = GearManager.getInstance()
                    .getGearBySerial(activeGear);
            if (gearItem != null) {
                JqDevice connectedDevice = gearItem.device;
                Component tag = null;
                Component jacket = null;
                // Classifies each component by isDetached: detached ones are taken as the tag, the
                // rest as the interior. If several of one kind exist, the last one seen wins.
                if (connectedDevice != null) {
                    for (Component component : connectedDevice
                            .getDevicesView()) {
                        boolean isTag = component.isDetached();
                        if (isTag != true) {
                            jacket = component;
                        }
                        if (isTag == true) {
                            tag = component;
                        }
                    }
                }
                // With no connected device, this yields "Garment  not connected (tag Not available
                // - int Not available)", because tag and jacket stay null.
                finalText = finalText
                        + String.format("<br/><b>Garment %s</b> (tag %s - int %s)",
                        connectedDevice == null ? " not connected" : connectedDevice
                                .getDisplayName()
                        , tag == null ? "Not available" : tag.revision,
                        jacket == null ? "Not available" : jacket.revision);
            } else {
                FileLogger.logDebug("DebugController", "Active SerialNumber is empty or gear " +
                        "Item not found.");
            }
        }

        // Flushes the logger before the attachment URI is taken and shared.
        FileLogger.instanceFlush();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_EMAIL, SupportContacts.SUPPORT_EMAILS);
        intent.putExtra(Intent.EXTRA_SUBJECT, "[Jacquard Bug Report] <short description of bug>");

        // set intent data
        intent.putExtra(Intent.EXTRA_TEXT, finalText.replaceAll("<br[^>]*>", "\n")
                .replaceAll("<[^>]*>", ""));
        intent.putExtra(Intent.EXTRA_HTML_TEXT, finalText);
        Uri loggingUri = AttachmentProvider.getAttachmentUri(DebugController.context);
        intent.putExtra(Intent.EXTRA_STREAM, loggingUri);
        // Lets the receiving app read the attachment URI without holding its own permission on the
        // provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no installed app can handle the send, nothing is started and nothing is shown.
        if (intent.resolveActivity(DebugController.context.getPackageManager()) != null) {
            FileLogger.logDebug("LogReport", loggingUri.getPath());
            DebugController.context.startActivity(intent);
        }
    }
}
