/*
 * Passes a SidetoneConfig argument to ObservableFactory.of through one stateless
 * ObservableFunction shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.SidetoneConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$31 implements ObservableFunction {
    /**
     * Built once by the static block and never replaced.
     */
    private static final BmapInterfaceImplementation$$Lambda$31 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$31();
    }
    
    private BmapInterfaceImplementation$$Lambda$31() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$31.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Input that is not a SidetoneConfig fails with ClassCastException; null reaches
        // ObservableFactory.of unchanged.
        return ObservableFactory.of((SidetoneConfig)o);
    }
}
