package unnamed;

/**
 * The argument checks and the client-builder base of Preconditions, under the name that the
 * Firebase Authentication API uses.
 */
public abstract class ClientFactoryBase extends Preconditions {
}
