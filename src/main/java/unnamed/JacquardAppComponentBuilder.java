package unnamed;

/** Collects the modules that a JacquardAppComponent is built from. */
public final class JacquardAppComponentBuilder {
  public AppContextModule contextModule;
  public BaseModule baseModule;
  public HermesState hermesState;
  public ComponentRegistry<?> componentRegistry;
  public ToolsModule toolsModule;
  public CommonModule commonModule;
  public ExtrasModule extrasModule;
  public EventsTrackerModule eventsTrackerModule;
}
