package unnamed;

public class Ability {
}
