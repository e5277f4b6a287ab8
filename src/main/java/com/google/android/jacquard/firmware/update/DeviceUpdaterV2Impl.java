/*
 * Runs a firmware update (DFU) for a Jacquard tag and its components: it picks the images that
 * apply, uploads each from a file cached under the app's files directory, then asks the device to
 * execute it and waits for the device to come back. applyUpdates builds the list with
 * checkForUpdates and sums the file sizes for progress. startUpdate then walks the list one image
 * at a time through updateFirmware and sendUpdates, whose transfer states feed
 * continueUploadAndExecute. Progress counters, list positions and phase flags are instance fields
 * shared by these callbacks, and resetProgress clears them at the start of each applyUpdates. When
 * the list holds no module image, all uploads run first and executions follow, either
 * automatically or through executeUpdates.
 */
package com.google.android.jacquard.firmware.update;

import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.Observable2;
import unnamed.ImageInfo2;
import unnamed.Defaults;
import unnamed.DeviceMatchPredicate;
import unnamed.DeviceUpdater;
import unnamed.DfuExecuteNotifier;
import unnamed.DfuPhase;
import unnamed.DfuUtils;
import unnamed.ErrorDomain;
import unnamed.ErrorInfo2;
import unnamed.FirmwareUpdateEvent;
import unnamed.FirmwareVersion;
import unnamed.JqDevice;
import unnamed.Component;
import unnamed.ImmutableList;
import unnamed.HexUtils;
import unnamed.ImageFiles;
import unnamed.InvalidPhaseException;
import unnamed.JacquardCommands;
import unnamed.Logger;
import unnamed.LowBatteryException;
import unnamed.ModuleInfo;
import unnamed.OperationFunction;
import unnamed.PlatformAnalytics;
import unnamed.PlatformAnalyticsPayload;
import unnamed.PlatformAnalyticsPayloadBuilder;
import unnamed.PlatformEventType;
import unnamed.ReconnectFunction;
import unnamed.ResultForwarder;
import unnamed.RetryPolicy;
import unnamed.SendUpdatesSubscriber;
import unnamed.JobComparator;
import unnamed.Subscription;
import unnamed.JacquardBleManager;
import unnamed.TaskProvider;
import unnamed.TransferState;
import unnamed.UnexpectedStatusException;
import unnamed.UnsupportedCommandException;
import unnamed.UpdateComponent;
import unnamed.UpdateCompletionSubscriber;
import unnamed.UpdateData;
import unnamed.UpdateStateV2;

/** Logic for performing the byte transfer during a DFU update. */
public class DeviceUpdaterV2Impl extends DeviceUpdater {

  private static final String TAG = DeviceUpdaterV2Impl.class.getSimpleName();

  /**
   * Passed as fallbackDelay to delayCompletionIfInterposer for interposer updates, where it bounds
   * the first part of the concatenated response signal.
   */
  private static final int FALLBACK_DELAY_MS = 60_000;
  /**
   * Subdirectory of the app files directory that holds downloaded images; ImageFiles.sizeOf and
   * fileNameOf resolve images relative to it.
   */
  public static final String IMAGE_CACHE_DIR_NAME = "DfuImages";
  /**
   * Ends with a separator, so fileNameOf results are appended directly when an image is opened in
   * updateFirmware.
   */
  private final String imageInfoDirectory;

  /**
   * Phase reported in every UpdateStateV2; executeUpdates accepts a call only while it is
   * WAITING_FOR_EXECUTE, and haltAllUpdates puts it back to IDLE.
   */
  private DfuPhase currentState = DfuPhase.IDLE; // Default State
  /**
   * Bytes uploaded across all images so far, the numerator of every percentage; see
   * continueUploadAndExecute and startUpdate for how it carries over between images.
   */
  private long currentProgress;
  /**
   * Sum of all image file sizes in the current list, set in applyUpdates before any upload starts
   * and used as the divisor of every percentage.
   */
  private long totalTransferSize;
  /**
   * Last per-image progress value seen, so only the increase since the previous transfer state is
   * added to currentProgress.
   */
  private long lastProgress;
  /**
   * Index into currentUpdateDataList for execute(gear); resetProgress sets it to -1 because it is
   * incremented before each use.
   */
  private int executePosition;
  /**
   * Index into the list for startUpdate; also -1 after reset and incremented before use, and
   * rewound to 0 once when execution follows the uploads.
   */
  private int currentUpdatePosition;
  private boolean isWaitingForExecute;
  /**
   * Set by startUpdate once every image is uploaded in auto-execute sequential mode; from then on
   * startUpdate executes instead of uploading.
   */
  private boolean isUploadDone;
  /**
   * True when no module update is in the list; chosen in updateFirmware(list), so checkForUpdates
   * must have run first.
   */
  private boolean isSequentialUpdate;
  private boolean isModuleUpdateAvailable;
  /**
   * Checked on each transfer state in sendUpdates; cleared only by resetProgress, so it stays set
   * until the next applyUpdates.
   */
  private boolean isHalted;
  /**
   * Signal for the image startUpdate is currently handling; execute(gear) emits to it when it
   * pauses and completes it after the last execution.
   */
  private Observable2<UpdateStateV2> newUpdateStateSignal;
  /**
   * Set in applyUpdates and read by execute(gear) through executePosition.
   */
  private ImmutableList<UpdateData> currentUpdateDataList;

