package unnamed;

/**
 * Ends a garment scan: posts the stop request (a false BooleanValue) that OnboardingActivity turns
 * into its stop-scanning message.
 */
public final class ScanTimeout implements Runnable {
    public static final Runnable RUNNABLE = new ScanTimeout();

    @Override
    public final void run() {
        EventBus2.getDefault().post(new BooleanValue(false));
    }
}
