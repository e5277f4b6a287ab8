/*
 * RxJava-style mapping function that turns fetched image info into an update run. It builds an
 * UpdateHelper with the stored cloud client, the BLE manager and a new RetryPolicy, then starts
 * updates for the entry's device with that one image.
 */
package unnamed;

import java.util.Collections;

public final class FirmwareUpdateFunction implements Function2 {

    public final CloudImageClient manager;
    public final ModuleEntry module;

    public FirmwareUpdateFunction(
            CloudImageClient cloudImageClient, ModuleEntry component) {
        this.manager = cloudImageClient;
        this.module = component;
    }

  @Override
  public Object apply(Object o) {
    // The upstream mapper must emit ImageInfo2; any other type fails this cast.
    ImageInfo2 updateState = (ImageInfo2) o;
    return new UpdateHelper(
            manager,
            JacquardBleManager.getInstance(DebugController.context),
        new RetryPolicy())
        .startUpdates(module.product, Collections.singletonList(updateState));
  }
}
