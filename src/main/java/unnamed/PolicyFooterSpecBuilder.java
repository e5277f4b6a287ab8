/*
 * A mutable builder for PolicyFooterSpec. Its fields are public and set directly; only
 * clickRunnables has a setter, and that setter checks for null.
 */
package unnamed;

/**
 * Builder for {@link PolicyFooterSpec}.
 */
public final class PolicyFooterSpecBuilder<AccountT> {
    public AccountSupplier accountSupplier;
    public EventLogger eventLogger;
    public ClickLoggingProto logContext;
    public ActionVisitor visualElements;
    public ClickCallback privacyPolicyClickListener;
    public ClickCallback termsOfServiceClickListener;
    public EventSink customItemLabelStringId;
    public EventSink customItemClickListener;
    public ClickRunnables clickRunnables;

    public PolicyFooterSpecBuilder() {}

    /**
     * This constructor starts both custom-item fields as Absent.INSTANCE, while the no-argument
     * constructor leaves every field null.
     */
    public PolicyFooterSpecBuilder(byte[] unusedMarker) {
        this.customItemLabelStringId = Absent.INSTANCE;
        this.customItemClickListener = Absent.INSTANCE;
    }

    public final void setClickRunnables(ClickRunnables clickRunnables) {
        // A null value fails here with a NullPointerException, at the point of setting rather than
        // later.
        if (clickRunnables == null) {
            throw new NullPointerException("Null clickRunnables");
        }
        this.clickRunnables = clickRunnables;
    }
}
