/*
 * Product page step, skipped when productPageFlag is set. Forward sets the flag and goes on; back
 * clears it and returns to WelcomeState.
 */
package unnamed;

public final class ProductPageState extends OnboardingState {
    public ProductPageState() {
        this.stateId = 2;
    }

    public final boolean shouldSkip(ConfigHolder2 configHolder) {
        return configHolder.config.productPageFlag;
    }

    public final void onBack(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.productPageFlag = false;
        stateTransition.moveForward();
    }

    public final void onForward(ConfigHolder2 configHolder, StateTransition stateTransition) {
        configHolder.config.productPageFlag = true;
        stateTransition.moveBack();
    }

    public final OnboardingState getNextState() {
        // A missing key reads as false. In a skip pass this instance has an empty arguments
        // Bundle, so it leads to ProductPromptState.
        return this.arguments.getBoolean("SHOW_PRODUCT_PAGE") ? new ProductCheckState() : new ProductPromptState();
    }

    public final OnboardingState getPreviousState() {
        return new WelcomeState();
    }
}
