/*
 * Passes a ButtonConfig argument to ObservableFactory.of through one stateless ObservableFunction
 * shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.ButtonConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$27 implements ObservableFunction {
    /**
     * Built once by the static block; the class carries no other state.
     */
    private static final BmapInterfaceImplementation$$Lambda$27 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$27();
    }
    
    private BmapInterfaceImplementation$$Lambda$27() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$27.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Input that is not a ButtonConfig fails with ClassCastException; null reaches
        // ObservableFactory.of as null.
        return ObservableFactory.of((ButtonConfig)o);
    }
}
