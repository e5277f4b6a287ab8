/*
 * Supplies one shared, stateless ObservableFunction that passes its argument to
 * ObservableFactory.of and returns the result.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$11 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$11 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$11();
    }
    
    private BmapInterfaceImplementation$$Lambda$11() {
    }
    
    /**
     * Every call returns the single instance made by the static initializer.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$11.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // No cast is applied, so any object, including null, reaches ObservableFactory.of as
        // given.
        return ObservableFactory.of(o);
    }
}
