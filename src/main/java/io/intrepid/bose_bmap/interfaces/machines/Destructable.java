package io.intrepid.bose_bmap.interfaces.machines;

/**
 * Lets classes remove persistent references and otherwise clean up after themselves. Once tearDown() is called,
 * the object must no longer be usable, even if it is never garbage collected.
 */
public interface Destructable {
    void tearDown();
}
