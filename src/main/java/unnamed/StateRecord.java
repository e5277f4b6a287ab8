/*
 * Holds a state id and a Bundle in final fields; the constructor's previousState argument becomes
 * stateId.
 */
package unnamed;

import android.os.Bundle;

public final class StateRecord {
    public final Bundle bundle;
    public final int stateId;

    public StateRecord(int previousState, Bundle bundle) {
        this.stateId = previousState;
        this.bundle = bundle;
    }
}
