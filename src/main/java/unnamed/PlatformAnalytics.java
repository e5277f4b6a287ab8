/*
 * Turns analytics payloads into transport events through one shared instance. sendEvent needs a
 * backend in api and drops events while disabled. It builds the proto with ProtoEventBuilder, and
 * for urgent backends it first appends a JSON record to a size-capped cache file shared through
 * AnalyticsFileStore. It then schedules the event in a delivery mode chosen by priority.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Event;
import com.google.jacquard.sdk.logging.proto2api.JacquardSdkLogging.JacquardSdkEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

/** Platform Analytics based on Google Transport API. */
public final class PlatformAnalytics {

  public BasePlatformAnalytics api;

  private static final String TAG = PlatformAnalytics.class.getSimpleName();
  public static final PlatformAnalytics INSTANCE = new PlatformAnalytics();

  private PlatformAnalytics() {}

  /**
   * This function enables/disables the platform analytics api. True will turn it on and false will
   * turn it off. The api is enabled by default.
   */
  public void setEnabled(boolean flag) {
    // With no backend the flag is not stored, so calling this before api is assigned has no
    // effect.
    if (api != null) {
      FileLogger.logVerbose(
          BasePlatformAnalytics.TAG, String.format("Platform analytics %s", flag ? "Enabled" : "Disabled"));
      api.enabled = flag;
    }
  }

