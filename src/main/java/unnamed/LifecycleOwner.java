package unnamed;

/** An owner of a lifecycle that others may observe. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
