// Stand-in for Play services' RemoteCall: the work of one client request, run on the client that is bound to the service, which completes the task source it is given.
package unnamed;

import android.os.RemoteException;

public interface RemoteOperation {
    void execute(Object client, Object completionSource) throws RemoteException;
}
