package unnamed;

/** The options of a notification ability on a gear: the LED colour, a LedColor name. */
public final class NotificationConfigBuilder {
    public String color;

    public String getColor() {
        return color;
    }
}
