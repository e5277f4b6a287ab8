/*
 * Forwards a CncLevel argument to ObservableFactory.of and returns its result, using one shared
 * instance that holds no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.CncLevel;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$18 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$18 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$18();
    }
    
    private BmapInterfaceImplementation$$Lambda$18() {
    }
    
    /**
     * Returns the same instance on every call instead of allocating.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$18.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Any argument that is not a CncLevel throws ClassCastException; null goes through as
        // null.
        return ObservableFactory.of((CncLevel)o);
    }
}
