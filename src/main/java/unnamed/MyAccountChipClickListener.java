package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.internal.MyAccountChip;

public final class MyAccountChipClickListener implements View.OnClickListener {
    public final MyAccountChip chip;
    public final AccountMenuComponent component;
    public final ClickLoggingProto clickLogging;

    @Override
    public final void onClick(View view) {
        MyAccountChip myAccountChip = this.chip;
        AccountMenuComponent accountMenuComponent = this.component;
        ClickLoggingProto clickLoggingProto = this.clickLogging;
        accountMenuComponent.interactionLogger.logInteraction(ClickEventFactory.tapEvent(), view);
        Object account = accountMenuComponent.model.selectedAccount();
        MessageBuilder builder = clickLoggingProto.toBuilder();
        // copyOnWrite runs before builder.instance() is touched, so the clickLogging message this
        // listener holds is left unchanged.
        builder.mutate();
        ClickLoggingProto instance = (ClickLoggingProto) builder.instance();
        instance.action_ = 9;
        // Sets the has-bit so action_ counts as present in the built message.
        instance.bitField0_ |= 1;
        // Any value of myAccountChip.displayMode other than 1 ends in NullPointerException before the event
        // is logged or the handler runs.
        if (myAccountChip.displayMode != 1) {
            builder.mutate();
            ClickLoggingProto updated = (ClickLoggingProto) builder.instance();
            throw null;
        }
        accountMenuComponent.eventLogger.logEvent(account, (ClickLoggingProto) builder.build());
        accountMenuComponent.clickHandlers.myAccountClickListener.onClick(view, account);
    }

    public MyAccountChipClickListener(MyAccountChip myAccountChip, AccountMenuComponent accountMenuComponent, ClickLoggingProto clickLoggingProto) {
        this.chip = myAccountChip;
        this.component = accountMenuComponent;
        this.clickLogging = clickLoggingProto;
    }
}
