package unnamed;

/** The store of the app's dependencies that the component hands out. */
public interface DependencyStore {}