  public DeviceUpdaterV2Impl(TaskProvider taskProvider, RetryPolicy settings) {
    super(taskProvider, settings);
    // The provider must be a JacquardBleManager, or the cast throws. The path ends with a separator so
    // file names can be appended directly.
    String dir = ((JacquardBleManager) taskProvider).context.getFilesDir().getAbsolutePath();
    imageInfoDirectory = dir + File.separator + IMAGE_CACHE_DIR_NAME + File.separator;
  }

  /**
   * Sums file sizes in list order; an empty list gives 0.
   */
  private long calculateTotalTransferSize(ImmutableList<UpdateData> currentUpdateDataList) {
    long totalSize = 0;
    for (int i = 0, listSize = currentUpdateDataList.size(); i < listSize; i++) {
      totalSize += ImageFiles.sizeOf(imageInfoDirectory, currentUpdateDataList.get(i).imageInfo());
    }
    return totalSize;
  }

  /**
   * Answers only whether at least one image qualifies. Non-module images are matched against every
   * device component; module images are checked against every module revision. With no modules, a
   * module image counts only in the mandatory check (optional false), not in the optional one.
   */
  static Observable2<Boolean> checkIfUpdateAvailable(
      JqDevice gear, Set<ModuleInfo> supportedModules, List<ImageInfo2> components, boolean optional) {
    List<ImageInfo2> updateAvailable = new ArrayList<>();

    for (ImageInfo2 component : components) {
      if (component.mid() == null) {
        // An image with no mid is a non-module image and is tested against each component of the
        // device.
        for (Component gearComponent : gear.getDevicesView()) {
          if (component.isApplicableTo(gearComponent)) {
            String dfuStatus = getUpdateState(gearComponent.revision, component);
            if (optional) {
              if ("optional".equals(dfuStatus)) {
                Logger.logDebug(TAG, "Optional Update available for ujt/interposer");
                updateAvailable.add(component);
              }
            } else {
              if ("mandatory".equals(dfuStatus)) {
                Logger.logDebug(TAG, "Mandatory Update available for ujt/interposer");
                updateAvailable.add(component);
              }
            }
          }
        }
      } else {
        // component is module.
        if (supportedModules.isEmpty() && !optional) {
          // No Modules. check for mandatory updates #
          updateAvailable.add(component);
          Logger.logDebug(TAG, "No Modules Present # should be mandatory update");
        } else {
          for (ModuleInfo moduleRev : supportedModules) {

            // Each module revision is compared with the image version; an equal version gives
            // "none" and never matches.
            String dfuStatus = getUpdateState(moduleRev.revision, component);
            if (optional && "optional".equals(dfuStatus)) {
              Logger.logDebug(TAG, "Optional update available for Module");
              updateAvailable.add(component);
            } else if (!optional && "mandatory".equals(dfuStatus)) {
              Logger.logDebug(TAG, "Mandatory Update available for Module");
              updateAvailable.add(component);
            }
          }
        }
      }
    }

    return Observable2.just(!updateAvailable.isEmpty());
  }

  /**
   * Called for each transfer state of one image's upload. It folds the state into overall
   * progress, and while the upload is unfinished it emits an UPLOAD status. When the upload ends
   * it sends transfer analytics and then executes, or pauses, depending on sequential mode,
   * autoExecute and isUploadDone.
   */
  private Observable2<UpdateStateV2> continueUploadAndExecute(
      JqDevice gear,
      UpdateData updateData,
      TransferState transferState,
      Observable2<UpdateStateV2> updateSignal,
      boolean autoExecute) {

    // transferState.progress counts bytes for the current image only, so the increase since
    // lastProgress is added. Example: currentProgress 1200, lastProgress 200, new progress 500
    // gives 1200 - 200 + 500 = 1500; with totalTransferSize 3000 the percentage is 1500 * 100 /
    // 3000 = 50.
    currentProgress = currentProgress - lastProgress + transferState.progress;
    lastProgress = transferState.progress;

    // taking percentage of 0 to 100
    int percentage = (int) (currentProgress * 100 / totalTransferSize);
    boolean executedRequest = false;
    UpdateStateV2 status = UpdateStateV2.create(executedRequest, percentage, currentState);

    // A zero total or progress equal to total is treated as the end of this image's upload;
    // anything else is still in progress.
    if (transferState.total != 0 && transferState.progress != transferState.total) {
      Logger.logDebug(
          TAG,
          new StringBuilder()
              .append("Continue upload binary progress: ")
              .append(transferState.progress)
              .append(", for device : ")
              .append(gear.getAttachedDevice().serialNumber)
              .toString());
      Logger.logDebug(TAG, new StringBuilder().append("Total length: ").append(totalTransferSize).toString());

      currentState = DfuPhase.UPLOAD;
      Logger.logDebug(TAG, new StringBuilder().append("Current progress: ").append(currentProgress).toString());
      updateSignal.emit(status);
      return Observable2.just(status);

    } else {

      // when progress == total (or total is zero), upload is complete for current image.
      Logger.logDebug(TAG, "Upload complete for current image.");

      // The duration reported here runs from the start time set in sendUpdates, so it measures the
      // upload of this image.
      sendDFUAnalytics(PlatformEventType.DFU_TRANSFER_COMPLETED, gear, updateData, 0, percentage, transferState.total);
      // Restarts the clock so the later DFU_EXECUTED event measures from the end of the upload.
      gear.connectionTimes.startTime = System.currentTimeMillis();

      Logger.logDebug(TAG, new StringBuilder().append("isSequentialUpdate : ").append(isSequentialUpdate).toString());
      if (isSequentialUpdate) {
        Logger.logDebug(TAG, new StringBuilder().append("autoExecute : ").append(autoExecute).toString());
        Logger.logDebug(TAG, new StringBuilder().append("isUploadDone : ").append(isUploadDone).toString());

        // In sequential mode an image is executed only after startUpdate has marked all uploads
        // done. During the upload pass this branch reports WAITING_FOR_EXECUTE, which lets
        // startUpdate move on to the next upload.
        if (autoExecute && this.isUploadDone) {
          return execute(gear, updateData, updateSignal);
        } else {
          Logger.logDebug(TAG, "Next Updated please!");
          currentState = DfuPhase.WAITING_FOR_EXECUTE;
          status = UpdateStateV2.create(true, percentage, currentState);
          updateSignal.emit(status);
          return Observable2.just(status);
        }
      } else {

        // start execute on tag.
        if (!autoExecute) {
          Logger.logDebug(TAG, "continueUploadAndExecute is paused for user to execute!");
          this.isWaitingForExecute = true;
          currentState = DfuPhase.WAITING_FOR_EXECUTE;
          status = UpdateStateV2.create(executedRequest, percentage, currentState);
          updateSignal.emit(status);
          return Observable2.just(status);
        } else {
          return execute(gear, updateData, updateSignal);
        }
      }
    }
  }

