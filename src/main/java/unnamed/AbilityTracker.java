package unnamed;

public class AbilityTracker {
}
