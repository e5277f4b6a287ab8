/*
 * Binds one BmapInterfaceImplementation to an ObservableConsumer that forwards each received
 * Integer, together with that bound object, to the static _lambda$new$3.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableConsumer;

final class BmapInterfaceImplementation$$Lambda$4 implements ObservableConsumer {
    /**
     * Set once in the constructor; every call passes it as the first argument.
     */
    private final BmapInterfaceImplementation arg$1;
    
    private BmapInterfaceImplementation$$Lambda$4(final BmapInterfaceImplementation arg$1) {
        this.arg$1 = arg$1;
    }
    
    public static ObservableConsumer lambdaFactory$(final BmapInterfaceImplementation bmapInterfaceImplementation) {
        // Allocates a separate consumer per call, since each one keeps its own captured object.
        return new BmapInterfaceImplementation$$Lambda$4(bmapInterfaceImplementation);
    }
    
    @Override
    public void call(final Object o) {
        // Input that is not an Integer throws ClassCastException before anything is forwarded.
        BmapInterfaceImplementation._lambda$new$3(this.arg$1, (Integer)o);
    }
}
