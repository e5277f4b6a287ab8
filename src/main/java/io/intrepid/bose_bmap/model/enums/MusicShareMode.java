/*
 * Two music-share modes held as plain constants, with no code attached.
 */
package io.intrepid.bose_bmap.model.enums;

public enum MusicShareMode {
    MUSIC_SAME_PID,
    MUSIC_SAME_TYPE,
}
