/*
 * Holds three Wrapper references in public final fields, assigned in order by the constructor.
 */
package unnamed;

public final class TripleProviderHolder {
  public final Wrapper<ExtendableBuilder> first;
  public final Wrapper<ExtendableBuilder> second;
  public final Wrapper<ExtendableBuilder> third;

  public TripleProviderHolder(Wrapper<ExtendableBuilder> first, Wrapper<ExtendableBuilder> second, Wrapper<ExtendableBuilder> third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
