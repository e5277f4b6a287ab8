/*
 * Wraps each incoming value, cast to BmapPacket, in a one-item observable, and hands out a single
 * shared stateless instance through the static factory.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.BmapPacket;

import unnamed.ObservableFunction;
import unnamed.Observables;

final class BmapPacketFunction implements ObservableFunction {

    private final static BmapPacketFunction instance = new BmapPacketFunction();

    @Override
    public Object call(Object value) {
        // An argument that is not a BmapPacket throws ClassCastException at this cast.
        return Observables.just((BmapPacket) value);
    }

    private BmapPacketFunction() {
    }

    public static ObservableFunction lambdaFactory$() {
        return instance;
    }
}
