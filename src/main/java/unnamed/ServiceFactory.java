/*
 * Builds or looks up one service per get call, chosen by the index, and many cases register the
 * result with ComponentRegistry before returning it. Cases that call new produce a fresh object on
 * every call, as does index 1, which builds a new thread pool each time.
 */
package unnamed;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;

/**
 * get() returns the object for the index given at construction; the no-arg constructor leaves index
 * 0.
 */
public final class ServiceFactory implements Factory {
   private int index;

   // Forces ItemRegistry to be initialized.
   public static void touchItemRegistry() {
      ImmutableMap<String, RegisteredItem> items = ItemRegistry.ITEMS;
   }

   @Override
   public final Object get() {
      switch(this.index) {
      case 0:
         return new TileRepository();
      case 1: {
         // Threads come from ThreadDefaults.FACTORY and are then named "VisualElements #0", "#1"
         // and so on, non-daemon and at normal priority; the cached pool adds threads on demand
         // and reuses idle ones.
         ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
         threadFactoryBuilder.setNameFormat("VisualElements #%d");
         threadFactoryBuilder.setDaemon(false);
         threadFactoryBuilder.setPriority(Thread.NORM_PRIORITY);
         threadFactoryBuilder.setThreadFactory(ThreadDefaults.FACTORY);
         ListeningExecutorService executor = AccountConverter.listeningDecorator(Executors.newCachedThreadPool(threadFactoryBuilder.build()));
         ComponentRegistry.register(executor);
         return executor;
      }
      case 2:
         return new SessionHolder();
      case 3: {
         ResultFactory factory = ResultFactory.kindDefault;
         ComponentRegistry.register(factory);
         return factory;
      }
      case 4: {
         ResultFactory factory = ResultFactory.kindThree;
         ComponentRegistry.register(factory);
         return factory;
      }
      case 5: {
         ResultFactory factory = ResultFactory.kindOne;
         ComponentRegistry.register(factory);
         return factory;
      }
      case 6: {
         ResultFactory factory = ResultFactory.kindTwo;
         ComponentRegistry.register(factory);
         return factory;
      }
      case 7:
         return GilKeyHolder.getInstance();
      case 8:
         return new AccountConverter();
      case 9: {
         ResultFactory factory = ResultFactory.kindFour;
         ComponentRegistry.register(factory);
         return factory;
      }
      case 10: {
         ResultFactory factory = ResultFactory.kindFive;
         ComponentRegistry.register(factory);
         return factory;
      }
      case 11:
         return new EventAggregator();
      case 12:
         return new ThreadLocalRegistry();
      case 13:
         // throw null raises a NullPointerException, so indexes 13 and 14 yield no object.
         throw null;
      case 14:
         throw null;
      case 15:
         return new AssistantLauncher();
      case 16:
         return new UpdateQueue();
      case 17:
         return new AbilityConfigRepository();
      case 18: {
         UpgradeDialogView dialogView = DialogManager.getInstance();
         ComponentRegistry.register(dialogView);
         return dialogView;
      }
      case 19: {
         GearManager gearManager = GearManager.getInstance();
         ComponentRegistry.register(gearManager);
         return gearManager;
      }
      // Any index outside 0 to 19, negatives included, falls through to AbilityRegistry.
      default: {
         AbilityRegistry abilityRegistry = AbilityRegistry.getInstance();
         ComponentRegistry.register(abilityRegistry);
         return abilityRegistry;
      }
      }
   }

   public ServiceFactory() {
   }

   public ServiceFactory(int index) {
      this.index = index;
   }

   /**
    * Does not depend on the index; each call returns a new transmitter.
    */
   public static ClearcutMetricSnapshotTransmitter createTransmitter() {
      return new ClearcutMetricSnapshotTransmitter();
   }
}
