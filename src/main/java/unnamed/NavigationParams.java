/*
 * Mutable holder of the four values a navigation event carries. Its value equality covers all four
 * fields, so events built from the same controller fields compare equal.
 */
package unnamed;

import android.view.View;

public final class NavigationParams {
    /**
     * The fields are public and mutable. Changing one after the object is used as a hash key or
     * compared changes its hash and equality.
     */
    public boolean fromOnBoarding;
    public String errorMessage;
    public String productName;
    public View.OnClickListener onClickListener;

    public NavigationParams(
            boolean fromOnBoarding,
            String errorMessage,
            String productName,
            View.OnClickListener onClickListener) {
        this.fromOnBoarding = fromOnBoarding;
        this.errorMessage = errorMessage;
        this.productName = productName;
        this.onClickListener = onClickListener;
    }

    /**
     * Leaves fromOnBoarding false and the three references null, which equals, hashCode and
     * toString all accept.
     */
    public NavigationParams() {
    }

    /**
     * Passes its arguments straight to the constructor, and the productType argument is stored as
     * productName.
     */
    public static NavigationParams create(boolean isFromOnBoarding, String errorMessage, String productType,
            View.OnClickListener onClickListener) {
        return new NavigationParams(isFromOnBoarding, errorMessage, productType, onClickListener);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof NavigationParams) {
            NavigationParams that = (NavigationParams) obj;

            // Strings compare by content, and null matches only null. The listener compares
            // through its own equals, which is identity unless its class overrides it.
            return this.fromOnBoarding == that.fromOnBoarding
                    && (this.errorMessage == null ? that.errorMessage == null : this.errorMessage.equals(
                    that.errorMessage))
                    && (this.productName == null ? that.productName == null : this.productName.equals(
                    that.productName))
                    && (this.onClickListener == null ? that.onClickListener == null : this.onClickListener.equals(
                    that.onClickListener));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the same multiply-and-xor step to each field with 1000003, so equal params hash
        // equally, and int overflow just wraps. The boolean contributes 1231 for true and 1237 for
        // false. For example, false gives 1000003 ^ 1237 = 1001110 after the first step, and a
        // null field xors in 0.
        int h = 1;
        h *= 1000003;
        h ^= (true != fromOnBoarding ? 1237 : 1231);
        h *= 1000003;
        h ^= errorMessage == null ? 0 : errorMessage.hashCode();
        h *= 1000003;
        h ^= productName == null ? 0 : productName.hashCode();
        h *= 1000003;
        h ^= onClickListener == null ? 0 : onClickListener.hashCode();

        return h;
    }

    @Override
    public String toString() {
        return
                "Params{"
                        + "isFromOnBoarding=" + fromOnBoarding + ", "
                        + "errorMessage=" + errorMessage + ", "
                        + "productName=" + productName + ", "
                        + "onClickListener=" + onClickListener
                        + "}";
    }
}
