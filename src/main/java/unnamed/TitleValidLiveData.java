/*
 * Boolean observable whose isTitleValid is true only while the owner's description, not its title,
 * is non-null and non-empty.
 */
package unnamed;

import android.text.TextUtils;

final class TitleValidLiveData extends ObservableBoolean {
    final DialogStateViewModel owner;

    public TitleValidLiveData(DialogStateViewModel owner, ObservableSource... args) {
        super(args);
        this.owner = owner;
    }

    @Override
    public boolean isTitleValid() {
        return !TextUtils.isEmpty(owner.description.value);
    }

}
