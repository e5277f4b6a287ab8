package unnamed;

/** A named key; two keys of the same name are equal. */
public final class Key {
    public final String name;

    private Key(String name) {
        this.name = name;
    }

    public static Key of(String name) {
        return new Key(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && ((Key) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
