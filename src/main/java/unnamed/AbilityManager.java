package unnamed;

public class AbilityManager {
}
