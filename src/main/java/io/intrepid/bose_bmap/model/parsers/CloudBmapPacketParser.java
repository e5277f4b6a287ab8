/*
 * Decodes cloud-function BMAP packets. parseBmapPacket maps the packet's function and operator
 * codes to enums and hands off to one handler per function. When a handler gets a result-bearing
 * operator, it decodes the payload and gives the value to a one-shot PublishSubject registered
 * through a setter: it emits, completes, then clears the field. It then passes the same value to
 * the matching relay on the currently connected device, if there is one. ERROR replies fail a
 * pending subject for every function except GET_ALL. Parsers come either from getInstance as a
 * lazily created shared object, or fresh from getBleInstance bound to a MAC address.
 */
package io.intrepid.bose_bmap.model.parsers;

import io.intrepid.bose_bmap.model.ActiveConnectionManager;
import io.intrepid.bose_bmap.model.BmapPacket;
import io.intrepid.bose_bmap.model.BmapPacket.OPERATOR;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.Version;
import io.intrepid.bose_bmap.model.cloud.CloudUpdateConfig;
import io.intrepid.bose_bmap.model.cloud.SynchronizedCloudProperties;
import io.intrepid.bose_bmap.model.enums.ActivationState;
import io.intrepid.bose_bmap.model.enums.CloudUpdateState;
import io.intrepid.bose_bmap.model.factories.CloudPackets.FUNCTIONS;
import io.intrepid.bose_bmap.model.parsers.base.BaseBmapPacketParser;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

import unnamed.PublishSubject;

public class CloudBmapPacketParser extends BaseBmapPacketParser {

	/**
	 * Shared parser created by the first getInstance(factory) call; getBleInstance never reads or
	 * sets it.
	 */
	private static CloudBmapPacketParser INSTANCE;

	/**
	 * Fixed leading bytes of an UPDATE_STATE STATUS payload: state (1) + size (4) +
	 * version/mandatory byte (1) = 6; bytes past this are the firmware version string.
	 */
	private final int MANDATORY_UPDATE_STATE_BYTES = 6;

	/**
	 * Each subject below is stored by its setter and cleared by its handler after one result is
	 * delivered; null means no caller is waiting, and results then go only to the device relays.
	 */
	private PublishSubject<ActivationState> activatePublishSubject;
	/**
	 * Untyped because parseGetAll only signals completion through it, emitting a single null item
	 * on RESULT.
	 */
	private PublishSubject getAllPublishSubject;
	private PublishSubject<Long> installUpdatePublishSubject;
	private PublishSubject<SynchronizedCloudProperties> synchronizePublishSubject;
	private PublishSubject<CloudUpdateConfig> updateStatePublishSubject;

	/**
	 * Builds a new, unshared parser each call and binds it to the given MAC address; the shared
	 * INSTANCE is not affected.
	 */
	public static CloudBmapPacketParser getBleInstance(String macAddress, BmapPacket.BmapPacketBuilderFactory bapBuilderFactory) {
		CloudBmapPacketParser cloudBmapPacketParser = new CloudBmapPacketParser(bapBuilderFactory);
		cloudBmapPacketParser.assignBleMacAddress(macAddress);
		return cloudBmapPacketParser;
	}

	private CloudBmapPacketParser(BmapPacket.BmapPacketBuilderFactory bapBuilderFactory) {
		super(bapBuilderFactory);
	}

	@Override
	public <T extends Enum<T>> T getFunction(int value) {
		// Unchecked cast: the caller's T must be this class's FUNCTIONS enum, otherwise the
		// ClassCastException surfaces where the result is used.
		return (T) FUNCTIONS.getByValue(value);
	}

	@Override
	public void parseBmapPacket(BmapPacket bmapPacket) {
		FUNCTIONS function = FUNCTIONS.getByValue(bmapPacket.getFunction());
		OPERATOR operator = OPERATOR.getByValue(bmapPacket.getOperator());

		// Enum switch with no default: functions without a case here are dropped without logging.
		switch (function) {

			case ACTIVATE:
				parseActivate(bmapPacket, operator);
				break;

			case GET_ALL:
				parseGetAll(operator);
				break;

			case INSTALL_UPDATE:
				parseInstallUpdate(bmapPacket, operator);
				break;

			case SYNCHRONIZE:
				parseSynchronize(bmapPacket, operator);
				break;

			case UPDATE_STATE:
				parseUpdateState(bmapPacket, operator);
				break;
		}
	}

