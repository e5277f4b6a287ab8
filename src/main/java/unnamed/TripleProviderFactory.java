/*
 * Provider that builds a new TripleProviderHolder on each get. It queries its three source
 * providers in first, second, third order and puts each value in the matching holder field.
 */
package unnamed;

import javax.inject.Provider;

public final class TripleProviderFactory implements Provider<TripleProviderHolder> {
  private final Provider<Wrapper<ExtendableBuilder>> firstSource;
  private final Provider<Wrapper<ExtendableBuilder>> secondSource;
  private final Provider<Wrapper<ExtendableBuilder>> thirdSource;

  @Override
  public final TripleProviderHolder get() {
    Wrapper<ExtendableBuilder> first = firstSource.get();
    Wrapper<ExtendableBuilder> second = secondSource.get();
    Wrapper<ExtendableBuilder> third = thirdSource.get();
    return new TripleProviderHolder(first, second, third);
  }

  public TripleProviderFactory(Provider<Wrapper<ExtendableBuilder>> firstSource,
      Provider<Wrapper<ExtendableBuilder>> secondSource,
      Provider<Wrapper<ExtendableBuilder>> thirdSource) {
    this.firstSource = firstSource;
    this.secondSource = secondSource;
    this.thirdSource = thirdSource;
  }
}
