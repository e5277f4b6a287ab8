/*
 * Ability that toggles noise cancellation on connected headphones. execute reports success with
 * the stop pattern at once, then starts an asynchronous chain: connected devices flow through
 * CncFetchFunction and CncUpdateFunction, and the results are counted. BoseUpdateCallback turns
 * the count, an error or a five-second timeout into an LED pattern and optional speech. It uses
 * announceAudioMessage and sendPattern to do so.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableString;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.concurrent.TimeUnit;

public final class CncToggleExecutor extends BaseAbility {

    static final String TAG = CncToggleExecutor.class.getSimpleName();

    @Override
    protected void injectDagger(AbilityApplicationComponent component) {
        component.inject(this);
    }

    public CncToggleExecutor() {
        // When no application context exists yet, dependency injection is skipped.
        if (JQAbilityApplication.appContext == null) {
            return;
        }
        injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
    }

    final void announceAudioMessage(String text) {
        speechComponent.speak(SpannableString.valueOf(text),
                3, AnimationUtils2.mapToViewType(3));
    }

    void sendPattern(String serial, int n) {
        if (isLEDSupressed(serial)) {
            return;
        }
        // Any positive count gives the good pattern and zero or below gives the bad one, unless
        // LEDs are suppressed for that serial.
        PatternSender.sendPatternToSerial(
                JQAbilityApplication.appContext, serial,
                n > 0 ? LedPattern.GESTURE_GOOD : LedPattern.GESTURE_BAD);
    }

    @Override
    public void execute(Bundle bundle, ExecutionCallback executionCallback) {
        FileLogger.logVerbose(TAG, "Executing CNC toggle");
        ExecutionResult executionResult = new ExecutionResult();
        executionResult.setSuccess(true);
        setAbilityPattern(bundle.getString("arg_2"), executionResult, LedPattern.STOP);
        executionCallback.onExecutionComplete(executionResult);
        GearItem gearItem = getGearItem(bundle.getString("arg_2"));
        // The devices updated are counted, only the first count is used, and the timeout is given
        // in seconds.
        BoseConnection.getConnectedDevice(JQAbilityApplication.appContext)
                .flatMap(new CncFetchFunction(gearItem, bundle))
                .count()
                .first()
                .timeout(5, TimeUnit.SECONDS)
                .subscribe(new BoseUpdateCallback(this, bundle));
    }
}
