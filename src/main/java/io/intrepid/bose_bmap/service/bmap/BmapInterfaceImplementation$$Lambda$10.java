/*
 * Supplies one shared, stateless ObservableFunction that hands a String argument to
 * ObservableFactory.of and returns whatever that call produces.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$10 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$10 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$10();
    }
    
    private BmapInterfaceImplementation$$Lambda$10() {
    }
    
    /**
     * Returns the same instance on every call; it is created once in the static initializer.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$10.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A non-String argument throws ClassCastException here; null passes the cast.
        return ObservableFactory.of((String)o);
    }
}
