/*
 * Builds a members injector for one fragment or activity type, chosen by a case index fixed when
 * the factory is constructed. create casts its argument to the type that index expects and returns
 * an injector bound to the shared JacquardAppComponent. Some cases pass the cast object to a
 * dedicated injector class, which keeps it so it can read its arguments later. The other cases
 * drop the object and return an ActivityMembersInjector2 with a second index that selects the
 * matching branch there. The cast also acts as a type check: the wrong object for an index throws
 * ClassCastException before any injector is built.
 */
package unnamed;

import com.google.jacquard.app.onboarding.OnboardingActivity;

final class ActivityInjectorFactory implements InjectorFactory3 {
    private final JacquardAppComponent component;
    /**
     * Selects the branch of create. Only the two-argument constructor sets it, so an instance from
     * the one-argument constructor keeps Java's default 0 and builds ChargingTipFragment
     * injectors.
     */
    private int caseIndex;

    @Override
    public final AndroidInjector create(Object obj) {
        // Indices 0 to 19 each name one type. Every other value, negative ones included, falls to
        // the default branch and expects a PostTutorialFragment.
        switch (caseIndex) {
            case 0: {
                ChargingTipFragment fragment = (ChargingTipFragment) obj;
                // The cast fragment goes to the injector, which reads its arguments when it later
                // injects, not now.
                return new JacketSetupMembersInjector(component, fragment);
            }
            case 1: {
                NotificationsFragment fragment = (NotificationsFragment) obj;
                // Example: index 1 casts to NotificationsFragment and returns
                // ActivityMembersInjector2 with index 7, whose branch 7 fills a
                // NotificationsFragment. The two numberings differ, so a change on either side
                // means updating this mapping.
                return new ActivityMembersInjector2(component, 7);
            }
            case 2: {
                ChargingTipsScreen screen = (ChargingTipsScreen) obj;
                return new JacketSetupLinkMembersInjector(component, screen);
            }
            case 3: {
                SkuSetupFragment fragment = (SkuSetupFragment) obj;
                return new SkuSetupMembersInjector(component, fragment);
            }
            case 4: {
                OnboardingActivity activity = (OnboardingActivity) obj;
                // Index 4 maps to branch 8, the OnboardingActivity branch. The local is unused
                // after the cast, but the cast still rejects any other type.
                return new ActivityMembersInjector2(component, 8);
            }
            case 5: {
                DisconnectedHelpFragment fragment = (DisconnectedHelpFragment) obj;
                return new ActivityMembersInjector2(component, 9);
            }
            case 6: {
                UjtFoundFragment fragment = (UjtFoundFragment) obj;
                return new OnboardingRetryMembersInjector(component, fragment);
            }
            case 7: {
                StartPairingFragment fragment = (StartPairingFragment) obj;
                return new DeviceListMembersInjector(component, fragment);
            }
            case 8: {
                NeedHelpFragment fragment = (NeedHelpFragment) obj;
                return new ActivityMembersInjector2(component, 10);
            }
            case 9: {
                NoTagFoundFragment fragment = (NoTagFoundFragment) obj;
                return new ActivityMembersInjector2(component, 11);
            }
            case 10: {
                WelcomeFragment fragment = (WelcomeFragment) obj;
                return new ActivityMembersInjector2(component, 12);
            }
            case 11: {
                LandingFragment fragment = (LandingFragment) obj;
                return new ActivityMembersInjector2(component, 13);
            }
            case 12: {
                TosEmailFragment fragment = (TosEmailFragment) obj;
                return new ActivityMembersInjector2(component, 14);
            }
            case 13: {
                TosNotificationFragment fragment = (TosNotificationFragment) obj;
                return new ActivityMembersInjector2(component, 15);
            }
            case 14: {
                TosFragment fragment = (TosFragment) obj;
                return new ActivityMembersInjector2(component, 16);
            }
            case 15: {
                UjtActiveFragment fragment = (UjtActiveFragment) obj;
                return new ActivityMembersInjector2(component, 17);
            }
            case 16: {
                UjtAttachFragment fragment = (UjtAttachFragment) obj;
                return new SetupFragmentInjector(component, fragment);
            }
            case 17: {
                PairingFragment fragment = (PairingFragment) obj;
                return new ActivityMembersInjector2(component, 18);
            }
            case 18: {
                DayZeroDfuFragment fragment = (DayZeroDfuFragment) obj;
                return new ActivityMembersInjector2(component, 19);
            }
            case 19: {
                PlacesFragment fragment = (PlacesFragment) obj;
                return new TriggerActionInjector(component, fragment);
            }
            default: {
                PostTutorialFragment fragment = (PostTutorialFragment) obj;
                return new TriggerSubTypeInjector(component, fragment);
            }
        }
    }

    public ActivityInjectorFactory(JacquardAppComponent jacquardAppComponent) {
        this.component = jacquardAppComponent;
    }

    public ActivityInjectorFactory(JacquardAppComponent jacquardAppComponent, int i0) {
        this.caseIndex = i0;
        this.component = jacquardAppComponent;
    }
}
