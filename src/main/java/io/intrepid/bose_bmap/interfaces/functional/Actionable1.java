/*
 * Callback taking one argument of type T and returning nothing.
 */
package io.intrepid.bose_bmap.interfaces.functional;

public interface Actionable1<T> {
    void perform(T t);
}
