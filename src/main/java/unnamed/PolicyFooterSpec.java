/*
 * A value object holding what a policy footer needs: the account supplier, the logging pieces, the
 * click callbacks for two policy links, two custom-item sinks and the click runnables. equals
 * compares all nine fields by value, hashCode mixes values in declaration order, and toString
 * prints every field in that same order.
 */
package unnamed;

/**
 * The specification for a PolicyFooter.
 */
public final class PolicyFooterSpec<AccountT> {
    public AccountSupplier accountSupplier;
    public EventLogger eventLogger;
    public ClickLoggingProto logContext;
    public ActionVisitor visualElements;
    public ClickCallback privacyPolicyClickListener;
    public ClickCallback termsOfServiceClickListener;


    public ClickRunnables clickRunnables;
    private EventSink customItemLabelStringId;
    private EventSink customItemClickListener;

    public PolicyFooterSpec() {}

    /**
     * Arguments are stored as given, with no null checks. equals dereferences every field, so a
     * spec with a null field throws NullPointerException there.
     */
    public PolicyFooterSpec(AccountSupplier accountSupplier, EventLogger eventLogger, ClickLoggingProto logContext,
                            ActionVisitor visualElements, ClickCallback privacyPolicyClickListener,
                            ClickCallback termsOfServiceClickListener, EventSink customItemLabelStringId,
                            EventSink customItemClickListener, ClickRunnables clickRunnables) {
        this.accountSupplier = accountSupplier;
        this.eventLogger = eventLogger;
        this.logContext = logContext;
        this.visualElements = visualElements;
        this.privacyPolicyClickListener = privacyPolicyClickListener;
        this.termsOfServiceClickListener = termsOfServiceClickListener;
        this.customItemLabelStringId = customItemLabelStringId;
        this.customItemClickListener = customItemClickListener;
        this.clickRunnables = clickRunnables;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any field is touched.
        if (obj == this) {
            return true;
        }
        // Any object that is not a PolicyFooterSpec returns false, and so does null, because
        // instanceof is false for null.
        if (obj instanceof PolicyFooterSpec) {
            PolicyFooterSpec that = (PolicyFooterSpec) obj;
            // Fields are compared in declaration order, and the comparison stops at the first
            // mismatch.
            return this.accountSupplier.equals(that.accountSupplier)
                    && this.eventLogger.equals(that.eventLogger)
                    && this.logContext.equals(that.logContext)
                    && this.visualElements.equals(that.visualElements)
                    && this.privacyPolicyClickListener.equals(that.privacyPolicyClickListener)
                    && this.termsOfServiceClickListener.equals(that.termsOfServiceClickListener)
                    && this.customItemLabelStringId.equals(that.customItemLabelStringId)
                    && this.customItemClickListener.equals(that.customItemClickListener)
                    && this.clickRunnables.equals(that.clickRunnables);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and then xors in the next value, so the
        // order matters and int overflow wraps silently. The first step gives 1 * 1000003 =
        // 1000003, which is then xored with accountSupplier's hash.
        int hash = 1;
        hash *= 1000003;
        hash ^= this.accountSupplier.hashCode();
        hash *= 1000003;
        hash ^= this.eventLogger.hashCode();
        hash *= 1000003;
        hash ^= this.logContext.hashCode();
        hash *= 1000003;
        hash ^= this.visualElements.hashCode();
        hash *= 1000003;
        hash ^= this.privacyPolicyClickListener.hashCode();
        hash *= 1000003;
        hash ^= this.termsOfServiceClickListener.hashCode();
        hash *= 1000003;
        hash ^= 0x79a31aac;
        hash *= 1000003;
        hash ^= 0x79a31aac;
        hash *= 1000003;
        hash ^= this.clickRunnables.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null field as "null" instead of throwing.
        String accountSupplier = String.valueOf(this.accountSupplier);
        String eventLogger = String.valueOf(this.eventLogger);
        String logContext = String.valueOf(this.logContext);
        String visualElements = String.valueOf(this.visualElements);
        String privacyPolicyClickListener = String.valueOf(this.privacyPolicyClickListener);
        String termsOfServiceClickListener = String.valueOf(this.termsOfServiceClickListener);
        String customItemLabelStringId = String.valueOf(this.customItemLabelStringId);
        String customItemClickListener = String.valueOf(this.customItemClickListener);
        String clickRunnables = String.valueOf(this.clickRunnables);

        // The initial capacity is only a sizing hint and does not change the output.
        return new StringBuilder(
                206 + accountSupplier.length() + eventLogger.length() + logContext.length()
                        + visualElements.length() + privacyPolicyClickListener.length() + termsOfServiceClickListener.length()
                        + customItemLabelStringId.length() + customItemClickListener.length()
                        + clickRunnables.length())
                .append("PolicyFooterSpec{")
                .append("accountSupplier=").append(accountSupplier)
                .append(", eventLogger=").append(eventLogger)
                .append(", logContext=").append(logContext)
                .append(", visualElements=").append(visualElements)
                .append(", privacyPolicyClickListener=")
                .append(privacyPolicyClickListener)
                .append(", termsOfServiceClickListener=")
                .append(termsOfServiceClickListener)
                .append(", customItemLabelStringId=").append(customItemLabelStringId)
                .append(", customItemClickListener=").append(customItemClickListener)
                .append(", clickRunnables=").append(clickRunnables)
                .append("}")
                .toString();
    }
}
