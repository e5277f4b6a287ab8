package unnamed;

/**
 * Builds a new TripleProviderHolder on every get(), taking one value from each source.
 */
public final class TripleProviderFactory implements Provider<TripleProviderHolder> {
  private final InstanceProvider<Wrapper<ExtendableBuilder>> firstSource;
  private final InstanceProvider<Wrapper<ExtendableBuilder>> secondSource;
  private final InstanceProvider<Wrapper<ExtendableBuilder>> thirdSource;

  @Override
  public final TripleProviderHolder get() {
    // Sources are read first, second, then third, matching the holder's constructor argument
    // order.
    Wrapper<ExtendableBuilder> first = firstSource.get();
    Wrapper<ExtendableBuilder> second = secondSource.get();
    Wrapper<ExtendableBuilder> third = thirdSource.get();
    return new TripleProviderHolder(first, second, third);
  }

  public TripleProviderFactory(InstanceProvider<Wrapper<ExtendableBuilder>> firstSource,
      InstanceProvider<Wrapper<ExtendableBuilder>> secondSource,
      InstanceProvider<Wrapper<ExtendableBuilder>> thirdSource) {
    this.firstSource = firstSource;
    this.secondSource = secondSource;
    this.thirdSource = thirdSource;
  }
}
