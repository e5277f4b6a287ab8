/*
 * Lists the four phases that an UpdateStateV2 reports through its state() value.
 */
package unnamed;

public enum DfuPhase {
    IDLE,
    UPLOAD,
    WAITING_FOR_EXECUTE,
    EXECUTING
}
