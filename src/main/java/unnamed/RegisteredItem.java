package unnamed;

/** An item registered by name in {@link ItemRegistry}. */
public class RegisteredItem {
}
