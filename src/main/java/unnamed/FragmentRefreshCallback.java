/*
 * Ignores the value it receives and calls sendSelection on the contact picker fragment. The row
 * click listener schedules it after a delay.
 */
package unnamed;

public final class FragmentRefreshCallback implements Consumer<Object> {
    public final ContactPickerFragment fragment;

    public FragmentRefreshCallback(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        ContactPickerFragment contactPickerFragment = this.fragment;
        contactPickerFragment.sendSelection();
    }
}
