/*
 * Modes an NcLevel can carry; NONE prompts BoseFunction to query again.
 */
package unnamed;

public enum NcMode {

  ANR,

  CNC,

  NONE,
}