  /**
   * With a direct connection the execute response is passed on unchanged. Otherwise the response
   * is concatenated with device notifications that carry the DFU execute extension, each wrapped
   * by DfuExecuteNotifier, and the whole is bounded by take(fallbackDelay) and limitToTwo.
   */
  static Observable2<JacquardProtocol.Response> delayCompletionIfInterposer(
      JacquardProtocol.Response response, JqDevice gear, long fallbackDelay) {
    if (gear.hasDirectConnection()) {
      return Observable2.just(response);
    }
    Logger.logVerbose(TAG, "Delaying DFU_EXECUTE completion notification for interposer #");
    Observable2<JacquardProtocol.Response> interposerResponse =
        Observable2.concat(
            Observable2.just(response).take(fallbackDelay),
            gear.getNotifications()
                .takeWhile(DeviceUpdaterV2Impl::hasDfuExecuteExtension)
                .map(new DfuExecuteNotifier(response)))
          .limitToTwo();
    return interposerResponse;
  }

  /**
   * Calls execute firmware on each downloaded image and reconnects to tag after execution is done.
   */
  private Observable2<UpdateStateV2> execute(JqDevice gear) {
    Logger.logDebug(TAG, "Execute api called");

    return Observable2.create(
        subscriber -> {
          // Starts from -1 after resetProgress, so the first call handles index 0.
          executePosition++;

          if (currentUpdateDataList.size() > executePosition) {
            Logger.logDebug(TAG, new StringBuilder().append("Execution : #").append(executePosition).toString());
            execute(gear, currentUpdateDataList.get(executePosition), subscriber)
                .flatMap((UpdateStateV2 resultResponse) -> {
                    // If the image just executed set the pause flag, the chain stops here and
                    // reports on newUpdateStateSignal. Otherwise it recurses to execute the next
                    // position.
                    if (isWaitingForExecute) {
                      Logger.logDebug(TAG, "waiting for execution!");
                      isWaitingForExecute = false;
                      newUpdateStateSignal.emit(resultResponse);
                      return Observable2.just(resultResponse);
                    } else {
                      return execute(gear);
                    }
                  })
                .subscribeTo(subscriber);
          } else {
            Logger.logDebug(TAG, "All Executions are done!");
            subscriber.complete();

            if (!newUpdateStateSignal.isCompletedSuccessfully()) {
              Logger.logDebug(TAG, "end applyUpdates.");
              newUpdateStateSignal.complete();
            }
          }
          return new Subscription();
        });
  }

  /**
   * Sends DFU_EXECUTE and then waits for the device to return before ReconnectFunction continues.
   * An image that applies to the unattached device is an interposer update and waits on the
   * delayed execute notification. Any other image waits on the device manager's task, filtered to
   * the same gear.
   */
  private Observable2<UpdateStateV2> executeAndReconnect(
      JqDevice gear, UpdateData updateData, Observable2<UpdateStateV2> updateSignal) {
    boolean isInterposerUpdate = updateData.imageInfo().isApplicableTo(gear.getUnattachedDevice());
    Logger.logDebug(TAG, new StringBuilder().append("isInterposerUpdate ").append(isInterposerUpdate).toString());
    return executeFirmware(gear, updateData)
        .flatMap(response -> {
            Logger.logDebug(TAG, "UploadBinary Completed!");
            Logger.logDebug(TAG, "Observing Device Connections!");
            if (isInterposerUpdate) {
              Logger.logDebug(TAG, " Updating Interposer!");
              return delayCompletionIfInterposer(response, gear, FALLBACK_DELAY_MS).map(new OperationFunction(gear, 8));
            }
            Logger.logDebug(TAG, "Updating UJT");
            return this.deviceManager
                .getTask()
                .takeWhile(new DeviceMatchPredicate(gear))
                .limitToTwo();
          })
        .flatMap(new ReconnectFunction(this, updateSignal, gear, updateData, 1));
  }

