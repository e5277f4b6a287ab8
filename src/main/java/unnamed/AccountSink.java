package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of the data of one account. */
public final class AccountSink {
    public final CopyOnWriteArrayList<AccountListener> listeners = new CopyOnWriteArrayList<>();
}
