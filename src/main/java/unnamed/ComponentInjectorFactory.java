/*
 * Maps a target object to the member injector that fills it, with the mapping fixed by an integer
 * set at construction. Each case casts the object first, so a mismatched selector fails with
 * ClassCastException before any injector is created. Some cases reuse ActivityMembersInjector or
 * ActivityMembersInjector2 with their own selectors and do not keep the object. Others build a
 * per-target injector that stores the object so its inject can later read that object's arguments
 * bundle. Every call returns a new injector.
 */
package unnamed;

import com.google.jacquard.app.LifecycleService;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.JacquardLauncherActivity;
import com.google.jacquard.app.activities.LegalActivity;
import com.google.jacquard.app.utils.JQDialogActivity;

final class ComponentInjectorFactory implements InjectorFactory3 {
    private final JacquardAppComponent component;
    // Selects which target type createInjector() handles.
    private int switching_field;

    /**
     * Leaves the selector at 0, which maps the object as a FindMyGarmentFragment.
     */
    public ComponentInjectorFactory(JacquardAppComponent component) {
        this.component = component;
    }

    public ComponentInjectorFactory(JacquardAppComponent component, int n) {
        this.switching_field = n;
        this.component = component;
    }

    @Override
    public final AndroidInjector createInjector(Object object) {
        switch (this.switching_field) {
            case 0: {
                // The cast only checks the type. Selector 13 picks the FindMyGarmentFragment case
                // in ActivityMembersInjector.
                FindMyGarmentFragment findMyGarmentFragment = (FindMyGarmentFragment)object;
                return new ActivityMembersInjector(this.component, 13);
            }
            case 1: {
                FindGarmentConfigFragment findGarmentConfigFragment = (FindGarmentConfigFragment)object;
                // Keeps the fragment so OpenTileAppMembersInjector can read its ACTION, serial,
                // trigger and dialog-flag arguments.
                return new OpenTileAppMembersInjector(this.component, findGarmentConfigFragment);
            }
            case 2: {
                GarmentDetailsFragment garmentDetailsFragment = (GarmentDetailsFragment)object;
                // Selectors 14 to 19 in the next cases line up with the matching cases in
                // ActivityMembersInjector, which handle the same types.
                return new ActivityMembersInjector(this.component, 14);
            }
            case 3: {
                FirmwareUpdateFragment firmwareUpdateFragment = (FirmwareUpdateFragment)object;
                return new ActivityMembersInjector(this.component, 15);
            }
            case 4: {
                GarmentDetailsFragment2 garmentDetailsFragment2 = (GarmentDetailsFragment2)object;
                return new ActivityMembersInjector(this.component, 16);
            }
            case 5: {
                GearTypeSelectFragment gearTypeSelectFragment = (GearTypeSelectFragment)object;
                return new ActivityMembersInjector(this.component, 17);
            }
            case 6: {
                TagLightConfigFragment tagLightConfigFragment = (TagLightConfigFragment)object;
                return new ActivityMembersInjector(this.component, 18);
            }
            case 7: {
                InteractFragment interactFragment = (InteractFragment)object;
                return new ActivityMembersInjector(this.component, 19);
            }
            case 8: {
                JQDialogActivity dialogActivity = (JQDialogActivity)object;
                // ActivityMembersInjector has no case for 20, so its default branch handles
                // JQDialogActivity.
                return new ActivityMembersInjector(this.component, 20);
            }
            case 9: {
                JacquardLauncherActivity jacquardLauncherActivity = (JacquardLauncherActivity)object;
                // ActivityMembersInjector2 is given selectors 1 to 6 across these cases, and its
                // one-argument constructor for TagListFragment.
                return new ActivityMembersInjector2(this.component, 1);
            }
            case 10: {
                TagDetailFragment tagDetailFragment = (TagDetailFragment)object;
                // Keeps the fragment so CompanionDeviceMembersInjector can read its serialNumber
                // argument.
                return new CompanionDeviceMembersInjector(this.component, tagDetailFragment);
            }
            case 11: {
                TagListFragment tagListFragment = (TagListFragment)object;
                return new ActivityMembersInjector2(this.component);
            }
            case 12: {
                VersionFragment gearDialogHelper = (VersionFragment)object;
                return new UpdateDialogMembersInjector(this.component, gearDialogHelper);
            }
            case 13: {
                KeyboardAbilityFragment homeScreenActivity = (KeyboardAbilityFragment)object;
                return new ActivityMembersInjector2(this.component, 2);
            }
            case 14: {
                LegalActivity legalActivity = (LegalActivity)object;
                return new ActivityMembersInjector2(this.component, 3);
            }
            case 15: {
                LifecycleService service = (LifecycleService)object;
                return new LifecycleServiceMembersInjector(this.component, service);
            }
            case 16: {
                MainActivity mainActivity = (MainActivity)object;
                return new ActivityMembersInjector2(this.component, 4);
            }
            case 17: {
                MainFragment mainFragment = (MainFragment)object;
                return new ActivityMembersInjector2(this.component, 5);
            }
            case 18: {
                BriefingFragment keyboardAbilityFragment = (BriefingFragment)object;
                return new TriggerActionMembersInjector(this.component, keyboardAbilityFragment);
            }
            case 19: {
                MusicControlFragment musicControlFragment = (MusicControlFragment)object;
                return new GarmentActionMembersInjector2(this.component, musicControlFragment);
            }
            default: {
                // Any selector outside 0 to 19, negative ones included, treats the object as a
                // LifecycleService.NotificationBroadCastReceiver.
                LifecycleService.NotificationBroadCastReceiver notificationBroadCastReceiver = (LifecycleService.NotificationBroadCastReceiver)object;
                return new ActivityMembersInjector2(this.component, 6);
            }
        }
    }
}
