package unnamed;

import java.util.List;

/**
 * One screen state for the tile screen. getAction says which ScreenAction it stands for; each
 * accessor gives the payload for one kind.
 */
public abstract class ScreenState2 {
   public abstract ScreenAction getAction();

   public abstract List<DataEntry> getSettings();

   public abstract DialogViewModel2 getPrimaryDialog();

   public abstract DialogViewModel2 getSecondaryDialog();

   public abstract DialogViewModel2 getTertiaryDialog();

   public abstract DialogViewModel2 getQuaternaryDialog();

   public abstract AlertParams getAlertParams();

   public abstract DialogViewModel2 getHeaderDialog();

   public abstract ContactStepState getProvisioningState();

   public abstract DialogViewModel2 getErrorDialog();

   public abstract DialogViewModel2 getWarningDialog();

   public abstract List<DataEntry> getDetailSettings();
}
