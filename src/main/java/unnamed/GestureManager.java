/*
 * Holds the single gesture hub that initialize builds around a JacquardBleManager. Its constructor
 * subscribes to that manager's statusRelay twice: triggers passing the LegacyJacquardDevice filter
 * start StartupSubscriber's task, and InferenceEvent triggers go to GestureEventSubscriber, which
 * hands them to GestureEventHandler. That handler reads the listener collections kept here, which
 * are copy-on-write lists and a concurrent map, so they can change while being iterated.
 * setActiveGear records the chosen gear and updates the active flag of every GearManager gear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GestureManager {
  public static final String TAG = GestureManager.class.getSimpleName();

  /**
   * Null until initialize runs; getInstance throws NullPointerException before then.
   */
  private static GestureManager instance;
  /**
   * Replaced wholesale by setActiveGear; GestureEventHandler only prints it.
   */
  public final    List<GearItem>    activeGears       = new ArrayList<>();
  public final    JacquardBleManager          jacquardSdk;
  public final    List<GestureListener> gestureListeners = new CopyOnWriteArrayList<>();

  /**
   * Keyed by gear id, which GestureEventHandler compares with the device's display name.
   */
  public final Map<String, GestureListener> priorityListeners = new ConcurrentHashMap<>();

  public final List<AppHolder> pinExpiryListeners = new CopyOnWriteArrayList<>();
  public final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
  /**
   * Holds the two subscriptions made in the constructor.
   */
  private final List<Subscription> subscriptions = new ArrayList<>();

  private GestureManager(JacquardBleManager bleManager) {
    super();
    jacquardSdk = bleManager;

    int i = InferenceMapper.DEFAULT_ID;

    subscriptions.add(jacquardSdk.statusRelay.filter(GearEventFilter.gestureEventFilter)
        .subscribe(new StartupSubscriber()));
    subscriptions.add(jacquardSdk.statusRelay.filter(GearEventFilter.inferenceEventFilter)
        .subscribe(new GestureEventSubscriber(this)));
  }

  public static GestureManager getInstance() {
    GestureManager manager = instance;
    if (manager == null) {
      FileLogger.logWarning(TAG, "Call initialize() before using getInstance()");
      throw new NullPointerException("Call initialize() before using getInstance()");
    }
    return manager;
  }

  /** The same instance as getInstance(). */
  public static GestureManager getInstance2() {
    return getInstance();
  }

  public static GestureManager initialize(JacquardBleManager bleManager) {
    // A second call keeps the first instance and ignores the new bleManager.
    if (instance != null) {
      FileLogger.logWarning(TAG, "initialize() should be called only once!");
    } else {
      instance = new GestureManager(bleManager);
    }
    return instance;
  }

  public final void addGestureListener(GestureListener listener) {
    List<GestureListener> gl = gestureListeners;
    // Skips duplicates, so a listener registered twice still hears each gesture once.
    boolean contains = gl.contains(listener);
    if (!contains) {
      gestureListeners.add(listener);
    }
  }

  public final void addStateListener(StateListener listener) {
    List<StateListener> sl = stateListeners;
    boolean contains = sl.contains(listener);
    if (!contains) {
      stateListeners.add(listener);
    }
  }

  public final void registerPriorityGearListener(String gearId, GestureListener listener) {
    String TAG = GestureManager.TAG;
    FileLogger.logDebug(TAG, "registerPriorityGearListener");
    // Replaces any listener already registered for this gear id; a null id or listener makes
    // ConcurrentHashMap throw NullPointerException.
    priorityListeners.put(gearId, listener);
  }

  public final void setActiveGear(GearItem gear) {
    String TAG = GestureManager.TAG;
    FileLogger.logDebug(TAG, "setActiveGear() called!!!");
    // Clearing first leaves this gear as the only entry.
    activeGears.clear();
    activeGears.add(gear);
    GearManager gearManager = GearManager.getInstance();

    for (GearItem item : gearManager.gearItems) {
      // Matches by serial number, so every GearItem that shares the serial becomes active and all
      // others become inactive.
      if (item.garment.getSerialNumber().equals(gear.garment.getSerialNumber())) {
        item.garment.setActive(true);

        StringBuilder sb = new StringBuilder("Setting Gear ");
        sb.append(item.garment.getSerialNumber());
        sb.append(" active");
        FileLogger.logDebug(GearManager.TAG, sb.toString());
        continue;
      }

      item.garment.setActive(false);
      StringBuilder sb = new StringBuilder("Setting Gear ");
      sb.append(item.garment.getSerialNumber());
      sb.append(" inactive");
      FileLogger.logDebug(GearManager.TAG, sb.toString());
    }

    // Syncs only after every flag has been updated.
    gearManager.syncGearsToFirebase();
  }

  public final void removeGestureListener(GestureListener listener) {
    List<GestureListener> gl = gestureListeners;
    boolean contains = gl.contains(listener);
    if (contains) {
      gestureListeners.remove(listener);
    }
  }

  public final void unregisterPriorityGearListener(String gearId) {
    String TAG = GestureManager.TAG;
    FileLogger.logDebug(TAG, "unregisterPriorityGearListener");
    priorityListeners.remove(gearId);
  }
}
