/*
 * Forwards an AlertsConfig argument to ObservableFactory.of and returns its result, through one
 * stateless instance shared by every caller.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.AlertsConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$24 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$24 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$24();
    }
    
    private BmapInterfaceImplementation$$Lambda$24() {
    }
    
    /**
     * Every call returns the instance made once in the static initializer.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$24.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A value that is not an AlertsConfig causes ClassCastException; null passes the cast.
        return ObservableFactory.of((AlertsConfig)o);
    }
}
