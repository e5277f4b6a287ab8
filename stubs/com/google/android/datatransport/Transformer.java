// Stand-in for the Android data transport library's Transformer: turns an event's payload into the bytes sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
