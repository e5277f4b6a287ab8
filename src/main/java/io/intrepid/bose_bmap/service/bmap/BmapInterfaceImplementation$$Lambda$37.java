/*
 * Maps a Boolean argument through ObservableFactory.of, exposed as a single shared
 * ObservableFunction with no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$37 implements ObservableFunction {
    /**
     * Built once in the static block; the private constructor keeps it the only instance.
     */
    private static final BmapInterfaceImplementation$$Lambda$37 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$37();
    }
    
    private BmapInterfaceImplementation$$Lambda$37() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$37.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A non-Boolean argument fails with ClassCastException; a null argument reaches
        // ObservableFactory.of as null.
        return ObservableFactory.of((Boolean)o);
    }
}
