/*
 * Provider that builds a new ProviderHolder on each get, wrapping whatever the source provider
 * returns at that call.
 */
package unnamed;

import javax.inject.Provider;

public final class SingleProviderFactory implements Provider<ProviderHolder> {
  private final Provider<Wrapper<ExtendableBuilder>> source;

  @Override
  public final ProviderHolder get() {
    Wrapper<ExtendableBuilder> wrapper = source.get();
    return new ProviderHolder(wrapper);
  }

  public SingleProviderFactory(Provider<Wrapper<ExtendableBuilder>> source) {
    this.source = source;
  }
}
