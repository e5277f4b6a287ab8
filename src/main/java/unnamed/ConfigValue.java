package unnamed;

public class ConfigValue {
}