  /**
   * This function is the public entry to the platform analytics api and forwards the payload to the
   * initialized implementation. Urgent events are also appended to a JSON cache file. If no api has
   * been initialized, nothing is sent.
   */
  public void sendEvent(PlatformAnalyticsPayload payload) {
    // The event type is dereferenced here, so a payload without one throws NullPointerException
    // before any check.
    FileLogger.logDebug(TAG, "sendAnalyticsEvent for " + payload.eventType.name());
    if (api == null) {
      FileLogger.logError(TAG, "You have not initialized PlatformAnalyticsApi");
      return;
    }

    // A consent change is still sent while disabled; every other type is dropped with an info log.
    if (!api.enabled && payload.eventType != PlatformEventType.USER_CONSENT_CHANGED) {
      FileLogger.logInfo(BasePlatformAnalytics.TAG, "Platform Analytics is disabled.");
      return;
    }

    if (api.transport != null) {

      JacquardSdkEvent event =
          ProtoEventBuilder.toProto(payload, api.context.getPackageName(), api.instanceId);

      // The cache write runs only for urgent backends that hold a file store; other priorities go
      // straight to scheduling.
      if (api.priority == EventPriority.URGENT) {
        AnalyticsFileStore fileStore = api.fileStore;
        if (fileStore != null) {
          String instanceId = api.instanceId;
          String packageName = api.context.getPackageName();
          String recordInstanceId = api.instanceId;
          AnalyticsEventRecordBuilder record = AnalyticsEventRecord.newBuilder();
          record.setPlatform("ANDROID");
          record.setTimestampMs(Clock.now().millis);
          record.setPackageName(packageName);
          record.setInstanceId(recordInstanceId);
          record.setEventType(payload.eventType.name());
          DeviceInfo tagInfo = payload.tagInfo;
          // Absent parts are written as the text null rather than omitted, so every record has the
          // same fields.
          record.tagInfoJson = tagInfo != null ? AnalyticsUtils.toJson(tagInfo) : "null";
          InferenceEvent2 gearInfo = payload.gearInfo;
          record.gearInfoJson = gearInfo != null ? AnalyticsUtils.toJson(gearInfo) : "null";
          ModuleInfo3 moduleInfo = payload.moduleInfo;
          record.moduleInfoJson = moduleInfo != null ? AnalyticsUtils.toJson(moduleInfo) : "null";
          BatteryInfoPayload batteryInfo = payload.batteryInfo;
          record.batteryInfoJson = batteryInfo != null ? AnalyticsUtils.toJson(batteryInfo) : "null";
          FirmwareUpdateEvent dfuInfo = payload.dfuInfo;
          record.dfuInfoJson = dfuInfo != null ? AnalyticsUtils.toJson(dfuInfo) : "null";
          // The payload has no tag fault, gmrSessionInfo or tag stats part, so these get fixed
          // values: an empty array here and null for the other two.
          record.tagFaultInfoJson = "[]";
          ErrorInfo2 errorInfo = payload.errorInfo;
          record.errorInfoJson = errorInfo != null ? AnalyticsUtils.toJson(errorInfo) : "null";
          record.gmrSessionInfoJson = "null";
          AnalyticsEvent2 cloudApiInfo = payload.cloudApiInfo;
          record.cloudApiInfoJson = cloudApiInfo != null ? AnalyticsUtils.toJson(cloudApiInfo) : "null";
          record.tagStatsInfoJson = "null";
          SdkInfo sdkInfo = payload.sdkInfo;
          if (sdkInfo != null) {
            record.setSdkVersion(sdkInfo.version);
            record.sdkInfoJson = AnalyticsUtils.toJson(sdkInfo);
          } else {
            record.setSdkVersion("null");
            record.sdkInfoJson = "null";
          }
          String json = AnalyticsUtils.toJson(record.build());
          // Checking the size, rolling over and writing all happen under this lock, so concurrent
          // senders cannot interleave bytes or both open a new file.
          synchronized (AnalyticsFileStore.LOCK) {
            try {
              byte[] bytes = json.getBytes();
              File currentFile = fileStore.file;
              // Append to the current file while it stays within 10 MB, else start a new one.
              if (currentFile != null && currentFile.length() + bytes.length + 3L <= 10485760L) {
                // Each record after the first is preceded by a comma. For example, a
                // 10,485,700-byte file and a 100-byte record give 10,485,803, which is over
                // 10,485,760, so a new file starts instead.
                fileStore.outputStream.write(",".getBytes());
              } else {
                // The old stream is closed before a new file replaces it, so only one stream stays
                // open.
                OutputStream previousStream = fileStore.outputStream;
                if (previousStream != null) {
                  previousStream.close();
                }
                File directory = new File(fileStore.context.getCacheDir(), "/Analytics/");
                directory.mkdirs();
                // The name joins the Base64 of the instance id with the current time formatted as
                // yyyyMMddHHmmss.SSS.
                String fileName = String.format("analytics_events_%1$s_%2$s.json",
                    Base64.encodeToString(instanceId.getBytes(), Base64.NO_WRAP),
                    new SimpleDateFormat("yyyyMMddHHmmss.SSS").format(Long.valueOf(Clock.now().millis)));
                try {
                  fileStore.file = new File(directory.getPath(), fileName);
                  fileStore.outputStream = new FileOutputStream(fileStore.file);
                } catch (IOException e) {
                  FileLogger.logErrorWithException(AnalyticsFileStore.TAG, "IO Error", e);
                  fileStore.file = null;
                  fileStore.outputStream = null;
                  throw e;
                }
                fileStore.outputStream.write("[".getBytes());
              }
              fileStore.outputStream.write(bytes);
            } catch (IOException e) {
              FileLogger.logErrorWithException(AnalyticsFileStore.TAG, "IO Error", e);
            }
          }
        }
      }

      // URGENT maps to an urgent event, LOW to telemetry, and DEFAULT or anything else to data.
      // Each event gets a callback that logs the outcome.
      switch (api.priority) {
        case URGENT:
          api.transport.schedule(
              Event.ofUrgent(event), new EventScheduleCallback(event));
          break;
        case LOW:
          api.transport.schedule(
              Event.ofTelemetry(event), new EventScheduleCallback(event));
          break;
        case DEFAULT:
        default:
          api.transport.schedule(
              Event.ofData(event), new EventScheduleCallback(event));
      }
    } else {
      FileLogger.logError(
          BasePlatformAnalytics.TAG, "Platform analytics has not been initialized correctly. Returning.");
    }
  }

}
