/*
 * Watches the contact search box. Each change stores the text as the fragment's query, flags
 * whether a quick-call user typed a digits-only number, and restarts the contact loader so
 * ContactLoaderCallbacks queries with the new text.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final ContactPickerFragment fragment;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.fragment.query = charSequence.toString();
        // The number flag is true only in quick-call mode with non-empty, all-digit text. Example:
        // "0123" sets it, while "01 23" and "" clear it.
        if (!ContactPickerFragment.isFromQuickCall || TextUtils.isEmpty(this.fragment.query) || !TextUtils.isDigitsOnly(this.fragment.query)) {
            this.fragment.permissionModel.isNumberEntered.e(false);
        } else {
            this.fragment.permissionModel.isNumberEntered.e(true);
            ContactPickerFragment contactPickerFragment = this.fragment;
            AbilityCardState pickerState = contactPickerFragment.pickerState;
            pickerState.secondaryCta.set(contactPickerFragment.query);
        }

        // The loader is restarted only while permissionModel.isEnabled is set.
        if (this.fragment.permissionModel.isEnabled.a) {
            LoaderStarter.from(this.fragment).restartLoader(new Bundle(), this.fragment.loaderCallbacks);
        }
    }

    public SearchTextWatcher(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
