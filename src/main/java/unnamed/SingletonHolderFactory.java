/*
 * Hands out SingletonHolder.instance on every get; the private constructor leaves INSTANCE as the
 * only factory.
 */
package unnamed;

/** Gives the one SingletonHolder. */
public final class SingletonHolderFactory implements Factory {
  public static final SingletonHolderFactory INSTANCE = new SingletonHolderFactory();

  private SingletonHolderFactory() {}

  @Override
  public final Object get() {
    return SingletonHolder.instance;
  }
}
