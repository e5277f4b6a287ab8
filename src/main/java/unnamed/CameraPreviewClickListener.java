/*
 * Handles a tap on an image tile. In selection mode the tap only toggles the tile's checkbox.
 * Otherwise it clears all selections in the fragment, if the fragment is still alive, and asks
 * MainActivity to open the camera preview screen for this image's media id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

final class CameraPreviewClickListener implements View.OnClickListener {
    final CameraDetailAdapter adapter;
    final ImageItemViewHolder holder;
    final CapturedImage media;

    @Override
    public final void onClick(View v) {
        // Toggling fires ImageItemViewHolder.onCheckedChanged, which stores the new state in the
        // entry and updates the count.
        if (adapter.selectionMode) {
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
            return;
        }

        CameraDetailFragment fragment = adapter.fragmentRef.get();
        if (fragment != null) {
            fragment.setAllChecked(false);
        }
        // The only argument is the image id, and the cast that follows requires the adapter's
        // context to be a MainActivity.
        Bundle args = new Bundle();
        args.putLong("mediaImageId", media.getMediaImageId());
        ((MainActivity) adapter.context).setFragmentByAction2("camera_preview", args);
    }

    public CameraPreviewClickListener(CameraDetailAdapter adapter,
                                      ImageItemViewHolder holder,
                                      CapturedImage media) {
        this.adapter = adapter;
        this.holder = holder;
        this.media = media;
    }
}