  /** The device test of executeAndReconnect's takeWhile: the same device, by JqDevice.equals. */
  public static boolean _lambda$executeAndReconnect$13(JqDevice gear, JqDevice other) {
    return gear.equals(other);
  }

  /**
   * Fails with IllegalStateException when no device component matches the image; otherwise it
   * requests an immediate update using that component's vendor and product ids.
   */
  private static Observable2<JacquardProtocol.Response> executeFirmware(
      JqDevice gear, UpdateData updateData) {
    Component componentToUpdate = getComponent(gear, updateData);
    if (componentToUpdate == null) {
      return Observable2.justError(new IllegalStateException("Device component is not available!"));
    }
    return gear.sendRequest(
        JacquardCommands.DFU_EXECUTE,
        JacquardProtocol.DFUExecuteRequest.newBuilder()
            .setUpdateSched(JacquardProtocol.UpdateSchedule.UPDATE_NOW)
            .setVendorId(componentToUpdate.vendorId)
            .setProductId(componentToUpdate.productId)
            .build());
  }

  /**
   * Returns the first component in the devices view that the image applies to, or null when none
   * does.
   */
  private static Component getComponent(JqDevice current, UpdateData updateData) {
    Component componentToUpdate = null;
    for (Component component : current.getDevicesView()) {
      if (updateData.imageInfo().isApplicableTo(component)) {
        return component;
      }
    }
    return componentToUpdate;
  }

  private static UpdateData getUpdateData(ImageInfo2 component, String updateState) {
    return UpdateData.create(updateState, component);
  }

  /**
   * Builds the list of non-module updates. Components are copied and sorted with
   * JobComparator.updateListComparator, so images come out in component order. An image that
   * applies to several components is added once for each of them. Mandatory images are always
   * added, optional ones only when optional is true, and "none" or any other status is dropped.
   */
  private static ArrayList<UpdateData> getUpdateList(
      JqDevice currentDevice, boolean optional, Collection<ImageInfo2> components) {

    ArrayList<UpdateData> updateList = new ArrayList<>();
    List<Component> devices = new ArrayList<>(currentDevice.getDevicesView());

    // The view is copied first so sorting does not touch the device's own collection.
    Collections.sort(devices, JobComparator.updateListComparator);

    int listSize = devices.size();
    for (int iterator = 0; iterator < listSize; iterator++) {
      Component c = devices.get(iterator);
      Logger.logDebug(TAG, new StringBuilder().append("Component Id: ").append(c.detachCount).toString());
      for (ImageInfo2 component : components) {
        // only non-module updates applicable to this device component
        if (component.mid() == null && component.isApplicableTo(c)) {

          String curUpdateState = getUpdateState(c.revision, component);
          UpdateData updateData = getUpdateData(component, curUpdateState);

          if (curUpdateState.equals("optional")) {
            // install optional updates on demand.
            Logger.logInfo(TAG, "Optional Update!");
            if (optional) {
              Logger.logInfo(TAG, "Adding optional updates.");
              updateList.add(updateData);
            }
          } else if (curUpdateState.equals("mandatory")) {
            Logger.logInfo(TAG, "Adding mandatory updates.");
            updateList.add(updateData);
          }
        }
      }
    }
    return updateList;
  }

  /**
   * Builds the module part of the list. With no supported modules, every module image is added as
   * mandatory whatever optional is. Otherwise each image is judged once per module revision, so it
   * can appear more than once. A non-empty result sets isModuleUpdateAvailable, which later turns
   * off sequential mode.
   */
  private ArrayList<UpdateData> getUpdateListForModule(
      Set<ModuleInfo> supportedModules, boolean optional, Collection<ImageInfo2> components) {
    ArrayList<UpdateData> updateList = new ArrayList<>();

    for (ImageInfo2 component : components) {

      if (component.mid() != null) {

        if (supportedModules.isEmpty()) {
          // No Modules. check for mandatory updates #
          updateList.add(getUpdateData(component, "mandatory"));
        } else {
          for (ModuleInfo moduleRev : supportedModules) {

            String curUpdateState = getUpdateState(moduleRev.revision, component);
            UpdateData updateData = getUpdateData(component, curUpdateState);

            if (curUpdateState.equals("optional")) {
              // install optional updates on demand.
              Logger.logInfo(TAG, "Optional Update!");
              if (optional) {
                Logger.logInfo(TAG, "Adding Optional updates.");
                updateList.add(updateData);
              }
            } else if (curUpdateState.equals("mandatory")) {
              Logger.logInfo(TAG, "Adding mandatory updates.");
              updateList.add(updateData);
            }
          }
        }
      }
    }
    if (!updateList.isEmpty()) {
      isModuleUpdateAvailable = true;
    }
    return updateList;
  }

