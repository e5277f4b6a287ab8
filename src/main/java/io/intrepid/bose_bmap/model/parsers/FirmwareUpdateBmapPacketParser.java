/*
 * Drives an over-the-air firmware update for a connected device, from finding and downloading an
 * image to transferring, validating and running it. A background check fetches the newest image
 * description, compares versions and stores the image and its release notes in app-private files.
 * It then asks the device for its update state. Each reply packet is routed by function to a
 * handler that sends the next request: state, synchronize, init, chunked data transfer, validate
 * and run. Most errors fall back to a delayed reset, whose reply queries the state again. A serial
 * update handles port 1 first and then port 0, and `currentPort` tracks which one is being worked
 * on.
 */
package io.intrepid.bose_bmap.model.parsers;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import io.intrepid.bose_bmap.Log;
import io.intrepid.bose_bmap.event.bmap_internal.FirmwareUpdateVersionEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SendBmapPacketEvent;
import io.intrepid.bose_bmap.event.bmap_internal.SppDisconnectedEvent;
import io.intrepid.bose_bmap.event.external.firmware.DisplayFirmwareNotificationEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareDownloadUpdate;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareTransferErrorEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareTransferProgress;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpToDateEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpdateBusyEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpdateReadyEvent;
import io.intrepid.bose_bmap.event.external.firmware.FirmwareUpdateUserRecoverableError;
import io.intrepid.bose_bmap.factory.FirmwareUpdateReadyEventFactory;
import io.intrepid.bose_bmap.interfaces.FirmwareTransferListener;
import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.ImageInfo;
import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.enums.BoseProductId;
import io.intrepid.bose_bmap.model.enums.FirmwareTransferState;
import io.intrepid.bose_bmap.model.enums.NotificationBitmask;
import io.intrepid.bose_bmap.model.factories.FirmwareUpdatePackets;
import io.intrepid.bose_bmap.model.factories.NotificationPackets;
import io.intrepid.bose_bmap.model.firmwareupdate.FirmwareUpdateData;
import io.intrepid.bose_bmap.model.firmwareupdate.FirmwareUpdateState;
import io.intrepid.bose_bmap.model.parsers.base.BmapHandlerEvents;
import io.intrepid.bose_bmap.model.parsers.base.IntermediatedBmapPacketParser;
import io.intrepid.bose_bmap.service.bmap.XmlUpdateProcessingUtils;
import io.intrepid.bose_bmap.utils.ArrayUtils;
import io.intrepid.bose_bmap.utils.FirmwareTransferRunnable;
import io.intrepid.bose_bmap.utils.ReverseCrc32;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.Action1;
import unnamed.ActionSubscriber;
import unnamed.ErrorAction;
import org.greenrobot.eventbus.EventBus;
import unnamed.Observable;
import unnamed.PublishSubject;

/**
 * Holds one update session's progress in mutable fields shared by the packet handlers, the
 * background download task and the transfer callbacks; a process-wide instance comes from
 * `getInstance`, while `getBleInstance` makes a separate one per address.
 */
public class FirmwareUpdateBmapPacketParser extends IntermediatedBmapPacketParser implements BmapHandlerEvents {
	private static final String TAG = "Bmap";
	/**
	 * Highest sequence number sent with data chunks; after 255 the counter wraps back to 0.
	 */
	private static final int MAX_SEQUENCE_NUMBER = 255;
	/**
	 * Run errors in this list are reported to the user as recoverable instead of triggering a
	 * reset.
	 */
	private static final BmapPacket.ERROR[] USER_ACTION_RECOVERABLE_RUN_ERRORS = new BmapPacket.ERROR[] { BmapPacket.ERROR.OTA_NO_CHARGER };

	private boolean isFirmwareUpdateNotifyAllowed;
	private int firmwareNotificationId;
	private ImageInfo updateImage;
	private byte[] updateData;
	private FirmwareTransferRunnable firmwareTransferRunnable;
	private Handler handler;
	/**
	 * Byte offset at which the device wants the transfer to resume, read from the synchronize
	 * status and passed to both init and the transfer runnable.
	 */
	private int startingByteIndex;
	/**
	 * Checksum produced when the last chunk has been handed out; it must be set before validation,
	 * otherwise a ready-for-validate state leads to a reset.
	 */
	private ReverseCrc32 reverseCrc32;
	/**
	 * Port that requests are addressed to: 1 while the first stage of a serial update runs,
	 * otherwise 0. `cleanupAndReset` puts it back to 0.
	 */
	private int currentPort;
	private FirmwareUpdateData firmwareUpdateData;
	/**
	 * Set by `setupSerialUpdate`; makes `runUpdate` run port 1 first and lets `onRoutingConnected`
	 * skip setup when the port-0 stage is already under way.
	 */
	private boolean performUpdateInSeries;
	/**
	 * True between sending the port-1 run and starting the port-0 run, so the port-0 run is sent
	 * once, either on port-1 PROCESSING or on routing disconnect.
	 */
	private boolean runningComponentUpdate;
	/**
	 * Sequence number for the next chunk, advanced after each chunk is posted.
	 */
	private int currentSequenceNumber;
	/**
	 * Checked by the transfer listener before it schedules the next chunk, so pausing takes effect
	 * after the chunk in flight.
	 */
	private boolean transferPaused;
	/**
	 * When false, the next IDLE state reports IDLE to the device relay and turns this back to true
	 * instead of synchronizing again.
	 */
	private boolean restartAutomatically = true;
	private static FirmwareUpdateBmapPacketParser INSTANCE;
	/**
	 * Cleared when the device answers a sequenced chunk with FUNC_NOT_SUPP; it then stays false
	 * and later chunks use plain data-transfer packets that are one byte larger.
	 */
	private boolean useSequenceNumbers = true;
	private ScheduledExecutorService executorService;
	/**
	 * Supplied by `runUpdate` and completed when the device reports PROCESSING for a run request,
	 * so `runUpdate` must be called before that reply arrives.
	 */
	private PublishSubject runUpdatePublishSubject;

