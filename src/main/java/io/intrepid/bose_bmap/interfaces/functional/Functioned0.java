/*
 * Function taking no arguments and returning a value of type R.
 */
package io.intrepid.bose_bmap.interfaces.functional;

public interface Functioned0<R> {
    R perform();
}
