/*
 * Forwards a byte array argument to ObservableFactory.of and returns the result, through one
 * shared stateless instance.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$39 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$39 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$39();
    }
    
    private BmapInterfaceImplementation$$Lambda$39() {
    }
    
    /**
     * Every call returns the single instance made by the static initializer.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$39.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Only a byte[] or null passes this cast; for example, a Byte[] or an Integer throws
        // ClassCastException.
        return ObservableFactory.of((byte[])o);
    }
}
