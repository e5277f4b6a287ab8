/*
 * Forwards a BassLevel argument to ObservableFactory.of and returns its result, using one shared
 * instance that holds no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.BassLevel;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$22 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$22 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$22();
    }
    
    private BmapInterfaceImplementation$$Lambda$22() {
    }
    
    /**
     * Hands back the same object on every call rather than creating a new one.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$22.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // The cast throws ClassCastException unless the argument is a BassLevel or null.
        return ObservableFactory.of((BassLevel)o);
    }
}
