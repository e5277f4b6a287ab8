// Stand-in for Play services' ApiException: a call to a service failed with this Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return this.status.statusCode;
    }

    /** The status code, under the name that the sign-in listener reads it by. */
    public int a() {
        return getStatusCode();
    }
}
