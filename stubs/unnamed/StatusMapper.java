// Stand-in for Firebase Authentication's mapping of the server's error codes to a Status: each code is a failure (status 13, an error) that carries the code as its message.
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusMapper {
    /** CommonStatusCodes.ERROR. */
    public static final int ERROR = 13;

    private StatusMapper() {}

    public static Status fromErrorCode(String errorCode) {
        return new Status(ERROR, errorCode, null);
    }
}
