package unnamed;

final class ConsentCallback implements AuditCallback {

    final AbilityAssignViewModel4 owner;

    public ConsentCallback(AbilityAssignViewModel4 model) {
        owner = model;
    }

    @Override
    public final void onComplete() {
        owner.appNavigator.showErrorToast();
    }

    @Override
    public final void onError() {
        // If the user's cloud data is present, consent is stored as true. Assigning is
        // requested either way.
        final MobileUser modelProvider = owner.modelHolder.model.getModel(MobileUser.class);
        if (modelProvider != null) {
            modelProvider.setMusicTrackingConsent(true);
            modelProvider.update();
        }
        owner.requestAssign();
    }
}
