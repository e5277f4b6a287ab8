package unnamed;

public class NotificationConfig {
}
