/*
 * Forwards each Long value it receives, together with the captured BmapInterfaceImplementation, to
 * that class's static SPP-connected handler, and returns nothing.
 */
package io.intrepid.bose_bmap.service.bmap;

import unnamed.ObservableAction;

final class SppConnectedAction implements ObservableAction {

    private final BmapInterfaceImplementation implementation;

    private SppConnectedAction(BmapInterfaceImplementation implementation) {
        this.implementation = implementation;
    }

    /**
     * Creates a fresh action on each call, bound to the given implementation.
     */
    public static ObservableAction lambdaFactory$(BmapInterfaceImplementation implementation) {
        return new SppConnectedAction(implementation);
    }

    @Override
    public void call(Object value) {
        BmapInterfaceImplementation._lambda_onSppConnectedEvent_6(this.implementation, (Long) value);
    }
}
