/*
 * Passes an Integer argument to ObservableFactory.of through a single stateless ObservableFunction
 * shared by all callers.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$17 implements ObservableFunction {
    /**
     * Created once at class initialization; the private constructor prevents any further
     * instances.
     */
    private static final BmapInterfaceImplementation$$Lambda$17 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$17();
    }
    
    private BmapInterfaceImplementation$$Lambda$17() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$17.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A non-Integer argument fails here with ClassCastException; null passes the cast
        // untouched.
        return ObservableFactory.of((Integer)o);
    }
}
