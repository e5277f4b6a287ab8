/*
 * Marks the fragment's place as pinned, stores it for the current Firebase user, posts it on the
 * event bus and leaves the screen.
 */
package unnamed;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

final class SavePlaceClickListener implements View.OnClickListener {
    final PlaceDetailFragment owner;

    @Override
    public final void onClick(View v) {
        PlaceDetailFragment fragment = owner;
        // The flag is set before the insert, so the stored place is pinned.
        fragment.place.pinned = true;

        String currentUserId = FirebaseAuth.getInstance().e.k();
        fragment.placeStore.forUserAlwaysTogether(currentUserId).insert(fragment.place);
        EventBus2.getDefault().post(new AbilityParcel(fragment.place));
        fragment.popFromBackstack2();
    }

    public SavePlaceClickListener(PlaceDetailFragment placeDetailFragment) {

        this.owner = placeDetailFragment;
    }
}
