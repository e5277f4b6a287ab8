package unnamed;

/** The effect of one fragment operation, run until its context is cancelled. */
abstract class FragmentTransitionBase {
    public final FragmentOperation operation;
    public final OperationContext operationContext;

    FragmentTransitionBase(FragmentOperation operation, OperationContext operationContext) {
        this.operation = operation;
        this.operationContext = operationContext;
    }
}
