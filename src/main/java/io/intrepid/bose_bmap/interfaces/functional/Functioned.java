/*
 * Function taking any number of T arguments and returning an R.
 */
package io.intrepid.bose_bmap.interfaces.functional;

public interface Functioned<T, R> {
    R perform(T... t);
}
