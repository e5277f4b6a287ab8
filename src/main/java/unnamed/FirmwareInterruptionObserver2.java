/*
 * Reacts to firmware interruption events for a tag settings presenter by switching on the event
 * type's ordinal.
 */
package unnamed;

public final class FirmwareInterruptionObserver2 extends CompletionIgnoringObserver {
    final TagSettingsPresenter presenter;

    @Override
    public final void onNext(Object obj) {
        InterruptionEvent event = (InterruptionEvent) obj;
        TagSettingsPresenter presenter = this.presenter;
        InterruptionType interruptionType = InterruptionType.CONTINUE_INTERRUPTION;
        // Ordinal 0, logged as continue, halts updates for the connected tag if there is one and
        // shows the forget confirmation even without a tag. Ordinal 1 only logs, and any other
        // value is ignored.
        switch (event.getInterruptionType().ordinal()) {
            case 0:
                FileLogger.logDebug(TagSettingsPresenter.TAG, "Continue firmware interruption is observed.");
                JqDevice device = presenter.connectedTag;
                if (device != null) {
                    presenter.firmwareManager.haltUpdates2(device.getAddress(), presenter.connectedTag.getDisplayName());
                }
                presenter.showForgetConfirmation();
                break;
            case 1:
                FileLogger.logDebug(TagSettingsPresenter.TAG, "Cancel firmware interruption is observed.");
                break;
            default:
                break;
        }
    }

    public FirmwareInterruptionObserver2(TagSettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
