/*
 * Dependency factory in which id selects what get builds. Each call pulls fresh values from the
 * four providers in order and constructs a new object.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

/**
 * Builds one value per id from four providers. A trailing typed null in the constructor only
 * picks the overload at the call site.
 */
public final class FourDependencyFactory implements Factory {
  private final Provider first;
  private final Provider second;
  private final Provider third;
  private final Provider fourth;
  private int id;

  /**
   * Leaves id at 0, which no case matches, so get on an instance made by this constructor throws.
   */
  public FourDependencyFactory(Provider first, Provider second, Provider third, Provider fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public FourDependencyFactory(Provider first, Provider second, Provider third, Provider fourth, int id) {
    this(first, second, third, fourth);
    this.id = id;
  }

  /**
   * overload is ignored.
   */
  public FourDependencyFactory(Provider first, Provider second, Provider third, Provider fourth, int id, Object overload) {
    this(first, second, third, fourth, id);
  }

  @Override
  public final Object get() {
    switch (id) {
      // Only id 7 is bound. It builds a LocationHelper with first as the Context and the other
      // providers in order.
      case 7:
        return new LocationHelper((Context) first.get(), (ResourceProvider) second.get(),
            (NotificationHelper) third.get(), (SpeechComponent) fourth.get());
      default:
        throw new IllegalStateException("No binding for id " + id);
    }
  }
}
