package unnamed;

/** The stored form of an error in a subject's latest value (see oen). */
public final class oem {
    public final Throwable a;

    public oem(Throwable a) {
        this.a = a;
    }
}
