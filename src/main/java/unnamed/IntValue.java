package unnamed;

public class IntValue {
}
