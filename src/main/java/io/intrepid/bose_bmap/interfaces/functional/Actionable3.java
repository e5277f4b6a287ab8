/*
 * Callback taking three arguments of separate types and returning nothing.
 */
package io.intrepid.bose_bmap.interfaces.functional;

public interface Actionable3<T1, T2, T3> {
    void perform(T1 t1, T2 t2, T3 t3);
}
