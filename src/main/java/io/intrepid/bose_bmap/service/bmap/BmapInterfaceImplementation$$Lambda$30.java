/*
 * Forwards a SidetoneConfig argument to ObservableFactory.of and returns its result, using one
 * shared instance that holds no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.SidetoneConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$30 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$30 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$30();
    }
    
    private BmapInterfaceImplementation$$Lambda$30() {
    }
    
    /**
     * Returns the single instance built in the static initializer on every call.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$30.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Anything other than a SidetoneConfig throws ClassCastException; null passes the cast.
        return ObservableFactory.of((SidetoneConfig)o);
    }
}
