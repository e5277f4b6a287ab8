/*
 * Function taking one T argument and returning an R result.
 */
package io.intrepid.bose_bmap.interfaces.functional;

public interface Functioned1<T, R> {
    R perform(T t);
}
