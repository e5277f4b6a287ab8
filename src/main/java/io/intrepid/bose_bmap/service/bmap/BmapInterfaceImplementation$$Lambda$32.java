/*
 * Forwards a Boolean argument to ObservableFactory.of and returns the result, through one shared
 * stateless instance.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$32 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$32 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$32();
    }
    
    private BmapInterfaceImplementation$$Lambda$32() {
    }
    
    /**
     * Always returns the instance created once at class initialization.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$32.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A non-Boolean argument throws ClassCastException; null is forwarded as a null reference
        // and is not unboxed here.
        return ObservableFactory.of((Boolean)o);
    }
}
