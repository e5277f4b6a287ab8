package unnamed;

class SessionHolder {
    private final kf session;

    public SessionHolder() {
        this(new kf(null));
    }

    public SessionHolder(kf session) {
        this.session = session;
    }

    public kf getSession() {
        return session;
    }

    /**
     * Both show and hide callbacks do nothing in this class, so any behavior has to come from an
     * override.
     */
    public void onShow(hf animationState) {
    }

    public void onHide(hf animationState) {
    }
}
