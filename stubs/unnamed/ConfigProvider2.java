// Stand-in for a flag supplier of a client library's configuration flags (read through FlagValueSupplier 0 to 17): no flag service can be reached, so each flag keeps its default.
package unnamed;

public final class ConfigProvider2 {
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
        public boolean flagSource0() {
            return false;
        }

        public boolean flagSource1() {
            return false;
        }

        public boolean flagSource2() {
            return false;
        }

        public boolean flagSource3() {
            return false;
        }

        public boolean flagSource4() {
            return false;
        }

        public boolean flagSource5() {
            return false;
        }

        public boolean flagSource6() {
            return false;
        }

        public boolean flagSource7() {
            return false;
        }

        public boolean flagSource8() {
            return false;
        }

        public boolean flagSource9() {
            return false;
        }

        public boolean flagSource10() {
            return false;
        }

        public boolean flagSource11() {
            return false;
        }

        public long flagSource12() {
            return 0L;
        }

        public boolean flagSource13() {
            return false;
        }

        public long flagSource14() {
            return 0L;
        }

        public boolean flagSource15() {
            return false;
        }

        public long flagSource16() {
            return 0L;
        }

        public boolean flagSource17() {
            return false;
        }
    }

    private ConfigProvider2() {
    }
}
