/*
 * Gives a LifecycleService its presenter, bluetoothState and deviceSettings fields from component
 * providers. The controller receives the service captured at construction, while the fields are
 * written on the instance passed to injectMembers. They refer to one service only when the caller
 * passes the same object both times.
 */
package unnamed;

import com.google.jacquard.app.LifecycleService;

/**
 * Injects a LifecycleService and builds its ForegroundController.
 */
final class LifecycleServiceMembersInjector implements MembersInjector {
    private final LifecycleService service;

    private final JacquardAppComponent component;

    public LifecycleServiceMembersInjector(JacquardAppComponent jacquardAppComponent, LifecycleService lifecycleService) {
        this.component = jacquardAppComponent;
        this.service = lifecycleService;
    }

    @Override
    public final void injectMembers(Object obj) {
        LifecycleService lifecycleService = (LifecycleService) obj;
        LifecycleService lifecycleService2 = this.service;
        PreferencesHolder preferencesHolder = this.component.preferencesHolderProvider.get();
        BleScanner bleScanner = this.component.bleScannerProvider.get();
        GearManager deviceManager2 = this.component.gearManagerProvider.get();
        GestureManager gestureManager = this.component.gestureManagerProvider.get();
        JacquardUtils deviceUtils = this.component.createJacquardUtils();
        ResourceProvider resourceProvider = this.component.resourceProvider.get();
        // The seven constructor arguments bind by position, with the captured service first.
        ForegroundController serviceHelper = new ForegroundController(lifecycleService2, preferencesHolder, bleScanner, deviceManager2, gestureManager, deviceUtils, resourceProvider);
        lifecycleService.presenter = serviceHelper;
        lifecycleService.bluetoothState = this.component.createJacquardUtils();
        // preferencesHolderProvider is read a second time here after feeding the controller.
        // Whether both reads return one holder depends on that provider.
        lifecycleService.deviceSettings = this.component.preferencesHolderProvider.get();
    }
}
