package unnamed;

/** Finds the generated implementation of a database class. */
public final class RoomHelpers {
    private RoomHelpers() {
    }

    /** An instance of the class named like the given one with "_Impl" added, in its package. */
    public static Object getGeneratedImplementation(Class<?> databaseClass) {
        String name = databaseClass.getName() + "_Impl";
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + name, e);
        }
    }
}
