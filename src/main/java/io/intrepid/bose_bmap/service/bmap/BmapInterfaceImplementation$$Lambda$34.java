/*
 * Supplies one shared, stateless ObservableFunction that hands its argument, uncast, to
 * ObservableFactory.of and returns the result.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$34 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$34 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$34();
    }
    
    private BmapInterfaceImplementation$$Lambda$34() {
    }
    
    /**
     * Every call returns the single instance made by the static block.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$34.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Without a cast, any object, including null, is passed to ObservableFactory.of exactly as
        // received.
        return ObservableFactory.of(o);
    }
}
