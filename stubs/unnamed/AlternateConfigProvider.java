// Stand-in for a second flag supplier of a client library's configuration flags (read through FlagValueSupplier 18 to 20): no flag service can be reached, so each flag keeps its default.
package unnamed;

public final class AlternateConfigProvider {
    public static final Holder INSTANCE = new Holder();

    /** Hands out the one flags object, as the library's flag suppliers do. */
    public static final class Holder {
        private final Values values = new Values();

        public Values get() {
            return values;
        }
    }

    /** Each flag's default: off for a switch, 0 for a number (12, 14 and 16). */
    public static final class Values {
        public boolean flagSource18() {
            return false;
        }

        public boolean flagSource19() {
            return false;
        }

        public boolean flagSource20() {
            return false;
        }
    }

    private AlternateConfigProvider() {
    }
}
