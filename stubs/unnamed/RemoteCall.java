// Stand-in for Play services' RemoteCall under the name that the phenotype calls use: the same work as RemoteOperation, run on the bound client, completing the task source it is given.
package unnamed;

import android.os.RemoteException;

public interface RemoteCall extends RemoteOperation {
    void call(Object client, Object completionSource) throws RemoteException;

    @Override
    default void execute(Object client, Object completionSource) throws RemoteException {
        call(client, completionSource);
    }
}
