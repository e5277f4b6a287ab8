/*
 * Records tutorial completion flags in the TutorialStatus model held by a cloud data store, and
 * reports whether all tutorials for the current triggers are done. Keys are "tutorial_" plus the
 * mapped event name, and tutorial_completed_screen_shown serves as an overall flag. Each method
 * does nothing, or returns false, when no TutorialStatus model exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class TutorialManager {
    private static TutorialManager instance;

    private static final String TAG = TutorialManager.class.getSimpleName();

    public final CloudDataAccess tutorialRepository;

    private TutorialManager() {
        new HashSet<>();
        tutorialRepository = GearConfigManager.instance.serviceStore.data;
    }

    /**
     * Created lazily on the first call and shared afterwards.
     */
    public static TutorialManager getInstance() {
        if (instance == null) {
            instance = new TutorialManager();
        }
        return instance;
    }

    public final void markAllCompleted() {
        TutorialStatus tutorialStatus = tutorialRepository.getModel(TutorialStatus.class);

        if (tutorialStatus != null) {
            tutorialStatus.getTutorialStatus().put("tutorial_completed_screen_shown", true);
            // The analytics event is sent before update saves the flag.
            AnalyticsManager.instance.onCustomEvent("TUTORIALS_COMPLETED", "completed check", "true");
            tutorialStatus.update();
        }
    }

    public final void markCompleted(String eventName) {
        TutorialStatus tutorialStatus = tutorialRepository.getModel(TutorialStatus.class);
        if (tutorialStatus == null) {
            return;
        }
        String convertedName = String.valueOf(AuthStateNames.mapEventName(eventName));
        String key = convertedName.length() != 0 ? "tutorial_".concat(convertedName) : new String("tutorial_");
        tutorialStatus.getTutorialStatus().put(key, true);
        tutorialStatus.update();
    }

    /**
     * When tutorial_completed_screen_shown exists, returns its negation. Otherwise returns true
     * only if every NOTIFICATION and GESTURE trigger has a key set to true. For example, with two
     * triggers where one key is missing or false, the result is false; with no model the result is
     * also false.
     */
    public final boolean hasPendingTutorials(AbilityManager abilityManager) {
        ArrayList<GestureOption> items = abilityManager.getTriggersForCategory(TriggerType.NOTIFICATION);
        items.addAll(abilityManager.getTriggersForCategory(TriggerType.GESTURE));

        Set<String> sc = new HashSet<>();

        // Builds the keys the same way markCompleted does, so triggers whose names map to the same
        // value share one key.
        for (int i = 0; i < items.size(); i++) {
            GestureOption option = items.get(i);
            String key = String.valueOf(AuthStateNames.mapEventName(option.key));
            sc.add(key.length() != 0 ? "tutorial_".concat(key) : new String("tutorial_"));
        }

        TutorialStatus tutorialStatus = tutorialRepository.getModel(TutorialStatus.class);
        if (tutorialStatus != null) {
            if (tutorialStatus.getTutorialStatus().containsKey("tutorial_completed_screen_shown")) {
                return !(Boolean) tutorialStatus.getTutorialStatus().get("tutorial_completed_screen_shown");
            }

            for (String s : sc) {
                if (!tutorialStatus.getTutorialStatus().containsKey(s) || !(Boolean) tutorialStatus.getTutorialStatus().get(s)) {
                    String str = TAG;
                    String valueOf = String.valueOf(s);
                    FileLogger.logVerbose(str, valueOf.length() != 0 ? "Not completed tutorial for: ".concat(valueOf) : new String("Not completed tutorial for: "));
                    return false;
                }
            }

            return true;
        }
        return false;
    }
}
