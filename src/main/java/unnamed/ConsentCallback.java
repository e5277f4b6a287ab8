package unnamed;

final class ConsentCallback implements AuditCallback {

    final AbilityAssignViewModel4 owner;

    public ConsentCallback(AbilityAssignViewModel4 model) {
        owner = model;
    }

    @Override
    public final void onComplete() {
        owner.appNavigator.showToastMessage();
    }

    @Override
    public final void onError() {
        // If the onboarding preferences are present, consent is stored as true. Assigning is
        // requested either way.
        final OnboardingPreferences modelProvider = owner.modelHolder.model.get(OnboardingPreferences.class);
        if (modelProvider != null) {
            modelProvider.setMusicTrackingConsent(true);
            modelProvider.update();
        }
        owner.requestAssign();
    }
}
