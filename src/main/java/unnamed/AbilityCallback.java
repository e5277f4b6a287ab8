package unnamed;

public interface AbilityCallback {
}
