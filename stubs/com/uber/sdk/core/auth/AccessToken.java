// Stand-in for the Uber SDK's AccessToken: an OAuth token that the Uber login returned.
package com.uber.sdk.core.auth;

import java.util.Collection;

public class AccessToken {
    private final long expiresIn;
    private final Collection<Scope> scopes;
    private final String token;
    private final String refreshToken;
    private final String tokenType;

    public AccessToken(long expiresIn, Collection<Scope> scopes, String token, String refreshToken, String tokenType) {
        this.expiresIn = expiresIn;
        this.scopes = scopes;
        this.token = token;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public Collection<Scope> getScopes() {
        return scopes;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccessToken)) {
            return false;
        }
        AccessToken that = (AccessToken) o;
        return expiresIn == that.expiresIn && java.util.Objects.equals(scopes, that.scopes)
                && java.util.Objects.equals(token, that.token) && java.util.Objects.equals(refreshToken, that.refreshToken)
                && java.util.Objects.equals(tokenType, that.tokenType);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(expiresIn, scopes, token, refreshToken, tokenType);
    }
}
