/*
 * Names the states a firmware update can be in, from idle to up to date.
 */
package io.intrepid.bose_bmap.model.firmwareupdate;

public enum FirmwareUpdateState {
    IDLE,
    CHECKING_FOR_UPDATE,
    DOWNLOADING,
    PREPARING_TRANSFER,
    TRANSFERRING,
    PAUSED,
    READY_TO_RUN_UPDATE,
    RETRYING,
    UP_TO_DATE,
    ERROR_UPDATING_ELSEWHERE
}
