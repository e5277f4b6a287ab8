/*
 * Turns each GalleryViewState event into one UI step on the camera detail fragment, chosen by the
 * ordinal of its action. The steps are leaving the screen or activity, showing a dialog or one of
 * two snackbars, opening the item list dialog, sharing images, or rebuilding the photo grid. Each
 * snackbar pairs a click listener that undoes with a dismiss callback that carries out the
 * deferred presenter work on swipe or timeout. Because cases are matched by ordinal, reordering
 * the enum constants changes what each event does.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;

import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;

import java.util.ArrayList;

public final class CameraDetailEventHandler implements EventListener {
  public final CameraDetailFragment fragment;

  public CameraDetailEventHandler(CameraDetailFragment cameraDetailFragment) {
    this.fragment = cameraDetailFragment;
  }

  @Override
  public final void onEvent(Object event) {
    CameraDetailFragment cameraDetailFragment = this.fragment;
    GalleryViewState galleryViewState = (GalleryViewState) event;
    switch (galleryViewState.getAction().ordinal()) {
      case 0:
        cameraDetailFragment.popFromBackstack2();
        return;
      case 1:
        cameraDetailFragment.getActivity().finish();
        return;
      case 2:
        DialogViewModel2 dialogViewModel2 = galleryViewState.getDialogViewModel();
        // The dialog's button listener uses action 1, which exports the photos.
        DialogHelper.createDialog(cameraDetailFragment.getContext(), dialogViewModel2, new CameraDetailClickListener(cameraDetailFragment, 1), SkinnedDialog.defaultListener, true).show();
        return;
      case 3:
        SnackbarParams primarySnackbar = galleryViewState.getPrimarySnackbar();
        // Action 0 undoes the delete; CameraCancelCallback commits it if the snackbar is swiped
        // away or times out.
        cameraDetailFragment.triggerRegistry.showSnackBarWithCallback(cameraDetailFragment.getRootView2(), primarySnackbar.message, primarySnackbar.actionText, new CameraDetailClickListener(cameraDetailFragment), new CameraCancelCallback(cameraDetailFragment));
        return;
      case 4:
        SnackbarParams secondarySnackbar = galleryViewState.getSecondarySnackbar();
        // Action 2 falls into the listener's default undo branch; the dismiss callback deletes the
        // photo on swipe or timeout.
        cameraDetailFragment.triggerRegistry.showSnackBarWithCallback(cameraDetailFragment.getRootView2(), secondarySnackbar.message, secondarySnackbar.actionText, new CameraDetailClickListener(cameraDetailFragment, 2), new CameraDetailDismissCallback(cameraDetailFragment));
        return;
      case 5:
        // Any open snackbar is closed before the item list dialog opens, and the dialog needs the
        // activity to be a MainActivity.
        cameraDetailFragment.triggerRegistry.dismissSnackBar(cameraDetailFragment.getRootView2());
        Bundle extras = galleryViewState.getExtras();
        ItemListDialog newInstance = ItemListDialog.newInstance();
        newInstance.setArguments(extras);
        newInstance.show(((MainActivity) cameraDetailFragment.getActivity()).getSupportFragmentManager(), newInstance.tag);
        return;
      case 6:
        ImmutableList<Uri> uris = galleryViewState.getUris();
        // An empty URI list starts no share at all.
        if (!uris.isEmpty()) {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.SEND_MULTIPLE");
          intent.setType("image/*");
          // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the shared
          // content URIs.
          intent.addFlags(1);
          intent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(uris));
          // The receiver is told which app the user picked in the chooser.
          Intent intent2 = new Intent(cameraDetailFragment.requireActivity(), CameraDetailFragment.ChooserResultReceiver.class);
          // 134217728 is FLAG_UPDATE_CURRENT, so a repeated share updates the existing pending
          // intent rather than keeping its old extras.
          PendingIntent broadcast = PendingIntent.getBroadcast(cameraDetailFragment.requireActivity(), 100, intent2, 134217728);
          cameraDetailFragment.startActivity(Intent.createChooser(intent, cameraDetailFragment.getResources().getString(R.string.share_chooser), broadcast.getIntentSender()));
        }
        return;
      case 7:
        boolean isSelectionMode = galleryViewState.isSelectionMode();
        // Two columns; the span lookup lets header entries take both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(cameraDetailFragment.getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new CameraSpanSizeLookup(cameraDetailFragment));
        cameraDetailFragment.binding.photoList.setLayoutManager(gridLayoutManager);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(cameraDetailFragment, cameraDetailFragment.requireContext());
        // The adapter receives the presenter's photo list and the selectionVisible value current
        // at this moment.
        CameraDetailAdapter cameraDetailAdapter = new CameraDetailAdapter(cameraDetailFragment.getContext(), cameraDetailFragment.presenter.photos, cameraDetailFragment.presenter.selectionVisible.value, cameraDetailFragment);
        cameraDetailFragment.binding.photoList.setAdapter(cameraDetailAdapter);
        // Walks from the end so a removal does not shift indices still to visit; this drops
        // spacing decorations left from earlier rebuilds so they don't stack.
        for (int i = cameraDetailFragment.binding.photoList.getItemDecorationCount() - 1; i >= 0; i--) {
          if (cameraDetailFragment.binding.photoList.getItemDecorationAt(i) instanceof GridSpacingDecoration) {
            cameraDetailFragment.binding.photoList.removeItemDecorationAt(i);
          }
        }
        // In selection mode the grid is shown without spacing.
        if (!isSelectionMode) {
          cameraDetailFragment.binding.photoList.addItemDecoration(gridSpacingDecoration);
        }
        return;
      default:
        return;
    }
  }
}