  /**
   * Equal versions give "none", so an image that matches the installed version is never added.
   * Otherwise the image's own dfuStatus decides, and callers compare it with "optional" and
   * "mandatory".
   */
  private static String getUpdateState(
      FirmwareVersion currentFwVersion, ImageInfo2 newUpdateVersion) {
    return (newUpdateVersion.version().equals(currentFwVersion))
        ? "none"
        : newUpdateVersion.dfuStatus();
  }

  // Notifies if there are certain 'any' / 'optional' firmware updates for the specified gear
  private static Observable2<Boolean> isUpdateAvailable(
      JqDevice gear, List<ImageInfo2> components, boolean optional) {
    // UnsupportedCommandException from the opcode query falls back to no modules. Any other
    // error reaches the caller.
    return gear.getSupportedOpcodes()
        .onErrorResumeNext(DeviceUpdaterV2Impl::recoverFromUpdateCheck)
        .flatMap(supportedModules -> checkIfUpdateAvailable(gear, supportedModules, components, optional));
  }

  /**
   * Used in applyUpdates: a device that rejects the opcode query as unsupported is treated as
   * having no modules, and any other error passes through.
   */
  public static Observable2<Set<ModuleInfo>> recoverFromApplyUpdates(Throwable throwable) {
    if (throwable instanceof UnsupportedCommandException) {
      return Observable2.just(Collections.<ModuleInfo>emptySet());
    }
    return Observable2.justError(throwable);
  }

  /**
   * Filter for delayCompletionIfInterposer: only notifications carrying the DFU execute update
   * extension are let through.
   */
  public static boolean hasDfuExecuteExtension(JacquardProtocol.Notification notif) {
    return notif.hasExtension(
        JacquardProtocol.DFUExecuteUpdateNotification.dfuExecuteUdpateNotif);
  }

  /**
   * Returns a copy of the execute response whose status is replaced by the one in the
   * notification. A non-OK status also sends a tag-communication error event.
   */
  public static JacquardProtocol.Response toDfuExecuteResponse(
      JacquardProtocol.Response response, JacquardProtocol.Notification notif) {
    JacquardProtocol.DFUExecuteUpdateNotification dfuExecuteUpdateNotif =
        notif.getExtension(JacquardProtocol.DFUExecuteUpdateNotification.dfuExecuteUdpateNotif);
    JacquardProtocol.Status status = dfuExecuteUpdateNotif.getStatus();
    sendNotificationErrorAnalytics(notif, status);
    return response.toBuilder().setStatus(status).build();
  }

  /**
   * Compares devices with JqDevice.equals.
   */
  public static boolean isSameGear(JqDevice actualGear, JqDevice newGear) {
    Logger.logDebug(TAG, "checking connections.");
    return actualGear.equals(newGear);
  }

  /**
   * Checks if we can continue with the update flow. If we can continue, returns a success case,
   * i.e., a signal that emits a value.
   */
  public static Observable2<Set<ModuleInfo>> recoverFromUpdateCheck(Throwable throwable) {
    if (throwable instanceof UnsupportedCommandException) {
      return Observable2.just(Collections.<ModuleInfo>emptySet());
    }
    return Observable2.justError(throwable);
  }

  /**
   * Classifies the image as MODULE when it has a mid, GEAR when it applies to the unattached
   * device, and TAG otherwise. Gear info is added only for GEAR.
   */
  private static void sendDFUAnalytics(
      PlatformEventType platformEventType,
      JqDevice gear,
      UpdateData updateData,
      int startPercentage,
      int endPercentage,
      long noOfBytes) {

    UpdateComponent updateComponent;

    if (updateData.imageInfo().mid() != null) {
      updateComponent = UpdateComponent.MODULE;
    } else if (updateData.imageInfo().isApplicableTo(gear.getUnattachedDevice())) {
      updateComponent = UpdateComponent.GEAR;
    } else {
      updateComponent = UpdateComponent.TAG;
    }
    FirmwareUpdateEvent dfuInfo =
        FirmwareUpdateEvent.builder()
            .setComponent(updateComponent)
            .setNewFirmwareVersion(updateData.imageInfo().version().toString())
            .setStartPercentage(startPercentage)
            .setEndPercentage(endPercentage)
            .setDurationMs(
                PlatformEventType.DFU_TRANSFER_STARTED.equals(platformEventType)
                    ? 0
                    : (int) (System.currentTimeMillis() - gear.connectionTimes.startTime))
            .setNoOfBytes(noOfBytes)
            .build();

    PlatformAnalyticsPayloadBuilder dfuInfoEventBuilder = PlatformAnalyticsPayload.newBuilder();
    dfuInfoEventBuilder.setEventType(platformEventType);
    dfuInfoEventBuilder.dfuInfo = dfuInfo;

    dfuInfoEventBuilder.tagInfo = gear.buildDeviceInfo(platformEventType);

    if (UpdateComponent.GEAR.equals(updateComponent)) {
      dfuInfoEventBuilder.gearInfo = gear.buildEventInfo(platformEventType, 0);
    }

    PlatformAnalytics.INSTANCE.sendEvent(dfuInfoEventBuilder.build());
  }

