/*
 * Thin wrapper over a FragmentHostCallback that forwards destroy and retain calls to the host's
 * mFragmentManager and exposes that manager.
 */
package unnamed;

public final class FragmentManagerWrapper {
    public final FragmentHostCallback<?> host;

    public static FragmentManagerWrapper of(FragmentHostCallback<?> fragmentHostCallback) {
        return new FragmentManagerWrapper(fragmentHostCallback);
    }

    private FragmentManagerWrapper(FragmentHostCallback<?> fragmentHostCallback) {
        this.host = fragmentHostCallback;
    }

    /**
     * The manager is read from the host on each call, so a manager swapped on the host is used
     * without rewrapping.
     */
    public final void onDestroy() {
        this.host.mFragmentManager.dispatchDestroy();
    }

    public final FragmentManager getManager() {
        return this.host.mFragmentManager;
    }

    public final void enableRetain() {
        this.host.mFragmentManager.setRetaining(true);
    }
}
