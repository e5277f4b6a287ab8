package unnamed;

import android.os.CancellationSignal;

/** What a fragment operation's effects run under: the signal that cancels them. */
public final class OperationContext {
    public final CancellationSignal signal = new CancellationSignal();
}
