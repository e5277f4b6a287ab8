// Stand-in for the Android data transport runtime: no backend can be reached, so each transport keeps, as bytes, the events it is sent.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransportRuntime {
    private static TransportRuntime instance;

    /** The encoded events sent through every transport, in order. */
    public final List<byte[]> sent = Collections.synchronizedList(new ArrayList<>());

    private TransportRuntime() {
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportRuntime();
        }
    }

    public static synchronized TransportRuntime getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /**
     * The destination is ignored here and every transport appends to the one sent list, while the
     * library's transports hand events to its scheduler for upload to that destination.
     */
    public TransportFactory newFactory(Object destination) {
        return new TransportFactory() {
            @Override
            public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer) {
                return new Transport<T>() {
                    @Override
                    public void schedule(Event<T> event, TransportScheduleCallback callback) {
                        try {
                            sent.add(transformer.apply(event.payload));
                        } catch (RuntimeException e) {
                            callback.onSchedule(e);
                            return;
                        }
                        callback.onSchedule(null);
                    }
                };
            }
        };
    }
}
