/*
 * Forwards an Integer argument to ObservableFactory.of and returns the result, through one shared
 * instance with no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$35 implements ObservableFunction {
    private static final BmapInterfaceImplementation$$Lambda$35 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$35();
    }
    
    private BmapInterfaceImplementation$$Lambda$35() {
    }
    
    /**
     * Hands back the same object on each call instead of allocating.
     */
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$35.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // Input that is not an Integer throws ClassCastException; null passes the cast without
        // being unboxed.
        return ObservableFactory.of((Integer)o);
    }
}
