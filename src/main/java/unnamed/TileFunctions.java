/*
 * Mapping steps for reactive streams, with each shared constant fixing the branch of apply it
 * runs: error fallbacks that log and emit a default, parsers of device replies, fixed help links,
 * and small converters for UI results. The type is set only in a constructor, so each constant
 * behaves the same wherever it is reused.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.atap.jacquard.protocol.JacquardProtocol;
import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.Collection;

public final class TileFunctions implements Function2 {
   public static final TileFunctions TUTORIAL_SCREENS = new TileFunctions(17);
   public static final TileFunctions IS_UNASSIGNED = new TileFunctions(16);
   public static final TileFunctions WRAP_TILE = new TileFunctions(15);
   public static final TileFunctions ALWAYS_TRUE = new TileFunctions(14);
   public static final TileFunctions EXTRACT_TILE_ACTIVATION = new TileFunctions(13);
   public static final TileFunctions SUPPORT_URL_ACTIVATION = new TileFunctions(12);
   public static final TileFunctions SUPPORT_URL_FAQ = new TileFunctions(11);
   public static final TileFunctions SUPPORT_URL_HOME = new TileFunctions(10);
   public static final TileFunctions SUPPORT_URL_TILE = new TileFunctions(9);
   public static final TileFunctions GET_TILE_STATE_OR_FETCH = new TileFunctions(8);
   public static final TileFunctions LIFECYCLE_TRUE = new TileFunctions(4);
   public static final TileFunctions PARSE_TILE_STATE = new TileFunctions(3);
   public static final TileFunctions FALLBACK_INACTIVATED = new TileFunctions(2);
   public static final TileFunctions IS_STATUS_OK = new TileFunctions(1);
   /**
    * Built by the private constructor, so its type is 0, the tile-id read fallback; none of the
    * constants use types 5, 6 or 7.
    */
   public static final TileFunctions LOG_TILE_ID_FAILURE = new TileFunctions();
   private int type;

   @Override
   public final Object apply(Object value) {
      int type = this.type;
      // result serves only type 16, and alwaysTrue serves types 4 and 14.
      boolean result = true;
      Boolean alwaysTrue = true;
      switch(type) {
      case 0: {
         Throwable error = (Throwable)value;
         FileLogger.logDebugWithException(TileRepository.TAG, "Get tile Id failed", error);
         // Emitting Absent keeps fetchTileConfig going, so the state is still read when the tile
         // id is not.
         return Observable2.just(Absent.INSTANCE);
      }
      case 1: {
         JacquardProtocol.Response response = (JacquardProtocol.Response)value;
         FirmwareVersion minVersion = TileRepository.MIN_VERSION;
         return JacquardProtocol.Status.STATUS_OK.equals(response.getStatus());
      }
      case 2: {
         Throwable error = (Throwable)value;
         FileLogger.logDebugWithException(TileRepository.TAG, "Getting tile state failed", error);
         // A state read error becomes INACTIVATED instead of failing the stream.
         return Observable2.just(TileState.INACTIVATED);
      }
      case 3: {
         FirmwareVersion minVersion = TileRepository.MIN_VERSION;
         // A null reply counts as INACTIVATED; otherwise the text is parsed as a decimal int and
         // mapped by TileState.from, so "2" gives ACTIVATED, a non-number throws
         // NumberFormatException and an unknown number IllegalArgumentException.
         if(value == null) {
            return TileState.INACTIVATED;
         }

         return TileState.from(Integer.parseInt(value.toString()));
      }
      case 4: {
         LifecycleService service = (LifecycleService)value;
         // The service is ignored; the result is always true.
         return alwaysTrue;
      }
      case 5:
         // Types 5 to 7 all copy a Collection into an ImmutableList.
         return ImmutableList.copyOf((Collection)value);
      case 6:
         return ImmutableList.copyOf((Collection)value);
      case 7:
         return ImmutableList.copyOf((Collection)value);
      case 8: {
         JqDevice ujt = (JqDevice)value;
         String tag = OnboardingActivity.TAG3;
         // A device with a direct connection yields a basic companion device from its BLE address
         // and display name at once; otherwise its config is read and mapped with
         // OperationFunction type 16.
         return ujt.hasDirectConnection()?Observable2.just(CompanionDevice.createBasic(ujt.getBleAddress(), ujt.getDisplayName())):ujt.readUjtConfig().map(new OperationFunction(ujt, 16));
      }
      case 9: {
         String input = (String)value;
         String tag = DisconnectedHelpFragment.TAG;
         // Types 9 to 12 ignore their input and return a fixed help link; 9 and 12 return the same
         // one.
         return "https://support.google.com/jacquard/answer/7537904";
      }
      case 10: {
         String input = (String)value;
         String stateKey = NeedHelpFragment.stateKey;
         return "https://support.google.com/jacquard";
      }
      case 11: {
         String input = (String)value;
         String tag = TosNotificationFragment.TAG;
         return "https://support.google.com/jacquard/answer/7504443";
      }
      case 12: {
         String input = (String)value;
         DeviceSettings timeout = LinkDialogViewModel.TIMEOUT;
         return "https://support.google.com/jacquard/answer/7537904";
      }
      case 13: {
         JacquardProtocol.Notification notification = (JacquardProtocol.Notification)value;
         String tag = TileSyncManager.TAG;
         // Extracts the tile-activation extension from the notification.
         return (JacquardProtocol.TileActivationNotification)notification.getExtension(JacquardProtocol.TileActivationNotification.tileActivationNotification);
      }
      case 14: {
         GearTileState target = (GearTileState)value;
         return alwaysTrue;
      }
      case 15:
         return new GearTileState((GearItem)value);
      case 16:
         // True only when resultCode is -1; every other code gives false.
         return ((ActivityResult)value).resultCode != -1 ? false : result;
      default: {
         LinkResponse response = (LinkResponse)value;
         String tag = CoverTutorialPresenter.TAG;
         // Any type not handled above, 17 included, returns an Observable2 over the response's
         // tutorial screens.
         return Observable2.from(response.getTutorialScreens());
      }
      }
   }

   private TileFunctions() {
   }

   public TileFunctions(int type) {
      this.type = type;
   }
}
