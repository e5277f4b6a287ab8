/*
 * Maps an AnrConfig argument through ObservableFactory.of, exposed as one shared
 * ObservableFunction with no state.
 */
package io.intrepid.bose_bmap.service.bmap;

import io.intrepid.bose_bmap.model.settings.AnrConfig;

import unnamed.ObservableFunction;
import unnamed.ObservableFactory;

final class BmapInterfaceImplementation$$Lambda$21 implements ObservableFunction {
    /**
     * Created once at class initialization; the private constructor keeps it the only instance.
     */
    private static final BmapInterfaceImplementation$$Lambda$21 instance;
    
    static {
        instance = new BmapInterfaceImplementation$$Lambda$21();
    }
    
    private BmapInterfaceImplementation$$Lambda$21() {
    }
    
    public static ObservableFunction lambdaFactory$() {
        return BmapInterfaceImplementation$$Lambda$21.instance;
    }
    
    @Override
    public Object call(final Object o) {
        // A non-AnrConfig argument fails with ClassCastException; a null argument is forwarded as
        // null.
        return ObservableFactory.of((AnrConfig)o);
    }
}
