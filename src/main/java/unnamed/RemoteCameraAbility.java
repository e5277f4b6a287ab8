package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.camera.CameraActivity;

/**
 * Opens the remote camera screen. Once it shows, the screen's own gesture listener takes the
 * pictures; a gesture while it is already on top only brings it forward again.
 */
public final class RemoteCameraAbility extends BaseAbility {
  public static final String TAG = RemoteCameraAbility.class.getSimpleName();
  /** Whether some app holds a camera now, as CameraAvailabilityCallback hears it. */
  public boolean isCameraAlreadyOpened;

  public RemoteCameraAbility() {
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
    Intent intent = new Intent(context, CameraActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
    executionResult.setSuccess(true);
    setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.GESTURE_GOOD);
    executionCallback.onExecutionComplete(executionResult);
  }

  /** Uses only the base's members, so nothing is injected. */
  @Override
  protected final void injectDagger(AbilityApplicationComponent abilityApplicationComponent) {
  }
}
