package unnamed;

import android.view.View;

/**
 * Logs a click on a link of the PolicyFooter before forwarding it to the callback.
 */
public final class PolicyFooterClickListener implements View.OnClickListener {

    public final PolicyFooterView footer;
    public final int index;
    public final ClickCallback callback;

    public PolicyFooterClickListener(PolicyFooterView footer, int index, ClickCallback callback) {
        this.footer = footer;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        PolicyFooterView footer = this.footer;
        int index = this.index;
        ClickCallback callback = this.callback;
        EventLogger eventLogger = footer.eventLogger;
        Object account = footer.accountSupplier.get();
        // Logs first, then records the visual-element interaction, then calls the callback.
        MessageBuilder builder = footer.logContext.toBuilder();
        builder.mutate();
        ClickLoggingProto instance = (ClickLoggingProto) builder.instance();
        // The logged action is index - 1, so index 1 logs 0. Bit 0 of bitField0_ is set with it.
        instance.action_ = index - 1;
        instance.bitField0_ |= 1;
        eventLogger.logEvent(account, (ClickLoggingProto) builder.build());
        footer.visualElements.logInteraction(ClickEventFactory.create(), view);
        // The supplier is queried again here, so the callback may receive a different account than
        // the log.
        callback.onClick(view,
                footer.accountSupplier.get());
    }
}
