/*
 * Passes a BassLevel argument to ObservableFactory.of through a single stateless
 * ObservableFunction shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.BassLevel;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$23 implements ObservableFunction {
    /**
     * Built once by the static block and never reassigned.
     */
    private static final BmapInterfaceImplementation$$Lambda$23 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$23();
    }
    
    private BmapInterfaceImplementation$$Lambda$23() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$23.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Input that is not a BassLevel raises ClassCastException; null reaches
        // ObservableFactory.of unchanged.
        return ObservableFactory.of((BassLevel)o);
    }
}