  /**
   * The error code is the device status of an UnexpectedStatusException and ERROR_UNKNOWN for any
   * other throwable; the message is used as both key and detail.
   */
  public static void sendErrorAnalytics(Throwable throwable) {
    int status = JacquardProtocol.Status.ERROR_UNKNOWN.getNumber();
    if (throwable instanceof UnexpectedStatusException) {
      status = ((UnexpectedStatusException) throwable).status.getNumber();
    }
    ErrorInfo2 errorInfo =
        ErrorInfo2.builder()
            .setErrorDomain(ErrorDomain.DFU_FAILED.value)
            .setErrorCode(status)
            .setErrorClassName(throwable.getClass().getSimpleName())
            .setErrorMessageKey(throwable.getMessage())
            .setErrorDetail(throwable.getMessage())
            .build();

    PlatformAnalyticsPayloadBuilder errorEvent = PlatformAnalyticsPayload.newBuilder();
    errorEvent.setEventType(PlatformEventType.ERROR_DFU_FAILED);
    errorEvent.errorInfo = errorInfo;
    PlatformAnalytics.INSTANCE.sendEvent(errorEvent.build());
  }

  /**
   * Sends Error Event with error category ERROR_TAG_COMMUNICATION
   *
   * @param notif notification received from tag
   * @param status extension status
   */
  private static void sendNotificationErrorAnalytics(
      JacquardProtocol.Notification notif, JacquardProtocol.Status status) {
    // A successful status is not an error, so no event is sent.
    if (status == JacquardProtocol.Status.STATUS_OK) {
      return;
    }

    ErrorInfo2 errorInfo =
        ErrorInfo2.builder()
            .setErrorDomain(String.format("JQ:%s", notif.getDomain().name()))
            .setErrorCode(status.getNumber())
            .setErrorClassName(UnexpectedStatusException.class.getName())
            .setErrorMessageKey("NOTIFICATION")
            .setErrorDetail(notif.getOpcode().name())
            .build();

    PlatformAnalyticsPayloadBuilder errorEvent = PlatformAnalyticsPayload.newBuilder();
    errorEvent.setEventType(PlatformEventType.ERROR_TAG_COMMUNICATION);
    errorEvent.errorInfo = errorInfo;
    PlatformAnalytics.INSTANCE.sendEvent(errorEvent.build());
  }

  /**
   * Resolves the target ids, sends the transfer-start event and streams the image with
   * DfuUtils.uploadFirmware, passing each transfer state to continueUploadAndExecute. The creating
   * subscriber doubles as the update signal that continueUploadAndExecute emits to.
   */
  private Observable2<UpdateStateV2> sendUpdates(
      JqDevice currentDevice, UpdateData updateData, InputStream bufferedInputStream, boolean autoExecute) {
    return Observable2.create(
        subscriber -> {
          int componentId = 0;
          int vendorId = 0, productId = 0;
          Component componentToUpdate = getComponent(currentDevice, updateData);
          if (componentToUpdate != null) {
            componentId = componentToUpdate.detachCount;
            vendorId = componentToUpdate.vendorId;
            productId = componentToUpdate.productId;
          } else {
            vendorId = HexUtils.parseHexId(updateData.imageInfo().vid());
            productId = HexUtils.parseHexId(updateData.imageInfo().pid());
          }
          try {
            currentDevice.connectionTimes.startTime = System.currentTimeMillis();
            sendDFUAnalytics(PlatformEventType.DFU_TRANSFER_STARTED, currentDevice, updateData, 0, 100, 0);
            DfuUtils.uploadFirmware(
                    currentDevice, vendorId, productId, componentId, bufferedInputStream)
                .flatMap(transferState -> {
                    // A halt takes effect at the next transfer state and ends the chain with
                    // InterruptedException.
                    if (isHalted) {
                      return Observable2.justError(new InterruptedException("Update is halted."));
                    }
                    return continueUploadAndExecute(
                        currentDevice, updateData, transferState, subscriber, autoExecute);
                  })
                .subscribe(new SendUpdatesSubscriber(subscriber));
          } catch (IOException e) {
            sendErrorAnalytics(e);
            subscriber.error(e);
          }
          return new Subscription();
        });
  }

