// Stand-in for the Uber SDK's Session: the authenticator through which requests to the Uber API are signed.
package com.uber.sdk.core.client;

import com.uber.sdk.core.auth.Authenticator;

public class Session<T extends Authenticator> {
    private final T authenticator;

    public Session(T authenticator) {
        this.authenticator = authenticator;
    }

    public T getAuthenticator() {
        return authenticator;
    }
}
