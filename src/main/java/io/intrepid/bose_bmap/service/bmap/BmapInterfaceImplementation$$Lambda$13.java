/*
 * Maps a ProductName argument through ObservableFactory.of, using a single stateless instance
 * shared by every caller.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.ProductName;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$13 implements ObservableFunction {
    /**
     * Created once by the static block; the private constructor keeps it the only instance.
     */
    private static final BmapInterfaceImplementation$$Lambda$13 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$13();
    }
    
    private BmapInterfaceImplementation$$Lambda$13() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$13.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // The cast throws ClassCastException for a non-ProductName argument; a null argument is
        // passed on as null.
        return ObservableFactory.of((ProductName)o);
    }
}
