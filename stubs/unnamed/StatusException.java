// Stand-in for Play services' status exception: a call to a service failed with this Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
