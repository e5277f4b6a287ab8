/*
 * Pages through captured photos from a media repository and lets the user open, share or delete
 * the one on screen. The overrides i, j, J and k inject dependencies, read the arguments, build
 * the pager and subscribe to photo-delete results, and later dismiss the snackbar and unsubscribe.
 * The menu button opens an item-list dialog whose choice comes back through onSelect. Deleting
 * branches on Android 11. Newer devices hand the photo's uri to photoManager. Older ones hide the
 * photo behind an undo snackbar until deletePhoto removes it from the repository. A sticky
 * event-bus event reloads the list and moves the pager back to the photo whose id came in the
 * arguments.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class CameraPreviewFragment extends JqBaseFragment implements
        View.OnClickListener, ItemSelectListener {
    public static final String TAG = CameraPreviewFragment.class.getSimpleName();

    @FieldBinding
    public ViewPagerBindingBase binding;

    /**
     * Its enabled flag is set from isLatestPhoto when the view is built.
     */
    public ToggleState viewModel;

    public MediaCounterHelper mediaRepository;

    public JacquardUtils storageHelper;

    public MediaDeleteRequester photoManager;

    /**
     * Photo marked for deletion. Every reload leaves it out of photos, so it disappears from the
     * pager before the repository deletes it.
     */
    public CapturedImage selectedPhoto;

    /**
     * List the pager adapter shows. Each reload replaces it with a new list and hands that list to
     * the adapter.
     */
    public List<CapturedImage> photos;

    @FieldBinding
    public ImagePagerAdapter adapter;

    /**
     * Id from the arguments that the pager opens on. When the id is 0 or not found, the pager
     * opens on the first page.
     */
    private long mediaImageId;

    /**
     * When set, back navigation finishes the host activity instead of popping this fragment.
     */
    private boolean isLatestPhoto;

    /**
     * Created in J and released in k, so k needs J to have run.
     */
    private Subscription subscription;

    /**
     * Set only when the last photo is deleted through the event bus. It stops a back press from
     * deleting that photo again through deletePhoto.
     */
    private boolean deleteRequested;

    /**
     * Passed on unchanged in the ResultWithFlag event posted when the last photo is deleted.
     */
    private boolean isImagePreviewFromProductPage;

    @Override
    public final String getCurrentTrigger() {
        return "CAMERA_PREVIEW_SCREEN";
    }

    /**
     * Linear scan that returns the index of the first photo with a matching id. It returns 0 when
     * the id is not positive, the list is null or empty, or nothing matches. Example: ids [7, 12,
     * 15] with id 12 give 1, and id 99 gives 0.
     */
    public static final int findPhotoPosition(List<CapturedImage> capturedImages, long mediaImageId) {
        if (mediaImageId > 0 && capturedImages != null && capturedImages.size() > 0) {
            for (int i = 0; i < capturedImages.size(); i++) {
                if (capturedImages.get(i).getMediaImageId() == mediaImageId) {
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * Logs an analytics event when a garment is present, then offers the photo on the current
     * pager page, not selectedPhoto, to any app that accepts a SEND intent.
     */
    private final void sharePhoto() {
        GearItem garmentStatus = this.getGarmentStatus();
        if (garmentStatus != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(garmentStatus.garment.getVendorId(),
                    garmentStatus.garment.getProductId(), garmentStatus.garment.getSku(),
                    "Ability_photo_shared", "SharedButton", null));
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.setType("image/*");
        // The read-grant flag lets the receiving app open the content uri placed in EXTRA_STREAM.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra(Intent.EXTRA_STREAM, photos.get(binding.pager.getCurrentItem()).getImageUri());
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Logger.logDebug(TAG, ex.getMessage());
        }
    }



    public static CameraPreviewFragment newInstance(Bundle bundle) {
        // An empty bundle makes j read 0 for mediaImageId and false for both flags.
        if (bundle == null) {
            bundle = new Bundle();
        }
        CameraPreviewFragment fragment = new CameraPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model and click listener are bound before the pager is filled. The photo list
        // leaves out any photo already marked for deletion.
        binding = (ViewPagerBindingBase) DataBinder.inflate(inflater, R.layout.fragment_camera_preview, container);
        binding.setViewModel(viewModel);
        binding.setClickListener(new WeakClickListener(this));
        this.photos = mediaRepository.loadImagesExcluding(selectedPhoto);
        this.adapter = new ImagePagerAdapter(this.getContext(), this.photos);
        binding.pager.setAdapter(this.adapter);
        // Keeps up to six pages on each side of the current one alive while paging.
        binding.pager.setOffscreenPageLimit(6);
        // The position is set only after the adapter is attached, so the index refers to the
        // loaded list.
        binding.pager.setCurrentItem(findPhotoPosition(this.photos, this.mediaImageId));
        this.viewModel.enabled.e(this.isLatestPhoto);
        binding.root.addOnAttachStateChangeListener(new AttachStateListener(this));
        // Delete results from photoManager arrive through this subscription. k unsubscribes it.
        this.subscription = this.photoManager.results.subscribe(new PhotoDeleteResultCallback(this));
        return binding.root;
    }

    /**
     * Removes selectedPhoto and does nothing when it is null. From API 30 on, it only sends a
     * delete request and leaves selectedPhoto set; the outcome arrives through the subscription
     * made in J. Below 30, it deletes through the repository at once and clears the field.
     */
    public final void deletePhoto() {
        CapturedImage image = this.selectedPhoto;
        if (image == null) {
            Logger.logVerbose(TAG, "Selected photo is null.");
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            List uris = AccountsUtil.toUriList(new Uri[]{image.getImageUri()});
            if (uris.isEmpty()) {
                Logger.logVerbose(TAG, "Photo uri list is empty.");
                return;
            }

            this.photoManager.requestDelete(uris);
            return;
        }
        this.mediaRepository.deleteImage(this.selectedPhoto);
        this.selectedPhoto = null;
    }

    public final void checkStoragePermission() {
        // With write permission already granted, the photo is deleted at once. Otherwise the
        // result of the permission request goes to UndoPermissionCallback.
        if (!PermissionHelper.isGranted(this.requireHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionHelper.requestPermission(this.requireHostActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", new UndoPermissionCallback(this));
        } else {
            this.deleteSelected();
        }
    }

    @Override
    public final View getRootView2() {
        return binding.rootLayout;
    }

    /**
     * Carries out any pending deletion before leaving, unless the last-photo path already posted
     * it. For the latest photo it finishes the whole activity and reports the press as handled.
     */
    @Override
    public final boolean handleBackPress() {
        if (!this.deleteRequested) {
            deletePhoto();
        }
        if (this.isLatestPhoto) {
            this.requireHostActivity().finish();
            return true;
        } else {
            return super.handleBackPress();
        }
    }

    @Override
    public final void i(Context context) {
        FragmentInjector.inject(this);
        super.i(context);
    }

    @Override
    public final void j(Bundle savedInstanceState) {
        // Keys missing from the arguments read as 0 and false.
        super.j(savedInstanceState);
        Bundle arguments = this.arguments;
        this.mediaImageId = arguments.getLong("mediaImageId");
        this.isLatestPhoto = arguments.getBoolean("isLatestPhoto");
        this.isImagePreviewFromProductPage = arguments.getBoolean("IsImagePreviewFromProductPage");
    }

    @Override
    public final void k() {
        // Dismisses any undo snackbar still on screen.
        this.triggerRegistry.dismissSnackBar(this.getRootView2());
        this.subscription.unsubscribe();
        super.k();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Mirrors handleBackPress. For a photo that is not the latest it goes through the
        // activity's onBackPressed rather than the super method.
        if(id == R.id.back_btn) {
            if (!this.deleteRequested) {
                deletePhoto();
            }
            if (this.isLatestPhoto) {
                this.requireHostActivity().finish();
            } else {
                this.requireHostActivity().onBackPressed();
            }
        } else if (id == R.id.menu_action) {
            ItemListDialog dialog = ItemListDialog.newInstance();
            // The first string of each item is the action key that onSelect switches on. Each item
            // gets this fragment as its listener.
            ArrayList<DialogItem> items = new ArrayList<>();
            items.add(new DialogItem("Open in Google Photos", this.getString(R.string.open_in_photos), this));
            items.add(new DialogItem("Delete", this.getString(R.string.dialog_delete), this));
            items.add(new DialogItem("Share", this.getString(R.string.share_chooser), this));
            items.add(new DialogItem("cancel", this.getString(R.string.dialog_not_now), this));
            Bundle args = new Bundle();
            args.putParcelableArrayList("items", items);
            dialog.setArguments(args);
            dialog.show(((BaseActivity) this.requireHostActivity()).cs(), dialog.tag);
        }  else if (id == R.id.action_photo_settings) {
            MainActivity activity = (MainActivity) requireHostActivity();
            // Forwards this fragment's own arguments to the photo details screen.
            activity.setFragmentByAction2("camera_details",
                    arguments);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPhotoCaptureEvent(AssistantUtils event) {
        // The sticky event is removed right away, so later subscribers do not receive it again.
        HermesEventBus.getDefault().removeStickyEvent(event);

        // Reloads without the marked photo and returns the pager to mediaImageId's position, not
        // to the page shown before.
        this.photos = mediaRepository.loadImagesExcluding(this.selectedPhoto);
        // The adapter is null until J has run. Before then only photos is replaced.
        if (this.adapter != null) {
            ImagePagerAdapter adapter = this.adapter;
            int position = this.binding.pager.getCurrentItem();
            adapter.images = this.photos;
            adapter.notifyDataSetChanged();
            binding.pager.setCurrentItem(findPhotoPosition(this.photos, mediaImageId));
        }
    }

    public final void deleteSelected() {
        // Marks the photo on the current page for deletion.
        this.selectedPhoto = this.photos.get(this.binding.pager.getCurrentItem());
        // On Android 11 and newer, deletion goes straight to the request sent by deletePhoto, with
        // no undo snackbar.
        if (this.storageHelper.isAtLeastAndroid11()) {
            this.deletePhoto();
            return;
        }
        // With more photos left, the deletion is soft: the list is reloaded without the photo and
        // an undo snackbar is shown, while the repository delete waits for deletePhoto or the
        // snackbar callbacks.
        if (this.photos.size() > 1) {
            this.triggerRegistry.dismissSnackBar(this.getRootView2());
            // Message built from a plural string with a count of 1 plus a suffix string.
            String deletedText = PluralFormatter.format(this.getContext(), R.string.photos_count, "totalPhotosToDelete", 1);
            String suffixText = this.getString(R.string.photos_suffix);
            String message = deletedText + " " + suffixText;
            String actionText = this.getString(R.string.snackbar_undo);
            this.triggerRegistry.showSnackBarWithCallback(this.getRootView2(), message, actionText, new UndoDeleteClickListener(this), new UndoSnackbarCallback(this));
            this.photos = mediaRepository.loadImagesExcluding(selectedPhoto);
            if (this.adapter != null) {
                ImagePagerAdapter adapter = this.adapter;
                int position = this.binding.pager.getCurrentItem();
                adapter.images = this.photos;
                adapter.notifyDataSetChanged();
                // Keeps the same index, so the next photo slides into place. Example: three photos
                // on index 1 become two, and index 1 now shows the former third photo.
                binding.pager.setCurrentItem(position);
            }
            return;
        }
        // For the last photo, deletion is posted as an event with the product-page flag and the
        // fragment leaves the back stack.
        this.deleteRequested = true;
        HermesEventBus.getDefault().post(new ResultWithFlag(this.selectedPhoto, this.isImagePreviewFromProductPage));
        this.popFromBackstack2();
    }

    @Override
    public final void onSelect(String action) {
        // The cases match the action keys set on the dialog items in onClick.
        switch (action) {
            case "Open in Google Photos":
                List<CapturedImage> currentPhotos = this.photos;
                // With no photos, the choice is ignored.
                if (currentPhotos != null && !currentPhotos.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri imageUri = this.photos.get(this.binding.pager.getCurrentItem()).getImageUri();
                    intent.setDataAndType(imageUri, "image/*");
                    PackageManager pm = this.requireHostActivity().getPackageManager();
                    // Only an exported default viewer is used. Every package that matches the
                    // intent gets a uri grant before the activity starts.
                    ActivityInfo viewerInfo = intent.resolveActivityInfo(pm, intent.getFlags());
                    if (viewerInfo != null && viewerInfo.exported) {
                        for (ResolveInfo ri : pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                            String packageName = ri.activityInfo.packageName;
                            this.requireHostActivity().grantUriPermission(packageName, imageUri, 1);
                        }

                        this.startActivity(intent);
                        return;
                    }
                    // When no usable viewer is found, a text dialog is shown instead. Its positive
                    // button runs UndoDeleteClickListener in variant 1.
                    String titleText = this.getResources().getString(R.string.camera_permission_title);
                    String messageText = this.getResources().getString(R.string.camera_permission_message);
                    String positiveText = this.getResources().getString(R.string.camera_permission_positive);
                    String negativeText = this.getResources().getString(R.string.dialog_no_thanks);
                    SkinnedDialog dialog = DialogHelper.createTextDialog(this.getContext(), positiveText, negativeText, titleText, messageText);
                    dialog.setPositiveButton(positiveText, new UndoDeleteClickListener(this, 1));
                    dialog.setNegativeButton(negativeText, new DialogClickListener(7));
                    dialog.show();
                }
                break;
            case "Share":
                this.sharePhoto();
                return;
            case "Delete":
                SkinnedDialog deleteDialog = new SkinnedDialog(this.requireHostActivity());
                if (deleteDialog.getWindow() != null) {
                    deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                deleteDialog.setContentView(R.layout.confirmation_dialog);
                // The button, title and message texts depend on isAtLeastAndroid11. The positive
                // button runs UndoDeleteClickListener in variant 2.
                deleteDialog.setPositiveButton(this.getString(!this.storageHelper.isAtLeastAndroid11() ? R.string.delete_photos_positive : R.string.delete_photos_app_positive), new UndoDeleteClickListener(this, 2));
                deleteDialog.setNegativeButton(this.getString(R.string.dialog_keep), DialogClickListener.NEGATIVE_CLICK);
                deleteDialog.applyTitle(this.getString(!this.storageHelper.isAtLeastAndroid11() ? R.string.delete_photo_title : R.string.delete_photos_title));
                deleteDialog.setMessageText(this.getString(!this.storageHelper.isAtLeastAndroid11() ? R.string.delete_photo_message : R.string.delete_photos_system_title));
                deleteDialog.show();
                return;
            default:
                break;
        }
    }

    @Override
    protected final String getStatusMessage() {
        return null;
    }
}