  /**
   * Advances to the next image and chains itself through the next() flag of each emitted status.
   * In auto-execute sequential mode it makes a second pass. Example with two images: positions 0
   * and 1 upload; reaching 2 rewinds to 0 with isUploadDone set; 0 and 1 execute; reaching 2 again
   * completes updateSignal.
   */
  private void startUpdate(
      JqDevice currentDevice,
      ImmutableList<UpdateData> updateDataList,
      Observable2<UpdateStateV2> updateSignal,
      boolean autoExecute) {

    currentUpdatePosition++;
    if (autoExecute && isSequentialUpdate) {
      // The rewind happens only once, because isUploadDone stays true afterwards.
      if (updateDataList.size() == currentUpdatePosition && !isUploadDone) {
        // reset to execute #
        Logger.logDebug(TAG, "currentPosition reset to handle execution!");
        currentUpdatePosition = 0;
        isUploadDone = true;
      }
    }
    Logger.logDebug(TAG, new StringBuilder().append("Current Position : ").append(currentUpdatePosition).toString());
    Logger.logDebug(TAG, new StringBuilder().append("List Size : ").append(updateDataList.size()).toString());
    if (updateDataList.size() > currentUpdatePosition) {
      UpdateData data = updateDataList.get(currentUpdatePosition);
      if (isUploadDone) {
        newUpdateStateSignal = execute(currentDevice, data, updateSignal);
      } else {
        newUpdateStateSignal = updateFirmware(currentDevice, data, autoExecute);
      }
      newUpdateStateSignal
        .flatMap(updateStatus -> {
            updateSignal.emit(updateStatus);
            if (!updateStatus.next()) {
              return Observable2.just(updateStatus);
            }
            Logger.logDebug(TAG, "Current update complete, NEXT!!!");
            // The finished image's size is added before the next upload starts. This offsets the
            // subtraction of lastProgress, which still holds this image's final count. Example: a
            // 1000-byte image ends at currentProgress 1000; adding 1000 gives 2000, and the next
            // image's first report of 200 gives 2000 - 1000 + 200 = 1200.
            if (!isUploadDone && currentUpdatePosition + 1 < updateDataList.size()) {
              currentProgress = currentProgress + ImageFiles.sizeOf(imageInfoDirectory, data.imageInfo());
            }
            startUpdate(currentDevice, updateDataList, updateSignal, autoExecute);
            return Observable2.just(updateStatus);
          })
        .subscribe(new UpdateCompletionSubscriber(updateSignal));
    } else {
      Logger.logDebug(TAG, "All updates are done!");
      updateSignal.complete();
    }
  }

  /**
   * Opens the image file from the cache directory; an open failure is sent to the subscriber and
   * nothing is uploaded.
   */
  private Observable2<UpdateStateV2> updateFirmware(
      JqDevice currentDevice, UpdateData data, boolean autoExecute) {

    Logger.logDebug(
        TAG,
        new StringBuilder()
            .append("Update firmware called for UJT/ interposer: ")
            .append(data.imageInfo().mid() == null)
            .toString());
    return Observable2.create(subscriber -> {
        InputStream inputStream = null;
        try {
          inputStream = new FileInputStream(imageInfoDirectory + ImageFiles.fileNameOf(data.imageInfo()));
        } catch (IOException e) {
          subscriber.error(e);
          return new Subscription();
        }
        sendUpdates(currentDevice, data, new BufferedInputStream(inputStream), autoExecute)
            .subscribeTo(subscriber);

        return new Subscription();
      });
  }

  /** Start an update on a Jacquard Tag component. */
  @Override
  public Observable2<UpdateStateV2> applyUpdates(
	JqDevice mainGear, ImmutableList<ImageInfo2> componentList, boolean autoExecute, boolean optionalUpdates) {

    // The battery check runs before any state is reset or any device request is made.
    if (!isSufficientBattery(mainGear, settings)) {
      return Observable2.justError(
          new LowBatteryException(mainGear.batteryLevel, settings.maxRetries));
    }

    // Must precede list building and startUpdate, which rely on positions starting at -1 and on
    // cleared flags.
    resetProgress();

    return mainGear
    	    .getSupportedOpcodes()
    	    .onErrorResumeNext(DeviceUpdaterV2Impl::recoverFromApplyUpdates)
    	    .flatMap((Set<ModuleInfo> modules) -> {
    	        // checkForUpdates also sets isModuleUpdateAvailable, which the updateFirmware call
    	        // below reads to choose sequential mode.
    	        currentUpdateDataList = checkForUpdates(mainGear, optionalUpdates, componentList, modules);
    	        totalTransferSize = calculateTotalTransferSize(currentUpdateDataList);
    	        return updateFirmware(mainGear, currentUpdateDataList, autoExecute);
    	      });
  }

  /** Get a list of updates. */
  @Override
  public ImmutableList<UpdateData> checkForUpdates(
	JqDevice currentDevice, boolean optional, Collection<ImageInfo2> components, Set<ModuleInfo> supportedModules) {

    // Device component updates come first and module updates after them, and that order is the
    // upload order.
    ImmutableList.Builder<UpdateData> updateList = new ImmutableList.Builder<>();
    // Compare and Create a list of things which actually need updates.
    updateList.addAll(getUpdateList(currentDevice, optional, components));
    updateList.addAll(getUpdateListForModule(supportedModules, optional, components));
    return updateList.build();
  }

  /** Kick off update process */
  @Override
  public Observable2<UpdateStateV2> executeUpdates(JqDevice mainGear) {
    // Execution can be started only while paused for it; any other phase fails with
    // InvalidPhaseException carrying that phase.
    if (currentState != DfuPhase.WAITING_FOR_EXECUTE) {
      return Observable2.justError(new InvalidPhaseException(currentState));
    }
    return execute(mainGear);
  }

  /** Halt all updates. */
  @Override
  public void haltAllUpdates() {
    // A repeated call changes nothing. The flag stops uploads at the next transfer state and is
    // cleared only by the next applyUpdates.
    if (!isHalted) {
      isHalted = true;
      currentState = DfuPhase.IDLE;
      Logger.logDebug(TAG, "Updates halted and currentState moved to IDLE.");
    } else {
      Logger.logDebug(TAG, "Updates already in halt state.");
    }
  }

