package unnamed;

/**
 * The parameters needed for an account action.
 */
public final class AccountActionBinding<T> {
    public final Runnable onClick;

    public final AccountDataSource<T> source;

    public final EventLogger eventLogger;
    public final ActionVisitor visualElements;
    public final ClickLoggingProto enterLogSpec;
    public final ClickLoggingProto exitLogSpec;
    public final SelectionListener<T> listener;

    public AccountActionBinding(AccountDataSource accountDataSource, EventLogger eventLogger,
                                ClickLoggingProto action, ActionVisitor visualElements, SelectionListener listener,
                                Runnable runnable) {
        this.source = accountDataSource;
        this.eventLogger = eventLogger;
        // Two builders come from the same action, so the enter and exit specs differ only in
        // action_ (3 versus 4). Bit 0 of bitField0_ is set with each.
        MessageBuilder enterLogSpecBuilder = action.toBuilder();
        enterLogSpecBuilder.mutate();
        ClickLoggingProto enterInstance = (ClickLoggingProto) enterLogSpecBuilder.instance();
        enterInstance.action_ = 3;
        enterInstance.bitField0_ |= 1;
        this.enterLogSpec = (ClickLoggingProto) enterLogSpecBuilder.build();

        MessageBuilder exitLogSpecBuilder = action.toBuilder();
        exitLogSpecBuilder.mutate();
        ClickLoggingProto exitInstance = (ClickLoggingProto) exitLogSpecBuilder.instance();
        exitInstance.action_ = 4;
        exitInstance.bitField0_ |= 1;
        this.exitLogSpec = (ClickLoggingProto) exitLogSpecBuilder.build();

        this.visualElements = visualElements;
        this.listener = listener;
        this.onClick = runnable;
    }
}
