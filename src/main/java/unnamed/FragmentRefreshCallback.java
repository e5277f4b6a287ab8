package unnamed;

public final class FragmentRefreshCallback implements dad {
    public final ContactPickerFragment fragment;

    public FragmentRefreshCallback(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The delayed result is ignored; it only triggers sending the selection.
     */
    @Override
    public final void a(Object result) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        contactPickerFragment.sendSelection();
    }
}
