package unnamed;

final class ActionCallback extends ParcelableState {
  final EtaConfigFragment host;

  /**
   * resultCode is ignored and only data 1 acts. When the ability is ready, it assigns the action,
   * clears permissionDialog, and saves if saving is enabled.
   */
  @Override
  public void onResult(int resultCode, int data) {
    switch (data) {
    case 1:
      if (host.ensureAbilityReady()) {
        EtaConfigFragment etaConfigFragment = host;
        etaConfigFragment.assignAbility(etaConfigFragment.action, etaConfigFragment.triggerUuid, null);
        host.permissionDialog = false;
        if (host.viewModel.saveEnabled.value) {
          host.saveConfig();
        }
      }
    default: break;
    }
  }

  @Override
  public void onChange(int fieldId) { }

  public ActionCallback(EtaConfigFragment host) {
    this.host = host;
  }
}
