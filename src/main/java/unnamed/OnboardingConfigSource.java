package unnamed;

import com.google.jacquard.app.JQAbilityApplication;

/**
 * The onboarding screens' config from the config server, as observables: the system menu's
 * config, or one product's onboarding screens. Each subscription sends one request, whose
 * response is emitted and whose failure becomes the error.
 */
public final class OnboardingConfigSource {

    /** The system menu's add-tag config, in the app's language. */
    public static Observable2<SystemMenuResponse> systemMenuConfig() {
        return Observable2.create(new OnSubscribe<SystemMenuResponse>() {
            @Override
            public Subscription onSubscribe(Observable2<SystemMenuResponse> observable) {
                GearConfigManager.instance.serviceHolder.surveyApi.fetchUserProfile(new EmitCallback<SystemMenuResponse>(observable));
                return new Subscription();
            }
        });
    }

    /** The onboarding screens of the product with these ids, in the app's language. */
    public Observable2<LinkResponse> observe(final String vendorId, final String productId) {
        return Observable2.create(new OnSubscribe<LinkResponse>() {
            @Override
            public Subscription onSubscribe(Observable2<LinkResponse> observable) {
                String locale = new ResourceProvider(JQAbilityApplication.appContext).getLocale();
                GearConfigManager.instance.serviceHolder.surveyApi.fetchScreenData(vendorId, productId, locale, new EmitCallback<LinkResponse>(observable));
                return new Subscription();
            }
        });
    }

    /** Emits the response and completes, or fails with the error code. */
    private static final class EmitCallback<T> implements Callback3<T> {
        private final Observable2<T> observable;

        EmitCallback(Observable2<T> observable) {
            this.observable = observable;
        }

        @Override
        public void onSuccess(T response) {
            observable.emit(response);
            observable.complete();
        }

        @Override
        public void onError2(int errorCode, Object errorBody) {
            observable.error(new Exception("Config request failed with code " + errorCode));
        }
    }
}
