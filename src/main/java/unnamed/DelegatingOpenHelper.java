package unnamed;

/** An open helper that wraps another one. */
public interface DelegatingOpenHelper extends SupportOpenHelper {
    SupportOpenHelper getDelegate();
}
