package unnamed;

public class Gear {
}
