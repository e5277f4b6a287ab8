/*
 * Callback taking any number of same-typed arguments and returning nothing.
 */
package io.intrepid.bose_bmap.interfaces.functional;

public interface Actionable<T> {
    void perform(T... t);
}
