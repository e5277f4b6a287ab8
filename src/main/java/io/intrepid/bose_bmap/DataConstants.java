/*
 * Shared constants: lookup file locations for the staging, production and beta environments,
 * timing delays, MAC address length in bytes, enum special-case markers and an initial version
 * string.
 */
package io.intrepid.bose_bmap;

public class DataConstants {
  public static final String STAGING_LOOKUP_FILE_URL = "https://downloads-test.vendor.example/lookup.xml";
  public static final String PRODUCTION_LOOKUP_FILE_URL = "https://downloads.vendor.example/lookup.xml";
  public static final String BETA_LOOKUP_FILE_URL = "https://downloads-beta.vendor.example/lookup.xml";


  public static final int FIRMWARE_TRANSFER_DELAY_MS = 100;


  public static final int MAC_ADDRESS_SIZE_BYTES = 6;

  public static final int RESET_DELAY_MILLIS = 3000;

  /**
   * Zero marks an ordinary value, distinct from the -1 special-case markers below.
   */
  public static final int NOT_SPECIAL_CASE = 0;
  public static final int ENUM_SPECIAL_CASE_UNKNOWN = -1;
  public static final int ENUM_SPECIAL_CASE_INVALID = -1;
  public static final int FIRMWARE_RETRY_DELAY = 10000;
  public static final String INITIAL_FIRMWARE_VERSION = "0.0.0";
}