	private FirmwareUpdateBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
		super(bmapPacketBuilderFactory);
	}

	/**
	 * Looks up a second index through the STETSON extra lookup URL and returns that image if its
	 * version is newer. The release notes URL from the first image is copied onto it, and the
	 * first image is kept when the lookup or the comparison fails.
	 */
	private ImageInfo checkStetsonUrlAndChooseLatestImage(ImageInfo image, ConnectedBoseDevice boseDevice) {
		ImageInfo imageDueToLookupAndIndexFiles = image;
		String releaseNotesUrl = image.getReleaseNotesUrl();

		String stetsonExtraUrl = XmlUpdateProcessingUtils.fetchUrlFromLookupFile(interimBmapInterface.getIndexFileConfiguration().getStetsonExtraUrl());
		if (stetsonExtraUrl != null) {
			ImageInfo extraStetsonImage = XmlUpdateProcessingUtils.fetchUpdateImageFromIndexFile(stetsonExtraUrl, boseDevice);
			if (extraStetsonImage != null && isPrimaryImageOlderVersionThanSecondaryImage(imageDueToLookupAndIndexFiles, extraStetsonImage)) {
				extraStetsonImage.setReleaseNotesUrl(releaseNotesUrl);
				return extraStetsonImage;
			}
		}

		return imageDueToLookupAndIndexFiles;
	}

	/**
	 * Streams the image over HTTPS into an app-private file named after the image, reusing the 8
	 * KB buffer. After an IOException the partial file is deleted so later existence checks treat
	 * the download as missing.
	 */
	private void downloadImageFile(int fileSize) {
		String downloadPath = "https://" + updateImage.getReleaseHttpHost() + updateImage.getReleaseUrlPath() + updateImage.getFileName();
		int readTotal = 0;
		int bytesRead;
		byte[] buffer = new byte[8192];
		// Progress events are throttled to at most one per 500 ms of wall-clock time.
		int updateFrequency = 500;
		FirmwareDownloadUpdate downloadUpdate;
		BufferedInputStream bufferedInputStream = null;
		FileOutputStream fileOutputStream = null;

		// Progress is reported as total and a countdown value that starts at fileSize, e.g.
		// fileSize 1000 with 400 bytes read reports 601, and ends at 0.
		postEvent(new FirmwareDownloadUpdate(fileSize, fileSize));
		long updateTime = System.currentTimeMillis();
		try {
			bufferedInputStream = new BufferedInputStream(new URL(downloadPath).openStream(), 8192);
			fileOutputStream = interimBmapInterface.getContext().openFileOutput(updateImage.getFileName(), Context.MODE_PRIVATE);
			while ((bytesRead = bufferedInputStream.read(buffer)) >= 0) {
				fileOutputStream.write(buffer, 0, bytesRead);
				readTotal += bytesRead;
				long newTime = System.currentTimeMillis();
				if ((newTime - updateTime) >= updateFrequency) {
					postEvent(new FirmwareDownloadUpdate(fileSize, fileSize - readTotal + 1));
					updateTime = newTime;
				}
			}
			bufferedInputStream.close();
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			interimBmapInterface.getContext().deleteFile(updateImage.getFileName());
		} finally {
			if (bufferedInputStream != null) {
				try {
					bufferedInputStream.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}

			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}

			// Posted from finally, so the final 0 countdown is sent whether the download succeeded
			// or failed.
			downloadUpdate = new FirmwareDownloadUpdate(fileSize, 0);
			postEvent(downloadUpdate);
		}
	}

	/**
	 * Copies the release notes into the app-private file named by the image; an empty URL skips
	 * it, and an IOException deletes the partial file.
	 */
	private void downloadReleaseNotes(String releaseNotesUrl) {
		if (TextUtils.isEmpty(releaseNotesUrl)) {
			return;
		}

		InputStream is = null;
		OutputStream os = null;
		try {
			int bytesRead;
			byte[] buffer = new byte[8192];
			os = interimBmapInterface.getContext().openFileOutput(updateImage.getReleaseNotesFileName(),
					Context.MODE_PRIVATE);
			is = new BufferedInputStream(new URL(releaseNotesUrl).openStream());

			while ((bytesRead = is.read(buffer)) >= 0) {
				os.write(buffer, 0, bytesRead);
			}
			os.flush();
		} catch (IOException ignore) {
			interimBmapInterface.getContext().deleteFile(updateImage.getReleaseNotesFileName());

		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ignored) {
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * Resolves the index URL from the configured lookup file and reads the matching image for the
	 * device; returns null when there is no bridge, no configuration, no index URL or no match.
	 */
	private ImageInfo fetchLatestImage(ConnectedBoseDevice boseDevice) {
		ImageInfo updateImage = null;
		if (interimBmapInterface != null && interimBmapInterface.getIndexFileConfiguration() != null) {
			String indexFileUrl =
					XmlUpdateProcessingUtils.fetchUrlFromLookupFile(interimBmapInterface.getIndexFileConfiguration().getIndexFileUrl());
			if (indexFileUrl != null) {
				updateImage = XmlUpdateProcessingUtils.fetchUpdateImageFromIndexFile(indexFileUrl, boseDevice);
				// Only STETSON products get the extra lookup for a possibly newer image.
				if (updateImage != null && boseDevice.getBoseProductId().equals(BoseProductId.STETSON)) {
					updateImage = checkStetsonUrlAndChooseLatestImage(updateImage, boseDevice);
				}
			}
		}
		return updateImage;
	}

	/**
	 * Builds a new parser bound to a BLE MAC address instead of using the shared singleton.
	 */
	public static FirmwareUpdateBmapPacketParser getBleInstance(String macAddress, BmapPacket.BmapPacketBuilderFactory builder) {
		FirmwareUpdateBmapPacketParser firmwareUpdateBmapPacketParser = new FirmwareUpdateBmapPacketParser(builder);
		firmwareUpdateBmapPacketParser.assignBleMacAddress(macAddress);
		return firmwareUpdateBmapPacketParser;
	}

	/**
	 * Only returns the instance created earlier by `getInstance(factory)`; throws if that has not
	 * been called yet.
	 */
	public static FirmwareUpdateBmapPacketParser getInstance() {
		if (INSTANCE == null) {
			throw new RuntimeException("You must supply a factory for the first call to getInstance.");
		}
		return INSTANCE;
	}

	/**
	 * Returns true only when `Version.compareTo` yields exactly -1, i.e. the primary image's
	 * version sorts before the secondary one's.
	 */
	private boolean isPrimaryImageOlderVersionThanSecondaryImage(ImageInfo primaryImage, ImageInfo secondaryImage) {
		Version primaryVersion = new Version(primaryImage.getVersion());
		Version secondaryVersion = new Version(secondaryImage.getVersion());
		return primaryVersion.compareTo(secondaryVersion) == -1;
	}

	private void log(String text) {
		Log.d(TAG, text);
	}

	/**
	 * Reply to a plain data-transfer packet. An error stops pending chunk sends and
	 * re-synchronizes so the device reports where to resume, and a result queries the state that
	 * decides the next step.
	 */
	private void parseDataTransfer(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
		switch (operator) {
			case ERROR:
				if(handler != null) {
					handler.removeCallbacks(firmwareTransferRunnable);
				}
				interimBmapInterface.getBmapInterface().sendFirmwareUpdateSynchronize(currentPort);
				log("FIRMWARE_UPDATE DATA_TRANSFER ERROR");
				break;

			case RESULT:
				interimBmapInterface.getBmapInterface().sendGetFirmwareUpdateState(currentPort);
				break;

			default:
				logBadOp(bmapPacket.getFunction(), operator.getValue());
		}
	}

	/**
	 * Reply to a sequenced data-transfer packet; works like the plain handler but also handles an
	 * unsupported function.
	 */
	private void parseDataTransferWithSequenceNumber(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
		switch (operator) {
			case ERROR:
				BmapPacket.ERROR error = bmapPacket.getErrorCode();

				if(handler != null) {
					handler.removeCallbacks(firmwareTransferRunnable);
				}

				// The device does not accept sequence numbers, so the transfer restarts from
				// `startingByteIndex` using plain packets.
				if (error == BmapPacket.ERROR.FUNC_NOT_SUPP) {
					useSequenceNumbers = false;
					startFirmwareTransfer();
				} else {
					if (error == BmapPacket.ERROR.FBLOCK_SPECIFIC) {
						log("INCORRECT SEQUENCE NUMBER");
					}
					// Any other error, including FBLOCK_SPECIFIC, re-synchronizes so the device
					// states the offset to resume from.
					interimBmapInterface.getBmapInterface().sendFirmwareUpdateSynchronize(currentPort);
				}
				break;

			case RESULT:
				interimBmapInterface.getBmapInterface().sendGetFirmwareUpdateState(currentPort);
				break;
		}
	}

	/**
	 * Init result starts the chunked transfer; init error leads to a delayed reset.
	 */
	private void parseInit(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
		switch (operator) {
			case ERROR:
				interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
				log("FIRMWARE_UPDATE INIT ERROR");
				break;

			case RESULT:
				startFirmwareTransfer();
				break;

			default:
				logBadOp(bmapPacket.getFunction(), operator.getValue());
		}
	}

	/**
	 * A reset reply always triggers a state query, which re-enters the state machine through
	 * `processFirmwareUpdateState`.
	 */
	private void parseReset() {
		interimBmapInterface.getBmapInterface().sendGetFirmwareUpdateState(currentPort);
	}

	/**
	 * Reply to a run request. PROCESSING from port 1 in a serial update starts the run on port 0;
	 * errors are reported to the user or answered with a delayed reset.
	 */
	private void parseRun(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
		switch (operator) {
			case PROCESSING:
				// Completes the caller's subject for every PROCESSING reply, including the port-1
				// stage of a serial update.
				runUpdatePublishSubject.onCompleted();

				if (runningComponentUpdate && bmapPacket.getPort() == 1) {
					runningComponentUpdate = false;
					postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getRunPacket(0)));
				}
				break;

			case ERROR:
				BmapPacket.ERROR error = bmapPacket.getErrorCode();
				// A recoverable run error, such as OTA_NO_CHARGER, is left to the user, so no
				// reset is sent.
				if (ArrayUtils.contains(USER_ACTION_RECOVERABLE_RUN_ERRORS, error)) {
					postEvent(new FirmwareUpdateUserRecoverableError(error), 17);
				} else {
					interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
				}
				log("FIRMWARE_UPDATE RUN ERROR");
				break;
		}
	}

	private void parseState(BmapPacket bmapPacket) {
		// The first payload byte, read as unsigned 0..255, selects the transfer state.
		FirmwareTransferState transferState = FirmwareTransferState.getFirmwareUpdateStateByValue(bmapPacket.getDataPayload()[0] & 0xff);
		processFirmwareUpdateState(transferState);
	}

	/**
	 * A synchronize status carries the resume offset and the version the device already holds; an
	 * error leads to a delayed reset.
	 */
	private void parseSynchronize(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
		switch (operator) {
			case ERROR:
				interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
				log("FIRMWARE_UPDATE SYNCHRONIZE ERROR");
				break;

			case STATUS:
				processSynchronizeStatus(bmapPacket.getDataPayload());
				break;

			default:
				logBadOp(bmapPacket.getFunction(), operator.getValue());
		}
	}

	/**
	 * A failed validation deletes the stored image so the restarted check downloads it again; a
	 * successful one queries the state to move on.
	 */
	private void parseValidate(BmapPacket bmapPacket, BmapPacket.OPERATOR operator) {
		File dir;

		switch (operator) {
			case ERROR:
				if (updateImage != null) {
					dir = new File(interimBmapInterface.getContext().getFilesDir(), updateImage.getFileName());
					dir.delete();
				}
				checkForFirmwareUpdate();
				log("FIRMWARE_UPDATE VALIDATE ERROR");
				break;

			case RESULT:
				interimBmapInterface.getBmapInterface().sendGetFirmwareUpdateState(currentPort);
				break;

			default:
				logBadOp(bmapPacket.getFunction(), operator.getValue());
		}
	}

	/**
	 * Maps a device transfer state to the next step: reset on error, validate, switch from port 1
	 * to port 0 or announce readiness, synchronize from idle, or report that the device is busy.
	 */
	private void processFirmwareUpdateState(FirmwareTransferState transferState) {
		Log.d("Bmap FT State", transferState.name());
		ConnectedBoseDevice device = ActiveConnectionManager.getConnectedDevice();

		switch (transferState) {
			case ERROR:
				interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
				Log.d("Bmap FT State", "processFirmwareUpdateState ERROR");
				break;

			case READY_FOR_VALIDATE:
				// Validation needs the checksum from a finished transfer in this session; without
				// it the device is reset.
				if (reverseCrc32 != null) {
					sendFirmwareUpdateValidate();
				} else {
					interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
				}
				break;

			case READY_FOR_RUN_UPDATE:
				// After port 1 is ready to run, the same state is queried on port 0 before
				// readiness is announced.
				if (currentPort == 1) {
					currentPort = 0;
					interimBmapInterface.getBmapInterface().sendGetFirmwareUpdateState(currentPort);
				} else {
					if (updateImage != null) {
						interimBmapInterface.getEventPoster().postEvent(
								new FirmwareUpdateVersionEvent(updateImage.getVersion()),
								4
						);
					}
					// The notification is posted once and then disabled until
					// `allowFirmwareUpdateNotification(true)` is called again.
					if (isFirmwareUpdateNotifyAllowed) {
						EventBus.getDefault().postSticky(
								new DisplayFirmwareNotificationEvent(firmwareNotificationId)
						);
						allowFirmwareUpdateNotification(false);
					}

					sendFirmwareUpdateReadyEvent();
					if (device != null) {
						device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.READY_TO_RUN_UPDATE);
					}
				}
				break;

			// Idle normally means a fresh start, so a synchronize follows. After
			// `resetTransfer(false)` the idle state is only reported, and automatic restart is
			// enabled again.
			case IDLE:
				if (restartAutomatically) {
					interimBmapInterface.getBmapInterface().sendFirmwareUpdateSynchronize(currentPort);
				} else {
					restartAutomatically = true;
					device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.IDLE);
				}
				break;

			// The device is already waiting for data that this session did not start, so the
			// update is reported as busy elsewhere.
			case READY_FOR_DATA_TRANSFER:
				interimBmapInterface.getEventPoster().postEvent(new FirmwareUpdateBusyEvent(), 5);

				if (device != null) {
					device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.ERROR_UPDATING_ELSEWHERE);
				}
				break;
		}
	}

	/**
	 * Reads the synchronize status and sends init with the resume offset, total size and version
	 * from either caller-supplied update data or the downloaded image.
	 */
	private void processSynchronizeStatus(byte[] synchStatusMessage) {
		String version;

		log("processSynchronizeStatus(...)");

		ByteBuffer buffer = ByteBuffer.wrap(synchStatusMessage);
		buffer.get();
		startingByteIndex = buffer.getInt();

		// The version length is the payload length minus the 5 header bytes, so a payload shorter
		// than 5 bytes cannot be parsed here.
		byte[] nameArray = new byte[synchStatusMessage.length - 5];
		buffer.get(nameArray);
		try {
			version = new String(nameArray, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
			version = "0.0.0";
		}

		Log.d("Bmap synch", "Target Version: " + version);

		// Caller-supplied data from `startFirmwareUpdate` wins over the downloaded image. A
		// version of "0.0.0", which is also the fallback when decoding fails, or a matching
		// version allows init; anything else resets.
		if (firmwareUpdateData != null && (version.equals("0.0.0") || version.equals(firmwareUpdateData.getVersion().toString()))) {
			updateData = firmwareUpdateData.getUpdateImage();
			interimBmapInterface.getBmapInterface().sendFirmwareUpdateInit(
					currentPort,
					firmwareUpdateData.getTarget() == 1,
					startingByteIndex,
					updateData.length,
					firmwareUpdateData.getVersion().toString());
			Log.d("Bmap synch", "Init: Target = " +
					firmwareUpdateData.getTarget() +
					" Starting from byte: " +
					startingByteIndex +
					" Total bytes: " +
					updateData.length +
					" Version = " +
					firmwareUpdateData.getVersion());
		} else if (updateImage != null && (version.equals("0.0.0") || version.equals(updateImage.getVersion()))) {
			int bytesToRead;
			InputStream fileInputStream = null;

			try {
				// Reads the whole downloaded image into memory; the buffer is sized from
				// `available()`, but at least 1 byte, so a zero estimate still lets the read loop
				// make progress.
				fileInputStream = interimBmapInterface.getContext().openFileInput(updateImage.getFileName());
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				byte[] buffer2 = new byte[Math.max(fileInputStream.available(), 1)];
				while ((bytesToRead = fileInputStream.read(buffer2)) != -1) {
					byteArrayOutputStream.write(buffer2, 0, bytesToRead);
				}

				fileInputStream.close();
				byteArrayOutputStream.flush();

				updateData = byteArrayOutputStream.toByteArray();

				// A target value of 1 is passed to init as true; the length comes from the image
				// description, not from the bytes read.
				interimBmapInterface.getBmapInterface().sendFirmwareUpdateInit(
						currentPort,
						(updateImage.getTarget() == 1),
						startingByteIndex,
						updateImage.getLength(),
						updateImage.getVersion()
				);

				Log.d(
						"Bmap synch",
						"Init: Target = " +
								updateImage.getTarget() +
								" Starting from byte: " +
								startingByteIndex +
								" Total bytes: " +
								updateImage.getLength() +
								" Version = " +
								updateImage.getVersion()
				);
			} catch (IOException ex) {
				ex.printStackTrace();
				interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
				Log.d("Bmap synch", "Resetting");
			} finally {
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException ignored) {
					}
				}
			}
		} else {
			interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
			Log.d("Bmap synch", "Resetting");
		}
	}

	/**
	 * Builds the ready event from the stored release notes file name (or null when there is no
	 * image) and posts each emitted event through `postFirmwareUpdateReadyEvent`.
	 */
	private void sendFirmwareUpdateReadyEvent() {
		String releaseNotesUrl = updateImage != null ? updateImage.getReleaseNotesFileName() : null;
		Observable readyEventObservable = FirmwareUpdateReadyEventFactory.observe(interimBmapInterface.getContext(), releaseNotesUrl);
		Action1 onNext = new Action1<FirmwareUpdateReadyEvent>() {
			@Override
			public void call(FirmwareUpdateReadyEvent firmwareUpdateReadyEvent) {
				FirmwareUpdateBmapPacketParser.this.postFirmwareUpdateReadyEvent(firmwareUpdateReadyEvent);
			}
		};
		ErrorAction onError = ErrorAction.INSTANCE;
		if (onError == null) {
			throw new IllegalArgumentException("onError can not be null");
		}
		readyEventObservable.subscribe(new ActionSubscriber(onError, onNext));
	}

	/**
	 * Sends the validate packet with the checksum captured when the transfer finished.
	 */
	private void sendFirmwareUpdateValidate() {
		postEvent(
				new SendBmapPacketEvent(
						FirmwareUpdatePackets.getValidatePacket(
								currentPort,
								reverseCrc32.getReverseCrc32Result()
						)
				)
		);
	}

	/**
	 * Starts the chunked transfer of `updateData` from `startingByteIndex`; with no data, or an
	 * offset beyond its length, the device is reset instead.
	 */
	private void startFirmwareTransfer() {
		log("startFirmwareTransfer(...)");
		if (updateData != null && updateData.length >= startingByteIndex) {

			handler = new Handler();
			// Port 1 takes 60-byte chunks and port 0 takes 128. One byte is kept for the sequence
			// number when it is used, e.g. 127 bytes per chunk on port 0.
			int maxPacketSize;
			if (currentPort == 1) {
				maxPacketSize = 60;
			} else {
				maxPacketSize = 128;
			}
			if (useSequenceNumbers) {
				maxPacketSize--;
			}

			// Callbacks from the transfer runnable: each chunk is posted as a packet, the next run
			// is scheduled 100 ms later unless paused, and completion stores the checksum.
			FirmwareTransferListener firmwareTransferListener = new FirmwareTransferListener() {
				@Override
				public void continueTransfer() {
					if (!transferPaused) {
						handler.postDelayed(firmwareTransferRunnable, 100);
					}
				}

				// The final empty data-transfer packet ends the transfer; its RESULT reply leads
				// to a state query and then validation.
				@Override
				public void onTransferComplete(ReverseCrc32 reverceCrc32) {
					reverseCrc32 = reverceCrc32;
					postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getDataTransferPacket(currentPort, new byte[0])));
				}

				@Override
				public void onTransferError(FirmwareTransferErrorEvent firmwareTransferErrorEvent) {
					postEvent(firmwareTransferErrorEvent, 2);
				}

				@Override
				public void onTransferUpdate(byte[] data, int transferredCount, int totalCount, long percent) {
					FirmwareTransferProgress transferProgressEvent = new FirmwareTransferProgress(transferredCount, totalCount, percent);
					postEvent(transferProgressEvent);
					ConnectedBoseDevice device = ActiveConnectionManager.getConnectedDevice();

					if (device != null) {
						device.getFirmwareTransferProgressBehaviorSubject().onNext(transferProgressEvent);
					}

					if (useSequenceNumbers) {
						postEvent(new SendBmapPacketEvent(
								FirmwareUpdatePackets.getDataTransferWithSequenceNumberStartPacket(
										currentPort,
										currentSequenceNumber,
										data
								)
						));

						// Counts 0, 1, ..., 255 and then wraps to 0.
						if (currentSequenceNumber < MAX_SEQUENCE_NUMBER) {
							currentSequenceNumber++;
						} else {
							currentSequenceNumber = 0;
						}
					} else {
						postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getDataTransferPacket(currentPort, data)));
					}
				}
			};

			firmwareTransferRunnable = new FirmwareTransferRunnable(
					updateData,
					startingByteIndex,
					maxPacketSize,
					firmwareTransferListener
			);
			// The first chunk is sent right away on the calling thread; later chunks are sent from
			// `handler` via `continueTransfer`.
			firmwareTransferRunnable.run();

			ConnectedBoseDevice device = ActiveConnectionManager.getConnectedDevice();

			if (device != null) {
				device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.TRANSFERRING);
			}
		} else {
			interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset(currentPort);
		}
	}

	/**
	 * Cancels any check still running, then runs a fresh download check on a new single-thread
	 * executor for the current port.
	 */
	public synchronized void checkForFirmwareUpdate() {
		// Force canceling all currently-running threads
		shutdownExecutor();

		executorService = Executors.newSingleThreadScheduledExecutor();
		executorService.execute(new FirmwareDownloadRunnable(currentPort));
	}

	/**
	 * Stops pending chunk sends and the background check, drops loaded image bytes and leaves
	 * serial mode on port 0.
	 */
	public void cleanupAndReset() {
		if (handler != null)
			handler.removeCallbacks(firmwareTransferRunnable);
		shutdownExecutor();

		updateData = null;
		performUpdateInSeries = false;
		currentPort = 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends Enum<T>> T getFunction(int uint7) {
		return (T) FirmwareUpdatePackets.FUNCTIONS.getByValue(uint7);
	}

	@Override
	public void onProductIdChanged() {
		cleanupAndReset();
		checkForFirmwareUpdate();
	}

	/**
	 * Enables firmware-update notifications. Unless the port-0 stage of a serial update is already
	 * in progress, it resets, switches to serial mode on port 1 and checks again;
	 * `setupSerialUpdate` must come after `cleanupAndReset`, which clears serial mode.
	 */
	public void onRoutingConnected() {
		postEvent(
				new SendBmapPacketEvent(
						NotificationPackets.setGetByFunctionBlockPacket(
								1,
								NotificationBitmask.ENABLE,
								BmapPacket.FUNCTION_BLOCK.FIRMWARE_UPDATE
						)
				)
		);

		if (!performUpdateInSeries || currentPort != 0) {
			cleanupAndReset();
			setupSerialUpdate();
			checkForFirmwareUpdate();
		}
	}

	/**
	 * If the port-1 run was sent and routing drops, the port-0 run is started now; otherwise a
	 * port-1 session is abandoned.
	 */
	public void onRoutingDisconnected() {
		if (runningComponentUpdate) {
			runningComponentUpdate = false;
			postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getRunPacket(0)));
		} else if (currentPort == 1) {
			cleanupAndReset();
		}
	}

	@Override
	public void onServiceDestroyed() {
		cleanupAndReset();
	}

	@Override
	public void onSppDisconnectedEvent(SppDisconnectedEvent event) {
		cleanupAndReset();
	}

	/**
	 * Dispatches a reply by function to its handler; function-block info is ignored and unknown
	 * functions are logged.
	 */
	@Override
	public void parseBmapPacket(BmapPacket bmapPacket) {
		FirmwareUpdatePackets.FUNCTIONS function = FirmwareUpdatePackets.FUNCTIONS.getByValue(bmapPacket.getFunction());
		BmapPacket.OPERATOR operatorEnum = BmapPacket.OPERATOR.getByValue(bmapPacket.getOperator());

		switch (function) {
			case DATA_TRANSFER:
				parseDataTransfer(bmapPacket, operatorEnum);
				break;

			case DATA_TRANSFER_WITH_SEQUENCE_NUMBER:
				parseDataTransferWithSequenceNumber(bmapPacket, operatorEnum);
				break;

			case INIT:
				parseInit(bmapPacket, operatorEnum);
				break;

			case RESET:
				parseReset();
				break;

			case RUN:
				parseRun(bmapPacket, operatorEnum);
				break;

			case STATE:
				parseState(bmapPacket);
				break;

			case SYNCHRONIZE:
				parseSynchronize(bmapPacket, operatorEnum);
				break;

			case VALIDATE:
				parseValidate(bmapPacket, operatorEnum);
				break;

			case FUNCTION_BLOCK_INFO:
				break;

			case UNKNOWN:
			default:
				logBadOp(bmapPacket.getFunction(), operatorEnum.getValue());
		}
	}

	/**
	 * Only sets the flag and reports PAUSED; the chunk already scheduled still goes out, but no
	 * further one is scheduled.
	 */
	public void pauseTransfer() {
		transferPaused = true;
		ConnectedBoseDevice device = ActiveConnectionManager.getConnectedDevice();
		if (device != null) {
			device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.PAUSED);
		}
	}

	public void postFirmwareUpdateReadyEvent(FirmwareUpdateReadyEvent firmwareUpdateReadyEvent) {
		interimBmapInterface.getEventPoster().postEvent(firmwareUpdateReadyEvent, 5);
	}

	/**
	 * Schedules a retry on the current executor; nothing happens once the executor has been shut
	 * down or cleared.
	 */
	public synchronized void recheckForFirmwareUpdate(Runnable firmwareCheckRunner, long delayInMilliSeconds) {
		if (executorService != null && !executorService.isShutdown()) {
			executorService.schedule(firmwareCheckRunner, delayInMilliSeconds, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Stops chunk sends and asks the device to reset; with false, caller-supplied data is dropped
	 * and the coming IDLE state does not restart the transfer.
	 */
	public void resetTransfer(boolean automatically) {
		restartAutomatically = automatically;
		if (!automatically) {
			firmwareUpdateData = null;
		}
		transferPaused = false;
		if (handler != null) {
			handler.removeCallbacks(firmwareTransferRunnable);
		}
		interimBmapInterface.getBmapInterface().sendDelayedFirmwareUpdateReset();
	}

	/**
	 * Reports TRANSFERRING and runs the transfer runnable again on the handler, which resumes the
	 * chunk loop.
	 */
	public void resumeTransfer() {
		transferPaused = false;
		ConnectedBoseDevice device = ActiveConnectionManager.getConnectedDevice();
		if (device != null) {
			device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.TRANSFERRING);
		}
		if (handler != null) {
			handler.post(firmwareTransferRunnable);
		}
	}

	/**
	 * Sends the run request. In serial mode port 1 runs first and port 0 follows when port 1
	 * reports PROCESSING or routing drops.
	 */
	public void runUpdate(PublishSubject runUpdateSubject) {
		runUpdatePublishSubject = runUpdateSubject;
		if (performUpdateInSeries) {
			runningComponentUpdate = true;
			postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getRunPacket(1)));
		} else {
			postEvent(new SendBmapPacketEvent(FirmwareUpdatePackets.getRunPacket(0)));
		}
	}

	/**
	 * Interrupts any running check and clears the reference, so `recheckForFirmwareUpdate` stops
	 * scheduling until a new check starts.
	 */
	public synchronized void shutdownExecutor() {
		if (executorService != null && !executorService.isShutdown()) {
			executorService.shutdownNow();
		}
		executorService = null;
	}

	/**
	 * Starts an update from caller-supplied data, which `processSynchronizeStatus` prefers over a
	 * downloaded image, by querying the state on port 0.
	 */
	public void startFirmwareUpdate(FirmwareUpdateData firmwareUpdateData) {
		transferPaused = false;
		this.firmwareUpdateData = firmwareUpdateData;

		ConnectedBoseDevice connectedBoseDevice = ActiveConnectionManager.getConnectedDevice();

		if (connectedBoseDevice != null) {
			connectedBoseDevice.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.PREPARING_TRANSFER);
			connectedBoseDevice.getNewFirmwareVersionBehaviorRelay().accept(firmwareUpdateData.getVersion());
		}

		interimBmapInterface.getBmapInterface().sendGetFirmwareUpdateState(0);
	}

	/**
	 * Creates the shared instance on the first call; later calls return it and ignore the factory
	 * passed in.
	 */
	public static FirmwareUpdateBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
		if (INSTANCE == null) {
			INSTANCE = new FirmwareUpdateBmapPacketParser(bmapPacketBuilderFactory);
		}

		return INSTANCE;
	}

	public void allowFirmwareUpdateNotification(boolean allowed) {
		isFirmwareUpdateNotifyAllowed = allowed;
	}

	public void setFirmwareNotificationId(int notifiationId) {
		firmwareNotificationId = notifiationId;
	}

	/**
	 * Switches to serial mode, starting on port 1.
	 */
	public void setupSerialUpdate() {
		performUpdateInSeries = true;
		currentPort = 1;
	}

	/**
	 * Background check that runs on the executor: it fetches the image description, compares
	 * versions, downloads what is missing and starts the device state query, or retries every 10
	 * seconds on failure.
	 */
	private class FirmwareDownloadRunnable implements Runnable {
		private int port;

		public FirmwareDownloadRunnable(int port) {
			this.port = port;
		}

		@Override
		public void run() {
			ConnectedBoseDevice device = ActiveConnectionManager.getConnectedDevice();

			if (device != null) {
				device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.CHECKING_FOR_UPDATE);
			}
			// Stored in the shared field that the packet handlers read when they load, validate or
			// announce the image.
			updateImage = fetchLatestImage(device);

			if (updateImage == null || device == null) {
				resetAfterDelay();
				return;
			}

			Version deviceVersion = new Version(device.getCurrentFirmwareVersion());
			Version updateImageVersion = new Version(updateImage.getVersion());

			device.getNewFirmwareVersionBehaviorRelay().accept(updateImageVersion);

			// A device version equal to or newer than the image counts as up to date, and nothing
			// is downloaded.
			if (deviceVersion.compareTo(updateImageVersion) >= 0) {
				log("Firmware up to date");
				postEvent(new FirmwareUpToDateEvent(), 5);
				device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.UP_TO_DATE);
				return;
			} else {
				File fileDirect = new File(interimBmapInterface.getContext().getFilesDir(), updateImage.getFileName());
				// An image file already on disk is reused. A validation error deletes it, which
				// forces a new download.
				if (!fileDirect.exists()) {
					device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.DOWNLOADING);
					downloadImageFile(updateImage.getLength());
				}

				File releaseNotesFile = new File(interimBmapInterface.getContext().getFilesDir(),
						updateImage.getReleaseNotesFileName());
				if (!releaseNotesFile.exists()) {
					downloadReleaseNotes(updateImage.getReleaseNotesUrl());
				}

				// Checked again because a failed download deletes its partial file; only an image
				// present on disk moves on to the device state query.
				if (fileDirect.exists()) {
					device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.PREPARING_TRANSFER);
					interimBmapInterface.getBmapInterface().sendGetFirmwareUpdateState(port);
					shutdownExecutor();
				} else {
					resetAfterDelay();
				}
			}
		}

		/**
		 * Reports RETRYING and schedules this same task again after 10 000 ms on the current
		 * executor.
		 */
		private void resetAfterDelay() {
			ConnectedBoseDevice device = ActiveConnectionManager.getConnectedDevice();
			if (device != null) {
				device.getFirmwareUpdateStateBehaviorRelay().accept(FirmwareUpdateState.RETRYING);
			}
			recheckForFirmwareUpdate(this, 10000);
		}
	}
}
