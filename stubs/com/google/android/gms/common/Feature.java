// Stand-in for Play services' Feature: a named, versioned API that a client needs from the service.
package com.google.android.gms.common;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
