package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.camera.CameraActivity;

/**
 * Opens the remote camera screen, which counts down to a photo once its preview runs. A gesture
 * while a camera is held (the screen is showing) hands the screen the gear's serial instead, and
 * its countdown to the next photo starts again.
 */
public final class RemoteCameraAbility extends BaseAbility {
  public static final String TAG = RemoteCameraAbility.class.getSimpleName();
  /** Whether some app holds a camera now, as CameraAvailabilityCallback hears it. */
  public boolean isCameraAlreadyOpened;

  public RemoteCameraAbility() {
    if (JQAbilityApplication.appContext == null) {
      return;
    }
    injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    ((CameraManager) JQAbilityApplication.appContext.getSystemService(Context.CAMERA_SERVICE))
        .registerAvailabilityCallback(new CameraAvailabilityCallback(this),
            new Handler(Looper.getMainLooper()));
  }

  @Override
  public final void execute(Bundle bundle, ExecutionCallback executionCallback) {
    ExecutionResult executionResult = new ExecutionResult();
    executionResult.setMessage(getClass().getName());
    Context context = JQAbilityApplication.appContext;
    if (context == null) {
      FileLogger.logError(TAG, "No application context to open the camera from");
      executionResult.setSuccess(false);
      executionCallback.onExecutionComplete(executionResult);
      return;
    }
    if (isCameraAlreadyOpened) {
      // CameraFragment hears it as the trigger of its countdown.
      EventBus2.getDefault().post(new StringWrapper(bundle.getString("arg_2")));
      executionResult.setSuccess(true);
      executionCallback.onExecutionComplete(executionResult);
      return;
    }
    Intent intent = new Intent(context, CameraActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
    executionResult.setSuccess(true);
    setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_GOOD);
    executionCallback.onExecutionComplete(executionResult);
  }

  /** The base's members (the gear manager for the LED pattern) are injected. */
  @Override
  protected final void injectDagger(AbilityApplicationComponent abilityApplicationComponent) {
    abilityApplicationComponent.inject(this);
  }
}
