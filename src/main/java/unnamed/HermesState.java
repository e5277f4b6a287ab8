/*
 * Holds the flag HermesEventBusProvider uses to skip repeat initialization, plus its log tag.
 */
package unnamed;

public final class HermesState {
  public static final String TAG = HermesState.class.getSimpleName();

  public boolean initialized;
}
