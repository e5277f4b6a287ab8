package unnamed;

/** An action without arguments. */
public interface Action0 {
    void call();
}
