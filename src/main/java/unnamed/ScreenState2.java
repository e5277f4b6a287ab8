package unnamed;

import java.util.List;

/**
 * One screen state for the tile screen. getKind says which ScreenAction it stands for; each
 * accessor gives the payload for one kind.
 */
public abstract class ScreenState2 {
   public abstract ScreenAction getKind();

   public abstract AlertDialogViewModel showDisconnectedErrorAlertDialog();

   public abstract AlertParams showSettingSnackbar();

   public abstract AlertDialogViewModel showTileActivated();

   public abstract AlertDialogViewModel showOpenTileAppAlertDialog();

   public abstract AlertDialogViewModel showFirmwareUpdateAlertDialog();

   public abstract AlertDialogViewModel showErrorAlertDialog();

   public abstract List<ConfigValue> updateConfig();

   public abstract List<ConfigValue> assign();

   public abstract AlertDialogViewModel showTileDeactivateAlertDialog();

   public abstract AlertDialogViewModel showTileDisableAlertDialog();

   public abstract ContactStepState showTileActivationPendingDialog();
}
