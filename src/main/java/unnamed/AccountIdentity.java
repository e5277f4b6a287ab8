package unnamed;

/**
 * The account that an instrumented event is logged for: type 1 a named account, 2 the default
 * account, 3 no account, 4 the identity that the app is configured with.
 */
public final class AccountIdentity {
    public final int type;
    public final String name;

    public AccountIdentity(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static AccountIdentity named(String name) {
        return new AccountIdentity(1, name);
    }

    public static AccountIdentity defaultIdentity() {
        return new AccountIdentity(2, null);
    }
}
