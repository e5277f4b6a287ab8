package unnamed;

public interface AccountStateListener<T> {
}
