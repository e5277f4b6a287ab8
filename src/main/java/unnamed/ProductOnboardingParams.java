/*
 * Parameters for a product onboarding command: a product model, an extras bundle and a link
 * response, each possibly null. equals and hashCode compare all three null-safely, and toString
 * also prints a gearViewModel entry that is always null.
 */
package unnamed;

import android.os.Bundle;

public final class ProductOnboardingParams {
  public ProductItemModel productItemModel;

  public Bundle bundle;

  public LinkResponse productOnboarding;

  public ProductOnboardingParams() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductOnboardingParams) {
      ProductOnboardingParams other = (ProductOnboardingParams) o;
      ProductItemModel productItemModel = this.productItemModel;
      if (productItemModel == null
          ? other.productItemModel == null
          : productItemModel.equals(other.productItemModel)) {
        Bundle bundle = this.bundle;
        // Bundle does not override equals, so two bundles match only if they are the same
        // instance, even when their contents are equal.
        if (bundle == null ? other.bundle == null : bundle.equals(other.bundle)) {
          LinkResponse productOnboarding = this.productOnboarding;
          LinkResponse otherOnboarding = other.productOnboarding;
          if (productOnboarding == null
              ? otherOnboarding == null
              : productOnboarding.equals(otherOnboarding)) {
            return true;
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    ProductItemModel productItemModel = this.productItemModel;
    // the always-null gearViewModel is folded into the multiplier
    int hash = ((productItemModel == null ? 0 : productItemModel.hashCode()) ^ 0xf4243) * -721379959;
    Bundle bundle = this.bundle;
    int hash1 = (hash ^ (bundle == null ? 0 : bundle.hashCode())) * 1000003;
    LinkResponse productOnboarding = this.productOnboarding;
    return hash1 ^ (productOnboarding != null ? productOnboarding.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String productText = String.valueOf(productItemModel);
    // Always the text "null", so the output keeps the same layout as the hash.
    String gearText = String.valueOf((Object) null);
    String bundleText = String.valueOf(bundle);
    String onboardingText = String.valueOf(productOnboarding);
    // 70 is the exact length of the fixed text (24 + 16 + 9 + 20 + 1 characters).
    return new StringBuilder(
            productText.length() + 70 + gearText.length() + bundleText.length()
                + onboardingText.length())
        .append("Params{productItemModel=").append(productText)
        .append(", gearViewModel=").append(gearText)
        .append(", bundle=").append(bundleText)
        .append(", productOnboarding=").append(onboardingText).append("}").toString();
  }

  public ProductOnboardingParams(
      ProductItemModel productItemModel, Bundle bundle, LinkResponse productOnboarding) {
    this.productItemModel = productItemModel;
    this.bundle = bundle;
    this.productOnboarding = productOnboarding;
  }

  public static ParamsBuilder builder() {
    return new ParamsBuilder();
  }
}
