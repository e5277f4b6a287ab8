/*
 * Wires the gesture pipeline at construction: the BLE manager goes to GestureManager first, then a
 * shared AbilityExecutionManager is created if absent and added as a gesture listener, and a
 * ReceiverRegistrar is created if absent. The engine then keeps a new repository and tracker and
 * publishes itself as the static instance.
 */
package unnamed;

import android.content.Context;

/**
 * Builds the gesture and ability pipeline once and stores itself as the instance that
 * getInstance returns.
 */
public final class AbilityEngine {
   public static AbilityEngine instance;
   public static final String TAG = AbilityEngine.class.getSimpleName();
   public final AbilityRepository abilityStorage;
   public final Context context;
   public final AbilityTracker abilityTracker;

   public AbilityEngine(Context context, JacquardBleManager jacquardBleManager) {
      this.context = context;
      // Must run before AbilityExecutionManager is built, because that constructor registers
      // itself on GestureManager.getInstance2().
      GestureManager.initialize(jacquardBleManager);
      if (AbilityExecutionManager.instance == null) {
         AbilityExecutionManager.instance = new AbilityExecutionManager();
      }

      AbilityExecutionManager abilityExecutionManager = AbilityExecutionManager.instance;
      GestureManager.getInstance2().addGestureListener(abilityExecutionManager);
      if (ReceiverRegistrar.instance == null) {
         ReceiverRegistrar.instance = new ReceiverRegistrar(context);
      }

      this.abilityStorage = new AbilityRepositoryImpl();
      this.abilityTracker = new AbilityTracker();
      instance = this;
   }

   public static AbilityEngine getInstance() {
      AbilityEngine abilityEngine = instance;
      // Throws instead of returning null when no engine has been constructed yet.
      if (abilityEngine == null) {
         FileLogger.logWarning(TAG, "Call initialize() before using getInstance()");
         throw new NullPointerException("Call initialize() before using getInstance()");
      } else {
         return abilityEngine;
      }
   }
}
