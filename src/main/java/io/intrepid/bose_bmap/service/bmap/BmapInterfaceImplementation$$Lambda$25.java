/*
 * Maps an AlertsConfig argument through ObservableFactory.of, exposed as a single
 * ObservableFunction with no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.AlertsConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$25 implements ObservableFunction {
    /**
     * Created once at class initialization; the private constructor blocks any other instances.
     */
    private static final BmapInterfaceImplementation$$Lambda$25 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$25();
    }
    
    private BmapInterfaceImplementation$$Lambda$25() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$25.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // The cast rejects anything except an AlertsConfig with ClassCastException; null is
        // forwarded unchanged.
        return ObservableFactory.of((AlertsConfig)o);
    }
}
