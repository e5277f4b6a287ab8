/*
 * Maps a CncLevel argument through ObservableFactory.of, exposed as one stateless
 * ObservableFunction instance.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.CncLevel;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$19 implements ObservableFunction {
    /**
     * Built once by the static block and shared, since the class holds no other state.
     */
    private static final BmapInterfaceImplementation$$Lambda$19 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$19();
    }
    
    private BmapInterfaceImplementation$$Lambda$19() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$19.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Input that is not a CncLevel raises ClassCastException; a null argument reaches
        // ObservableFactory.of unchanged.
        return ObservableFactory.of((CncLevel)o);
    }
}
