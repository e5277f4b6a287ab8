package unnamed;

final class ActionCallback extends ParcelableState {
  final EtaConfigFragment host;

  /**
   * resultCode is ignored and only data 1 acts. When the ability is ready, it assigns the action,
   * clears dialogShown, and saves if the config has changes.
   */
  @Override
  public void setRange(int resultCode, int data) {
    switch (data) {
    case 1:
      if (host.ensureAbilityReady()) {
        EtaConfigFragment etaConfigFragment = host;
        etaConfigFragment.assignAbility(etaConfigFragment.action, etaConfigFragment.triggerUuid, null);
        host.dialogShown = false;
        if (host.viewModel.hasChanges.get()) {
          host.saveConfig();
        }
      }
    default: break;
    }
  }

  @Override
  public void setLimit(int fieldId) { }

  public ActionCallback(EtaConfigFragment host) {
    this.host = host;
  }
}
