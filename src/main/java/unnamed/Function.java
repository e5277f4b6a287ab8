package unnamed;

/** A Function2 under the name the firmware update steps use. */
public interface Function<T, R> extends Function2<T, R> {
}
