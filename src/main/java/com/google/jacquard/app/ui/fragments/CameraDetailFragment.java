/*
 * Fragment screen for camera photos, driven by a PhotoDeletePresenter that is injected on attach.
 * onCreateView inflates the binding, subscribes a CameraDetailEventHandler to the presenter's
 * events on the IO scheduler, registers the presenter for analytics, sets the title from the photo
 * count, loads the photos and subscribes to the media deleter's results. onDestroyView2 undoes
 * both subscriptions and the registration and settles any pending photo. Back handling, the
 * selected count and exporting all go through the same presenter.
 */
package com.google.jacquard.app.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.jacquard.app.R;

import unnamed.AppSchedulers;
import unnamed.CameraDetailAppBarListener;
import unnamed.CameraDetailEventHandler;
import unnamed.CameraPermissionCallback;
import unnamed.DataBinder;
import unnamed.DialogHelper2;
import unnamed.EventBus2;
import unnamed.FieldBinding;
import unnamed.FileLogger;
import unnamed.FragmentCameraDetailBinding;
import unnamed.FragmentInjector;
import unnamed.JqBaseFragment;
import unnamed.LabelEntry;
import unnamed.NavigationPrevious;
import unnamed.PermissionHelper;
import unnamed.PhotoChangeSubscriber;
import unnamed.PhotoDeletePresenter;
import unnamed.Subscription;

public final class CameraDetailFragment extends JqBaseFragment {

  @FieldBinding public FragmentCameraDetailBinding binding;
  public PhotoDeletePresenter presenter;
  private Subscription subscription;
  public boolean allowSelection;

  @Override
  protected final String getStatusMessage() {
    return getString(R.string.text_camera_pictures_records);
  }

  @Override
  public final View getRootView2() {
    return binding.contentView;
  }

  @Override
  public final boolean handleBackPress() {
    // Calls commitDeletion(true) on the presenter first, then lets the base class decide whether
    // the press was consumed.
    setAllChecked(true);
    return super.handleBackPress();
  }

  @Override
  public final void onAttach(Context context) {
    // Injection runs before super.onAttach so the presenter is already set when onCreateView reads
    // it.
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    binding =
        (FragmentCameraDetailBinding)
            DataBinder.inflate(layoutInflater, R.layout.fragment_camera_detail, viewGroup);
    binding.setPresenter(presenter);
    // Kept in a field so onDestroyView2 can unsubscribe it.
    subscription =
        presenter.events.observeOn(AppSchedulers.IO).subscribe(new CameraDetailEventHandler(this));
    PhotoDeletePresenter photoDeletePresenter = presenter;
    // The isRegistered check keeps the presenter from being registered twice when the view is
    // created again.
    if (!photoDeletePresenter.analytics.isRegistered(photoDeletePresenter)) {
      photoDeletePresenter.analytics.register(photoDeletePresenter);
    }
    int photoCount = photoDeletePresenter.photoStore.countImages();
    // Exactly one photo uses the singular string; any other count, zero included, goes through the
    // photo_count format, so 5 photos fill it with "5".
    String title =
        photoCount == 1
            ? photoDeletePresenter.getString(R.string.photo_count_single)
            : String.format(
                photoDeletePresenter.getString(R.string.photo_count), String.valueOf(photoCount));
    photoDeletePresenter.titleText.set(title);
    photoDeletePresenter.subtitleText.set(photoDeletePresenter.getString(R.string.remote_camera_title));
    photoDeletePresenter.loadCameraPhotos(false, false);
    // Stored on the presenter and unsubscribed in onDestroyView2.
    photoDeletePresenter.subscription =
        photoDeletePresenter.mediaDeleter.results.subscribe(
            new PhotoChangeSubscriber(photoDeletePresenter));
    // With no photos on Android 11 or later, the screen goes back straight away.
    if (photoDeletePresenter.photoStore.countImages() == 0
        && photoDeletePresenter.permissionChecker.isAtLeastAndroid11()) {
      photoDeletePresenter.events.emit(NavigationPrevious.INSTANCE);
    }
    // The loaded animation is handed to the app bar offset listener below.
    Animation translate = AnimationUtils.loadAnimation(mainActivity, R.anim.translate_down);
    // bringToFront moves each view to the top of its parent's drawing order, so header and footer
    // draw over their siblings.
    binding.headerView.bringToFront();
    binding.footerView.bringToFront();
    binding.appBarLayout.addOnOffsetChangedListener(new CameraDetailAppBarListener(this, translate));
    return binding.rootLayout;
  }

  @Override
  public final void onDestroyView2() {
    // Pairs with the subscription made in onCreateView, so presenter events stop reaching this
    // fragment once its view is gone.
    subscription.unsubscribe();
    PhotoDeletePresenter photoDeletePresenter = presenter;
    photoDeletePresenter.subscription.unsubscribe();
    if (photoDeletePresenter.analytics.isRegistered(photoDeletePresenter)) {
      photoDeletePresenter.analytics.unregister(photoDeletePresenter);
    }
    // A pending photo is either deleted (Android 11 or later) or restored to the store, so none
    // stays pending once the view is gone.
    if (photoDeletePresenter.pendingPhoto != null) {
      if (photoDeletePresenter.permissionChecker.isAtLeastAndroid11()) {
        photoDeletePresenter.deletePhoto();
      } else {
        photoDeletePresenter.photoStore.restorePhoto(photoDeletePresenter.pendingPhoto);
      }
    }
    super.onDestroyView2();
  }

  public final void setAllChecked(boolean z) {
    presenter.commitDeletion(z);
  }

  /**
   * Counts only non-header entries whose selected flag is set: two headers plus three entries with
   * two selected give "2". The cancel control is shown only when at least one entry is selected.
   */
  public final void updateSelectedCount() {
    FileLogger.logDebug("CameraDetails", "Calling onCheckedChanged()");
    PhotoDeletePresenter photoDeletePresenter = presenter;
    int i = 0;
    for (LabelEntry labelEntry : photoDeletePresenter.photos) {
      if (!labelEntry.isHeader) {
        if (labelEntry.selected) {
          i++;
        }
      }
    }
    photoDeletePresenter.titleText.set(
        String.format(photoDeletePresenter.getString(R.string.text_selected_string), String.valueOf(i)));
    photoDeletePresenter.cancelVisible.set(i > 0);
  }

  @Override
  public final String getCurrentTrigger() {
    return "CAMERA_DETAIL_SCREEN";
  }

  public final void exportPhotos() {
    // Without write permission the request is started with a callback and the method returns;
    // markSelectedDeleted runs only when the permission is already held.
    if (!PermissionHelper.isGranted(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
      PermissionHelper.requestPermission(
          getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", new CameraPermissionCallback(this));
      return;
    }
    presenter.markSelectedDeleted();
  }

  /**
   * On a chooser result broadcast that names the chosen component, posts a DialogHelper2 event on
   * the default EventBus2.
   */
  public static class ChooserResultReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
      if (intent.getExtras().get("android.intent.extra.CHOSEN_COMPONENT") != null) {
        EventBus2.getDefault().post(new DialogHelper2());
      }
    }
  }
}
