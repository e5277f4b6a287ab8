/*
 * Callback taking two arguments of separate types and returning nothing.
 */
package io.intrepid.bose_bmap.interfaces.functional;

public interface Actionable2<T1, T2> {
    void perform(T1 t1, T2 t2);
}
