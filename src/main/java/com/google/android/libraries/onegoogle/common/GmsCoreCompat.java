/*
 * Turns a GmsCoreClient into a ResultKey after running GmsCoreChecks.check, and cannot be
 * instantiated.
 */
package com.google.android.libraries.onegoogle.common;

import unnamed.GmsCoreChecks;
import unnamed.GmsCoreClient;
import unnamed.ResultKey;

public final class GmsCoreCompat {

  public static ResultKey fromClient(GmsCoreClient client) {
    // If the check throws, toResultKey is never called.
    GmsCoreChecks.check();
    return client.toResultKey();
  }

  private static void throwGmsCoreUnsupportedOperation() {
    throw new UnsupportedOperationException();
  }

  private GmsCoreCompat() {}
}
