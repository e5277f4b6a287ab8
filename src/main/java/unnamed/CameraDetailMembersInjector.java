/*
 * Injects a CameraDetailFragment with the four common fragment fields, then a PhotoDeletePresenter
 * built from nine dependencies. The remote-camera flag is read from the arguments of the fragment
 * stored at construction, not from the object passed to inject. It becomes false when the key is
 * absent and is wrapped in CameraArguments before the presenter receives it.
 */
package unnamed;

import android.app.Application;

import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

final class CameraDetailMembersInjector implements TargetInjector {
    private final JacquardAppComponent component;
    /**
     * Its arguments bundle supplies isRemoteCamera and must be non-null when inject runs.
     */
    private final CameraDetailFragment fragment;

    public CameraDetailMembersInjector(JacquardAppComponent component, CameraDetailFragment cameraDetailFragment) {
        this.component = component;
        this.fragment = cameraDetailFragment;
    }

    @Override
    public final void inject(Object object) {
        // The cast fails with ClassCastException for any other type before any field is set.
        CameraDetailFragment cameraDetailFragment = (CameraDetailFragment)object;
        cameraDetailFragment.storeNavigator = AppProviders.newContextHelper(this.component.appModule.application);
        cameraDetailFragment.packageChecker = this.component.createJacquardUtils();
        cameraDetailFragment.packageManager = this.component.getPackageManager();
        cameraDetailFragment.stringResolver = this.component.resourceProvider.get();
        CameraArguments cameraArguments = new CameraArguments(this.fragment.arguments.getBoolean("isRemoteCamera"));
        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        EventBus2 eventBus2 = this.component.createHermesEventBus();
        MediaCounterHelper mediaCounterHelper = this.component.mediaCounterProvider.get();
        AnalyticsCallbacks callbacks = this.component.analyticsCallbacksProvider.get();
        PreferencesStore preferencesStore = this.component.createSharedPrefs();
        GearManager gearManager = this.component.gearManagerProvider.get();
        JacquardAppComponent jacquardAppComponent = this.component;
        Application application = jacquardAppComponent.appModule.application;
        ResourceProvider resourceProvider2 = jacquardAppComponent.resourceProvider.get();
        new DateFormatter(application, resourceProvider2);
        JacquardUtils utils = this.component.createJacquardUtils();
        MediaDeleteRequester mediaDeleteRequester = this.component.mediaDeleteProvider.get();
        // The presenter receives the CameraArguments first, then the resource, event, media,
        // analytics, preference, gear, utility and delete collaborators in that order.
        cameraDetailFragment.presenter = new PhotoDeletePresenter(cameraArguments, resourceProvider, eventBus2, mediaCounterHelper, callbacks, preferencesStore, gearManager, utils, mediaDeleteRequester);
    }
}
