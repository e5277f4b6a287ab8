package unnamed;

public class TriggerItem {
}
