/*
 * First step of the toggle chain: for each connected device it requests the current
 * noise-cancellation level and passes the result to CncUpdateFunction. That function reads this
 * object's gear item and arguments through its parent reference.
 */
package unnamed;

import android.os.Bundle;

final class CncFetchFunction implements ObservableFunction {
    final Bundle arguments;
    final GearItem gearItem;

    public CncFetchFunction(final GearItem gearItem, final Bundle arguments) {
        this.gearItem = gearItem;
        this.arguments = arguments;
    }

    @Override
    public final Object call(Object o) {
        final BoseConnection boseConnection = (BoseConnection)o;
        FileLogger.logVerbose(CncToggleExecutor.TAG, "Getting current CNC");
        o = boseConnection.getNcLevel();
        return ((Observable2)o).flatMap(new CncUpdateFunction(this, boseConnection));
    }
}
