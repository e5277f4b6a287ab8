/*
 * Binds one BmapInterfaceImplementation to an ObservableConsumer that hands each Integer it
 * receives, together with that bound object, to the static _lambda$new$1.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableConsumer;

final class BmapInterfaceImplementation$$Lambda$2 implements ObservableConsumer {
    /**
     * Captured at creation and fixed for the consumer's lifetime; every call forwards it as the
     * first argument.
     */
    private final BmapInterfaceImplementation arg$1;
    
    private BmapInterfaceImplementation$$Lambda$2(final BmapInterfaceImplementation arg$1) {
        this.arg$1 = arg$1;
    }
    
    public static ObservableConsumer lambdaFactory$(final BmapInterfaceImplementation bmapInterfaceImplementation) {
        // Allocates a new consumer on each call, because each one carries its own captured object.
        return new BmapInterfaceImplementation$$Lambda$2(bmapInterfaceImplementation);
    }
    
    @Override
    public void call(final Object o) {
        // Input that is not an Integer throws ClassCastException before anything is forwarded.
        BmapInterfaceImplementation._lambda$new$1(this.arg$1, (Integer)o);
    }
}
