/*
 * Five onboarding states: IS_SNAPTAG, IS_UJT, success, failure and no product.
 */
package unnamed;

public enum ProductOnboardingState {
  IS_SNAPTAG,

  IS_UJT,

  PRODUCT_ONBOARDING_SUCCESS,

  PRODUCT_ONBOARDING_FAIL,

  NO_PRODUCT
}
