/*
 * Forwards an Integer argument to ObservableFactory.of and returns the result, through one shared
 * stateless instance.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$16 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$16 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$16();
    }
    
    private BmapInterfaceImplementation$$Lambda$16() {
    }
    
    /**
     * Always returns the instance built by the static initializer rather than allocating a new
     * one.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$16.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // The cast rejects anything but an Integer with ClassCastException; null is forwarded as a
        // null reference and is not unboxed here.
        return ObservableFactory.of((Integer)o);
    }
}
