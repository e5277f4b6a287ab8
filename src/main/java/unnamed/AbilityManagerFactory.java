package unnamed;

public class AbilityManagerFactory {
}
