package unnamed;

/**
 * Declares integer lower and upper bounds read through two getters.
 */
public interface Range {

    int getLower();
    int getUpper();

}
