/*
 * Passes a byte array argument to ObservableFactory.of through a single stateless
 * ObservableFunction shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$40 implements ObservableFunction {
    /**
     * Created once at class initialization; the private constructor prevents further instances.
     */
    private static final BmapInterfaceImplementation$$Lambda$40 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$40();
    }
    
    private BmapInterfaceImplementation$$Lambda$40() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$40.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // The array cast accepts only byte[] or null; any other type, such as a Byte[], raises
        // ClassCastException.
        return ObservableFactory.of((byte[])o);
    }
}
