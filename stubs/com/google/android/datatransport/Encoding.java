// Stand-in for the Android data transport library's Encoding: the name of the wire format of an event.
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    private Encoding(String name) {
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }
}