	/**
	 * Only ERROR and STATUS have any effect; the other listed operators are ignored.
	 */
	private void parseUpdateState(BmapPacket bmapPacket, OPERATOR operator) {
		switch (operator) {
			case ERROR:
				if (updateStatePublishSubject != null) {
					updateStatePublishSubject.onError(new RuntimeException("Error on Update State. Error message: " + bmapPacket.getErrorCode().getMessage()));
				}
				break;

			case START:
				break;

			case SET:
				break;

			case GET:
				break;

			case STATUS:
				// Payload: state (1 byte), update size (4 bytes), version/mandatory flag (1 byte), optional firmware version string
				ByteBuffer buffer = ByteBuffer.wrap(bmapPacket.getDataPayload());
				// The payload must hold at least 6 bytes; a shorter one throws from the buffer or
				// array reads below.
				CloudUpdateState currentState = CloudUpdateState.getByValue(buffer.get());
				// Reads bytes 1–4 big-endian, the ByteBuffer default; the mask makes them
				// unsigned, e.g. FF FF FF FE gives 4294967294 rather than -2.
				long updateSize = ((long) buffer.getInt()) & 0xFFFFFFFFL;
				// Byte 5 is split: its low 7 bits are the version, e.g. 0x85 gives ver 5.
				int ver = 0x7F & bmapPacket.getDataPayload()[5];
				// The shift sign-extends a negative byte, so & 0x1 is needed to keep only the top
				// bit; for 0x85 this gives 1, meaning mandatory.
				int mandatoryInt = bmapPacket.getDataPayload()[5] >> 7 & 0x1;
				Version firmwareVersion;
				// Bytes from index 6 onward are the version text, e.g. a 10-byte payload yields a
				// 4-byte string; exactly 6 bytes gives a null version.
				if (bmapPacket.getDataPayload().length > MANDATORY_UPDATE_STATE_BYTES) {
					byte[] firmwareVersionBytes = new byte[bmapPacket.getDataPayload().length - MANDATORY_UPDATE_STATE_BYTES];
					System.arraycopy(bmapPacket.getDataPayload(), MANDATORY_UPDATE_STATE_BYTES, firmwareVersionBytes, 0,
							bmapPacket.getDataPayload().length - MANDATORY_UPDATE_STATE_BYTES);
					try {
						String firmwareVersionString = new String(firmwareVersionBytes, "UTF-8");
						firmwareVersion = new Version(firmwareVersionString);
					} catch (UnsupportedEncodingException e) {
						logException(e);
						firmwareVersion = null;
					}
				} else {
					firmwareVersion = null;
				}
				boolean isMandatory = 1 == mandatoryInt ? true : false;
				CloudUpdateConfig cloudUpdateConfig = new CloudUpdateConfig(
						currentState,
						updateSize,
						ver,
						isMandatory,
						firmwareVersion);
				// Clearing the field after completion keeps a later STATUS from reaching a
				// completed subject; the relay below still receives every STATUS.
				if (updateStatePublishSubject != null) {
					updateStatePublishSubject.onNext(cloudUpdateConfig);
					updateStatePublishSubject.onComplete();
					updateStatePublishSubject = null;
				}
				// Unsolicited updates still reach the connected device's relay, even when no
				// subject is waiting.
				ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
				if (connectedDevice != null) {
					connectedDevice.getUpdateStateCloudBehaviorRelay().accept(cloudUpdateConfig);
				}
				break;
		}
	}

	/**
	 * Only ERROR and RESULT have effect; the first byte of a RESULT payload is passed whole to
	 * SynchronizedCloudProperties.
	 */
	private void parseSynchronize(BmapPacket bmapPacket, OPERATOR operator) {
		switch (operator) {
			case ERROR:
				if (synchronizePublishSubject != null) {
					synchronizePublishSubject.onError(new RuntimeException("Error on Synchronize. Error message: " + bmapPacket.getErrorCode().getMessage()));
				}
				break;

			case START:
				break;

			case SET:
				break;

			case GET:
				break;

			case RESULT:
				SynchronizedCloudProperties synchronizedCloudProperties = new SynchronizedCloudProperties(bmapPacket.getDataPayload()[0]);
				if (synchronizePublishSubject != null) {
					synchronizePublishSubject.onNext(synchronizedCloudProperties);
					synchronizePublishSubject.onComplete();
					synchronizePublishSubject = null;
				}
				ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
				if (connectedDevice != null) {
					connectedDevice.getSynchronizeCloudBehaviorRelay().accept(synchronizedCloudProperties);
				}
				break;
		}
	}

