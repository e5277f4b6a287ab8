/*
 * Mirrors this fragment's lifecycle callbacks into a LifecycleRegistry, so observers of
 * getLifecycle see create, start, resume, pause, stop and destroy. Each event is sent after the
 * superclass callback returns, so observers run once the fragment has finished its own handling of
 * that step.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.CallSuper;

public class LifecycleActivity2 extends Fragment implements LifecycleOwner {

  /**
   * Created with this fragment as its owner and returned by getLifecycle.
   */
  public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  @CallSuper
  @Override
  public void onDestroy() {
    super.onDestroy();
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
  }

  @CallSuper
  @Override
  public void onPause() {
    super.onPause();
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
  }

  @CallSuper
  @Override
  public void onStart() {
    super.onStart();
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
  }

  @CallSuper
  @Override
  public void onStop() {
    super.onStop();
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
  }

  @Override
  public final LifecycleRegistry getLifecycle() {
    return lifecycleRegistry;
  }
}
