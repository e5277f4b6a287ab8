/*
 * Provider-backed factory whose get() builds one kind of object, chosen by the index passed at
 * construction. The one-argument constructor leaves the index at 0, which builds an AuditRecorder.
 * The provider is raw, so for each index it must supply the type that branch casts to, or get()
 * fails with ClassCastException. Most branches build a new object on every call.
 */
package unnamed;

import javax.inject.Provider;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Factory that creates the instance selected by its index.
 *
 */
public final class ProviderFactory3 implements Factory {
    private final Provider provider;
    private int switchIndex;

    public ProviderFactory3(Provider<Context> provider) {
        this.provider = provider;
    }

    public ProviderFactory3(Provider provider, int i) {
        this.switchIndex = i;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.switchIndex) {
            case 0:
                // Index 0 casts the provider itself, not its value, to ContextSupplier.
                return new AuditRecorder(((ContextSupplier) this.provider).get());
            case 1:
                return new GarmentConfigUpdater((Context) this.provider.get());
            case 2:
                // Indexes 2 and 3 do the same thing: wrap the provided ExecutorService.
                return ExecutorWrapper.wrap((ExecutorService) this.provider.get());
            case 3:
                return ExecutorWrapper.wrap((ExecutorService) this.provider.get());
            case 4: {
                ConfigProvider configProvider = (ConfigProvider) this.provider.get();
                return new ConfigRouter(configProvider.defaultConfig, configProvider.modules);
            }
            case 5: {
                // Index 5 expects the provider to hand out a second Provider. That Provider's
                // BluetoothGatt is passed to ComponentRegistry.checkNotNull and returned as is.
                BluetoothGatt gatt = ((Provider<BluetoothGatt>) this.provider.get()).get();
                ComponentRegistry.checkNotNull(gatt);
                return gatt;
            }
            case 6: {
                DeviceStore deviceStore = (DeviceStore) this.provider.get();
                Integer.valueOf(3).intValue();
                return new ServiceImpl();
            }
            case 7: {
                ConfigSource configSource = (ConfigSource) this.provider.get();
                int intValue = Integer.valueOf(23);
                return new ProfileController(configSource, intValue);
            }
            // Index 8 and any index outside 0 to 7 build an ExecutorHolder2.
            case 8:
            default:
                return new ExecutorHolder2((ExecutorSource) this.provider.get());
        }
    }
}