	/**
	 * RESULT carries a 4-byte big-endian value read as unsigned, the same way as the update size
	 * above.
	 */
	private void parseInstallUpdate(BmapPacket bmapPacket, OPERATOR operator) {
		switch (operator) {
			case ERROR:
				if (installUpdatePublishSubject != null) {
					installUpdatePublishSubject.onError(new RuntimeException("Error on Synchronize. Error message: " + bmapPacket.getErrorCode().getMessage()));
				}
				break;

			case START:
				break;

			case SET:
				break;

			case GET:
				break;

			case RESULT:
				long progress = ((long) ByteBuffer.wrap(bmapPacket.getDataPayload()).getInt()) & 0xFFFFFFFFL;
				if (installUpdatePublishSubject != null) {
					installUpdatePublishSubject.onNext(progress);
					installUpdatePublishSubject.onComplete();
					installUpdatePublishSubject = null;
				}
				ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
				if (connectedDevice != null) {
					connectedDevice.getInstallUpdateCloudBehaviorRelay().accept(progress);
				}
				break;
		}
	}

	/**
	 * The payload is never read. An ERROR reply leaves any waiting subject untouched, so only
	 * RESULT signals that subject.
	 */
	private void parseGetAll(OPERATOR operator) {
		switch (operator) {
			case ERROR:
				break;

			case START:
				break;

			case SET:
				break;

			case GET:
				break;

			case RESULT:
				if (getAllPublishSubject != null) {
					getAllPublishSubject.onNext(null);
					getAllPublishSubject.onComplete();
					getAllPublishSubject = null;
				}
				break;
		}
	}

	/**
	 * On STATUS, the first payload byte is mapped to an ActivationState, delivered once to the
	 * waiting subject and always to the device relay.
	 */
	private void parseActivate(BmapPacket bmapPacket, OPERATOR operator) {
		switch (operator) {
			case ERROR:
				if (activatePublishSubject != null) {
					activatePublishSubject.onError(new RuntimeException("Error on Activate. Error message: " + bmapPacket.getErrorCode().getMessage()));
				}
				break;

			case START:
				break;

			case SET:
				break;

			case GET:
				break;

			case STATUS:
				ActivationState activationState = ActivationState.getByValue(bmapPacket.getDataPayload()[0]);
				if (activatePublishSubject != null) {
					activatePublishSubject.onNext(activationState);
					activatePublishSubject.onComplete();
					activatePublishSubject = null;
				}
				ConnectedBoseDevice connectedDevice = ActiveConnectionManager.getConnectedDevice();
				if (connectedDevice != null) {
					connectedDevice.getActivateCloudBehaviorRelay().accept(activationState);
				}
				break;
		}
	}

	/*****************************************************************************************************************/
	/**********************************************     END PARSERS     **********************************************/
	/*****************************************************************************************************************/

	public static CloudBmapPacketParser getInstance(BmapPacket.BmapPacketBuilderFactory bmapPacketBuilderFactory) {
		// The factory is used only when no shared instance exists yet; on later calls the argument
		// is ignored.
		if (INSTANCE == null) {
			INSTANCE = new CloudBmapPacketParser(bmapPacketBuilderFactory);
		}
		return INSTANCE;
	}

	/**
	 * Can only be used after getInstance(factory) has created the shared parser.
	 */
	public static CloudBmapPacketParser getInstance() {
		if (INSTANCE == null) {
			throw new RuntimeException("You must supply factory for the first call to getInstance.");
		}
		return INSTANCE;
	}

	/**
	 * Register a subject before the request is sent; replacing one that has not finished drops it
	 * without completing or failing it.
	 */
	public void setActivatePublishSubject(PublishSubject<ActivationState> activatePublishSubject) {
		this.activatePublishSubject = activatePublishSubject;
	}

	public void setGetAllPublishSubject(PublishSubject getAllPublishSubject) {
		this.getAllPublishSubject = getAllPublishSubject;
	}

	public void setInstallUpdatePublishSubject(PublishSubject<Long> installUpdatePublishSubject) {
		this.installUpdatePublishSubject = installUpdatePublishSubject;
	}

	public void setSynchronizePublishSubject(PublishSubject<SynchronizedCloudProperties> synchronizePublishSubject) {
		this.synchronizePublishSubject = synchronizePublishSubject;
	}

	public void setUpdateStatePublishSubject(PublishSubject<CloudUpdateConfig> updateStatePublishSubject) {
		this.updateStatePublishSubject = updateStatePublishSubject;
	}
}
