/*
 * Turns each onboarding state into an action on the activity. Most ids swap in a fragment whose
 * arguments are the Bundle b. Others finish the activity, start or stop the gear-select timers, or
 * post an event. A null state finishes the activity, and an id with no case does nothing. Several
 * cases write keys into b itself, so those values stay in the shared Bundle for later transitions.
 * Cases that read or write b need it to be non-null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class StateTransitionHandler implements StateListener2 {
    public final OnboardingActivity activity;

    public StateTransitionHandler(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransition(OnboardingState state, Bundle b) {

        // A null state closes the activity instead of moving to a screen.
        if (state == null) {
            activity.finish();
            return;
        }
        switch (state.stateId) {
            case 12:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to ACTIVE_THREAD_STATE #");
                Bundle args = null;
                // When new gear is being set up, the launching intent's extras are forwarded, and
                // these can be null if the intent had none. Otherwise gear details get an empty
                // Bundle.
                if (activity.setupNewGear) {
                    Intent i = activity.getIntent();
                    args = i.getExtras();
                } else {
                    args = new Bundle();
                }
                activity.transitionToGearDetails(args);
                break;
            case 2:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to LOGIN_STATE #");
                // State 2 shows the nested sign-in screen.
                activity.displayNestedSignInFragment2();
                break;
            case 1:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to START_STATE #");
                // The inactivity flag is cleared and both timers are stopped before the normal
                // flow restarts, so no timer from an earlier gear selection fires during it.
                activity.inactiveTimerArmed = false;
                if (activity.selectGearTimer != null && activity.selectGearTimer.running) {
                    activity.selectGearTimer.stop();
                }
                activity.stopInactiveTimer();
                activity.startNormalFlow();
                break;
            case 6:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to GEAR_SEARCH_STATE #");
                // A missing gearType defaults to 1, so a Bundle without it takes the pairing path.
                // Values other than 0 and 1 do nothing.
                int gearType = b.getInt("gearType", 1);
                switch (gearType) {
                    case 0:
                        FileLogger.logDebug(OnboardingActivity.TAG3, "Jacket Type selected # Transition to v1.x flow #");
                        // 18 is the exit state
                        StateRecord v1xRecord = new StateRecord(18, b);
                        // Instead of showing a fragment, this path posts a StateRecord that
                        // carries the same Bundle on the event bus.
                        EventBus2.getDefault().post(v1xRecord);
                        break;

                    case 1:
                        FileLogger.logDebug(OnboardingActivity.TAG3, "Backpack Type selected # Transition to v2.0 flow #");
                        StartPairingFragment startPairingFragment = new StartPairingFragment();
                        startPairingFragment.setArguments(b);
                        activity.swapFragment2(startPairingFragment);
                        break;

                }
                break;
            case 7:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to GEAR_FOUND_STATE #");
                final UjtFoundFragment ujtFoundFragment = new UjtFoundFragment();
                ujtFoundFragment.setArguments(b);
                // State 7 shows the found-gear screen with b as its arguments.
                activity.swapFragment2(ujtFoundFragment);
                break;
            case 8:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to PAIRING_STATE #");
                //Dispose off previous subscription
                if (activity.scanSubscription != null)
                    activity.scanSubscription.unsubscribe();
                PairingFragment startPairing = PairingFragment.newInstance(b);
                startPairing.setArguments(b);
                activity.swapFragment2(startPairing);
                break;
            case 21:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to ONBOARDING_NEED_HELP_STATE #");
                // Within this case stateId is always 21, so stateKey stores 21. The static
                // defaultStateId gets "state_id" from b, or 0 if it is absent.
                int previousState = state.stateId;
                NeedHelpFragment needHelpFragment = new NeedHelpFragment();
                b.putInt(NeedHelpFragment.stateKey, previousState);
                needHelpFragment.setArguments(b);
                NeedHelpFragment.defaultStateId = b.getInt("state_id");
                activity.swapFragment2(needHelpFragment);
                break;
            case 3:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to TOS_STATE #");
                TosFragment tosFragment = new TosFragment();
                // Unlike most screens, the terms screen gets a new empty Bundle rather than b. Its
                // analytics state is restored with null, and it is marked as not a valid entry
                // point.
                tosFragment.analytics.restoreState(null, TosFragment.TAG);
                Bundle tosExtras = new Bundle();
                tosFragment.setArguments(tosExtras);
                tosFragment.setValidEntryPoint(false);
                activity.swapFragment2(tosFragment);
                break;
            case 19:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to ADD_GARMENT_TAG_SELECT_STATE #");
                GarmentTagSelectState garmentTagSelectState = new GarmentTagSelectState();
                garmentTagSelectState.setArguments(b);
                activity.swapFragment2(garmentTagSelectState);
                break;
            case 14:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to TUTORIAL_START_STATE #");
                String deviceId = activity.session.getActiveGearSerialNumber();

                GearItem gearItem = activity.deviceManager.getGearBySerial(deviceId);
                // If no gear matches the active serial number, the transition stops here and the
                // current screen stays.
                if (gearItem == null) {
                    FileLogger.logDebug(OnboardingActivity.TAG3, "GearItem is null");
                    return;
                }

                // The SKU setup screen gets only the vendor id, product id and SKU of the active
                // gear's garment, not b.
                Bundle skuBundle = new Bundle();
                skuBundle.putString("vid", gearItem.garment.getVendorId());
                skuBundle.putString("pid", gearItem.garment.getProductId());
                skuBundle.putString("skuId", gearItem.garment.getSku());

                activity.swapFragment2(SkuSetupFragment.newInstance(skuBundle));
                break;
            case 17:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to END_STATE #");
                activity.finishOnboarding(b);
                // The slide-down animation is set right after finishing, the point where Android
                // applies a pending transition override.
                activity.overridePendingTransition(R.anim.slide_down_out, R.anim.slide_down);
                break;
            case 18:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to EXIT_STATE #");
                // When new gear is being set up, the exit goes through finishOnboarding with b.
                // Otherwise the activity just finishes, and both paths use the same slide-down
                // animation.
                if (activity.setupNewGear)
                    activity.finishOnboarding(b);
                else
                    activity.finish();

                activity.overridePendingTransition(R.anim.slide_down_out, R.anim.slide_down);
                break;
            case 16:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to ALL_SET_STATE #");
                // State 16 hands off to the activity's setup-complete transition.
                activity.transitionToSetupComplete();
                break;
            case 11:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to GEAR_READY_STATE #");
                activity.swapFragment2(UjtActiveFragment.newInstance());
                break;
            case 10:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to GEAR_ATTACH_STATE #");
                // State 10 passes b on to the gear setup transition.
                activity.transitionToGearSetup(b);
                break;
            case 5:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to GEAR_SELECT_STATE #");

                // This is the reverse of state 1: the inactivity flag is armed, the select-gear
                // timer starts unless it is already running, the inactive timer starts, and any
                // partial gear is removed.
                activity.inactiveTimerArmed = true;
                if (!activity.selectGearTimer.running) {
                    activity.selectGearTimer.start();
                }

                activity.startInactiveTimer();
                activity.removePartialGear();
                break;
            case 20:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to NO_GEAR_FOUND_STATE #");
                NoTagFoundFragment noTagFoundFragment = new NoTagFoundFragment();
                noTagFoundFragment.setArguments(b);
                activity.swapFragment2(noTagFoundFragment);
                break;
            case 22:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to TOS_STATE_NOTIFICATION #");
                TosNotificationFragment tosNotificationFragment = new TosNotificationFragment();
                // Same setup as the terms screen, with a new empty Bundle and no valid entry
                // point, for the notification terms screen.
                tosNotificationFragment.analytics.restoreState(null, TosNotificationFragment.TAG);
                Bundle tosNotificationExtras = new Bundle();
                tosNotificationFragment.setArguments(tosNotificationExtras);
                tosNotificationFragment.setValidEntryPoint(false);
                activity.swapFragment2(tosNotificationFragment);
                break;
            case 23:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to TOS_STATE_EMAIL_UPDATE #");
                TosEmailFragment tosEmailFragment = new TosEmailFragment();
                // Same setup again for the email-update terms screen.
                tosEmailFragment.analytics.restoreState(null, TosEmailFragment.TAG);
                Bundle tosEmailExtras = new Bundle();
                tosEmailFragment.setArguments(tosEmailExtras);
                tosEmailFragment.setValidEntryPoint(false);
                activity.swapFragment2(tosEmailFragment);
                break;
            case 24:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to ONBOARDING_CHARGE_TAG_STATE #");
                // Whether the flow controller is attached is written into the shared Bundle as
                // setup_new_jacket before the charging screen gets it.
                b.putBoolean("setup_new_jacket", activity.flowController.isAttached());
                ChargingTipFragment chargingFragment = new ChargingTipFragment();
                chargingFragment.setArguments(b);
                activity.swapFragment2(chargingFragment);
                break;
            case 25:
                FileLogger.logDebug(OnboardingActivity.TAG3, "Transition to ONBOARDING_CHARGING_TIP_STATE #");
                // Same flag as state 24, written before the charging-tips screen gets b.
                b.putBoolean("setup_new_jacket", activity.flowController.isAttached());
                ChargingTipsScreen chargingTipsScreen = new ChargingTipsScreen();
                chargingTipsScreen.setArguments(b);
                activity.swapFragment2(chargingTipsScreen);
                break;
        }
    }
}