  /** Check if there are any available updates for a gear */
  @Override
  public Observable2<Boolean> hasAnyUpdates(JqDevice gear, List<ImageInfo2> components) {
    // The mandatory check runs only when no optional update was found.
    return isUpdateAvailable(gear, components, true).flatMap(
        hasOptionalUpdates -> {
          if (hasOptionalUpdates) {
            return Observable2.just(true);
          }
          return isUpdateAvailable(gear, components, false);
        });
  }

  /** Check if there are any mandatory updates for a gear */
  @Override
  public Observable2<Boolean> hasMandatoryUpdates(JqDevice gear, List<ImageInfo2> components) {
    return isUpdateAvailable(gear, components, false);
  }

  /** Check if there are any optional updates for a gear */
  @Override
  public Observable2<Boolean> hasOptionalUpdates(JqDevice gear, List<ImageInfo2> components) {
    return isUpdateAvailable(gear, components, true);
  }

  /**
   * Emits an executed status with overall progress and sends the DFU_EXECUTED event for the image;
   * the components set is not read.
   */
  public UpdateStateV2 onDeviceComponentRefreshed(
      Observable2<UpdateStateV2> updateSignal,
      JqDevice tag,
      UpdateData updateData,
      Set<Component> components) {
    Logger.logDebug(TAG, "refresh device component complete!");
    boolean requestExecuted = true;
    int percentage = (int) (currentProgress * 100 / totalTransferSize);
    UpdateStateV2 status = UpdateStateV2.create(requestExecuted, percentage, currentState);
    updateSignal.emit(status);
    sendDFUAnalytics(PlatformEventType.DFU_EXECUTED, tag, updateData, 0, 100, 0);
    return status;
  }

  /**
   * Maps each emission of the gear's device list through a ReconnectFunction built for this tag
   * and image.
   */
  public Observable2 refreshDeviceComponent(
      Observable2<UpdateStateV2> newUpdateSignal, JqDevice tag, UpdateData imageInfo, JqDevice gear) {
    Logger.logDebug(TAG, "refreshing device component.");

    return gear.observeDevices()
      .map(new ReconnectFunction(this, newUpdateSignal, tag, imageInfo));
  }

  /** Calls execute on the jacquard tag device. */
  private Observable2<UpdateStateV2> execute(
      JqDevice currentDevice, UpdateData data, Observable2<UpdateStateV2> newUpdateSignal) {

    currentState = DfuPhase.EXECUTING;
    boolean requestExecuted = true;
    int percentage = (int) (currentProgress * 100 / totalTransferSize);
    UpdateStateV2 status = UpdateStateV2.create(requestExecuted, percentage, currentState);

    Logger.logDebug(TAG, "executing!");
    if (data.imageInfo().mid() != null) {
      Logger.logDebug(TAG, "Executing Module");
      // no need to disconnect and reconnect with module
      newUpdateSignal.emit(status);
      sendDFUAnalytics(PlatformEventType.DFU_EXECUTED, currentDevice, data, percentage, 100, 0);
      return Observable2.just(status);
    } else {
      Logger.logDebug(TAG, "Executing UJT");
      percentage = (int) (currentProgress * 100 / totalTransferSize);
      requestExecuted = false;
      newUpdateSignal.emit(UpdateStateV2.create(requestExecuted, percentage, currentState));
      return executeAndReconnect(currentDevice, data, newUpdateSignal);
    }
  }

  private Observable2<UpdateStateV2> updateFirmware(
      JqDevice currentDevice, ImmutableList<UpdateData> updateDataList, boolean autoExecute) {
    // Sequential mode applies only when the list has no module image; otherwise each image runs
    // through its own upload-then-execute path.
    if (!isModuleUpdateAvailable) {
      this.isSequentialUpdate = true;
    }
    return Observable2.create(
        subscriber -> {
          startUpdate(currentDevice, updateDataList, subscriber, autoExecute);
          return new Subscription();
        });
  }

  /**
   * Passes when the battery level is at least settings.maxRetries, the value set by
   * setMinimumBatteryLevelForDFU.
   */
  private static boolean isSufficientBattery(JqDevice tag, RetryPolicy settings) {
    return tag.batteryLevel >= settings.maxRetries;
  }

  /**
   * Ignores the response and returns the gear unchanged.
   */
  static JqDevice passGear(JqDevice gear, JacquardProtocol.Response response) {
    return gear;
  }

  /**
   * Orders by detachCount, highest first. Example: counts 1 and 3 give 3 - 1 = 2, a positive
   * result, so the component with count 1 sorts after the one with 3.
   */
  public static int descendingByDetachCount(Component c1, Component c2) {
    return c2.detachCount - c1.detachCount;
  }

  private void resetProgress() {
    currentProgress = 0;
    totalTransferSize = 0;
    lastProgress = 0;
    // Both positions start at -1 because execute(gear) and startUpdate increment before reading.
    executePosition = -1;
    currentUpdatePosition = -1;
    isWaitingForExecute = false;
    isUploadDone = false;
    isSequentialUpdate = false;
    isModuleUpdateAvailable = false;
    isHalted = false;
  }

  @Override
  public void setMinimumBatteryLevelForDFU(int batteryLevel) {
    // Zero or negative values are ignored and the previous threshold stays in place.
    if (batteryLevel > 0) {
      settings.maxRetries = batteryLevel;
    }
  }
}
