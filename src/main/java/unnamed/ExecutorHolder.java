/*
 * Holds one static ServiceFactory that every reader of EXECUTOR shares.
 */
package unnamed;

public final class ExecutorHolder {
    public static final ServiceFactory EXECUTOR = new ServiceFactory(8);
}
