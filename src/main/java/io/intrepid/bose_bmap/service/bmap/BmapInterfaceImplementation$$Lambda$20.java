/*
 * Forwards an AnrConfig argument to ObservableFactory.of and returns its result, through one
 * stateless instance shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.AnrConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$20 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$20 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$20();
    }
    
    private BmapInterfaceImplementation$$Lambda$20() {
    }
    
    /**
     * Returns the single instance created in the static initializer on every call.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$20.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Anything other than an AnrConfig throws ClassCastException; null passes the cast
        // unchanged.
        return ObservableFactory.of((AnrConfig)o);
    }
}
