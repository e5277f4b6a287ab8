// Stand-in for the Uber SDK's Scope: a permission that an Uber access token grants.
package com.uber.sdk.core.auth;

public enum Scope {
    PROFILE, HISTORY, PLACES, REQUEST, REQUEST_RECEIPT, RIDE_WIDGETS
}
