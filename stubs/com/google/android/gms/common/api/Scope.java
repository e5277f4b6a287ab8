// Stand-in for Play services' Scope: an OAuth scope that a sign-in asks for.
package com.google.android.gms.common.api;

public final class Scope {
    public final String b;

    public Scope(String scopeUri) {
        this.b = scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && this.b.equals(((Scope) o).b);
    }

    @Override
    public int hashCode() {
        return this.b.hashCode();
    }
}
