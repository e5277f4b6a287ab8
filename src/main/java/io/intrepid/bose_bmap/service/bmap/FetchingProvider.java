/*
 * Pairs sending a request (fetch) with reading an already available answer (provide).
 */
package io.intrepid.bose_bmap.service.bmap;

interface FetchingProvider<T> {
    void fetch();
    T provide();
}
