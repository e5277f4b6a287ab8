/*
 * Forwards a ProductName argument to ObservableFactory.of and returns its result, using one
 * stateless instance shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.ProductName;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$12 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$12 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$12();
    }
    
    private BmapInterfaceImplementation$$Lambda$12() {
    }
    
    /**
     * Returns the one instance created at class initialization; callers never receive a fresh
     * object.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$12.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Anything other than a ProductName fails the cast with ClassCastException; null passes
        // through.
        return ObservableFactory.of((ProductName)o);
    }
}
