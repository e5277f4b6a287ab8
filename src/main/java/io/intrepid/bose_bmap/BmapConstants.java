/*
 * Declares an empty package-private class with no constants or members.
 */
package io.intrepid.bose_bmap;

class BmapConstants {
}
