/*
 * Mutable builder whose three fields pass unchecked, possibly null, into ProductOnboardingParams
 * through build.
 */
package unnamed;

import android.os.Bundle;

public final class ParamsBuilder {
  public ProductItemModel productItemModel;

  public Bundle bundle;

  public LinkResponse productOnboarding;

  public final ProductOnboardingParams build() {
    return new ProductOnboardingParams(productItemModel, bundle, productOnboarding);
  }
}
