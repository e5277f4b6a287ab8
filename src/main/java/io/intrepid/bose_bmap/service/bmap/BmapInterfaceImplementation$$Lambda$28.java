/*
 * Forwards a MultipointConfig argument to ObservableFactory.of and returns its result, through one
 * stateless instance shared by every caller.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.MultipointConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$28 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$28 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$28();
    }
    
    private BmapInterfaceImplementation$$Lambda$28() {
    }
    
    /**
     * Every call yields the same instance rather than a new allocation.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$28.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Anything that is not a MultipointConfig throws ClassCastException here; null passes the
        // cast unchanged.
        return ObservableFactory.of((MultipointConfig)o);
    }
}
