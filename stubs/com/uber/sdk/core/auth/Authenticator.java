// Stand-in for the Uber SDK's Authenticator: signs requests to the Uber API and renews the credential when the API refuses it.
package com.uber.sdk.core.auth;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface Authenticator {
    /** The request to retry with a renewed credential, or null to give up. */
    Request refresh(Response response) throws IOException;
}
