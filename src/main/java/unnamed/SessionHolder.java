/*
 * Holds a WindowInsetsCompat, by default one built from null, and returns it from getSession;
 * onShow and onHide do nothing here.
 */
package unnamed;

class SessionHolder {
    private final WindowInsetsCompat session;

    public SessionHolder() {
        this(new WindowInsetsCompat(null));
    }

    public SessionHolder(WindowInsetsCompat session) {
        this.session = session;
    }

    public WindowInsetsCompat getSession() {
        return session;
    }

    public void onShow(Insets animationState) {
    }

    public void onHide(Insets animationState) {
    }
}
