package unnamed;

/** Told of each navigation event that a screen's view model emits. */
public interface EventHandler {
  void onNavigationEvent(Object event);
}
