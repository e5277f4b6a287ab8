/*
 * Mutable holder for one trigger: its event type, id, ability, priority, repetition and screen,
 * reached only through getter and setter pairs. No setter checks its argument. Until they are set,
 * the object fields stay null, and priority and repetition stay zero.
 */
package unnamed;

/*
This class is responsible for storing the trigger data
 */
public final class TriggerConfig2 {

    private SurveyEventType type;
    private String triggerID;
    private String ability;
    private int priority;
    private int repetition;
    private ScreenId screenID;

    public String getAbility() {
        return ability;
    }

    public int getPriority() {
        return priority;
    }

    public int getRepetition() {
        return repetition;
    }

    public ScreenId getScreenId() {
        return screenID;
    }

    public String getTriggerId() {
        return triggerID;
    }

    public SurveyEventType getType() {
        return type;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRepetition(int repetition) {
        this.repetition = repetition;
    }

    public void setScreenId(ScreenId screenID) {
        this.screenID = screenID;
    }

    /**
     * The parameter is named trigger, but it fills triggerID, which getTriggerId returns.
     */
    public void setTriggerId(String trigger) {
        this.triggerID = trigger;
    }

    public void setType(SurveyEventType type) {
        this.type = type;
    }
}
