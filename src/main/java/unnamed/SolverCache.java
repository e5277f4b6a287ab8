package unnamed;

/**
 * The cache that the constraint solver's widgets reset their solver values against; these widgets
 * keep no solver values of their own in it.
 */
public class SolverCache {
}
