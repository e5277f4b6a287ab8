/*
 * Presenter for a photo gallery that lists captured images under day headers and deletes them with
 * an undo step. loadCameraPhotos builds photos (headers plus image entries) and sections (images
 * per header group), reading either from photoStore or from the current list minus soft-deleted
 * entries. updateSelectionText sets the title count and then reloads. Batch and event-driven
 * deletions mark images soft-deleted and snapshot photos into undoList. On Android 11 and later,
 * URIs go to mediaDeleter and DeleteConfirmListener2 finishes the work; otherwise photoStore
 * deletes images directly. With no image left, events emits NavigationFinish for a remote camera
 * and NavigationPrevious otherwise.
 */
package unnamed;

import com.google.common.collect.Lists;
import android.net.Uri;
import org.greenrobot.eventbus.Subscribe;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class PhotoDeletePresenter implements ItemSelectListener {

    public static final String TAG = PhotoDeletePresenter.class.getSimpleName();

    public final CameraArguments arguments;

    public final ObservableField<String> titleText = new ObservableField<>();

    public final ObservableField<String> subtitleText = new ObservableField<>();

    public final ObservableBoolean selectionVisible = new ObservableBoolean(false);

    /**
     * Holds a View visibility constant, VISIBLE or GONE, rather than a boolean.
     */
    public final ObservableInt progressVisible = new ObservableInt(View.VISIBLE);

    public final ObservableBoolean cancelVisible = new ObservableBoolean(false);

    public final ObservableBoolean doneVisible = new ObservableBoolean(true);

    private final ResourceProvider resources;

    public final EventBus2 analytics;

    public final MediaCounterHelper photoStore;

    public final AnalyticsCallbacks dateFormatter;

    public final PreferencesStore clock;

    public final GearManager navigator;

    public final JacquardUtils permissionChecker;

    public final MediaDeleteRequester mediaDeleter;

    public final Observable2<GalleryViewState> events = Observable2.empty();

    /**
     * One list of images per header group, in display order; loadCameraPhotos rebuilds it only
     * when it finds images.
     */
    public final List<List<CapturedImage>> sections = new ArrayList<>();

    /**
     * Display list of header entries and image entries; loadCameraPhotos sets it, and every
     * counting and soft-delete pass reads it.
     */
    public List<LabelEntry> photos;

    /**
     * The single photo named by the last delete event; deletePhoto dereferences it, so it must be
     * set before deletePhoto runs.
     */
    public CapturedImage pendingPhoto;

    public Subscription subscription;

    /**
     * Set while a batch soft-delete waits for undo; it lets commitDeletion proceed on a back
     * press.
     */
    public boolean undoPending = false;

    /**
     * Snapshot of photos taken at soft-delete time; commitDeletion removes the soft-deleted image
     * entries it holds.
     */
    public List<LabelEntry> undoList;

    public PhotoDeletePresenter(CameraArguments arguments, ResourceProvider resources, EventBus2 analytics, MediaCounterHelper photoStore, AnalyticsCallbacks dateFormatter, PreferencesStore clock, GearManager navigator, JacquardUtils permissionChecker, MediaDeleteRequester mediaDeleter) {
        this.arguments = arguments;
        this.resources = resources;
        this.analytics = analytics;
        this.photoStore = photoStore;
        this.dateFormatter = dateFormatter;
        this.clock = clock;
        this.navigator = navigator;
        this.permissionChecker = permissionChecker;
        this.mediaDeleter = mediaDeleter;
    }

    /**
     * Adds a header entry named sectionName, records the images gathered so far as a section in
     * sections and clears imageList.
     */
    private void addSection(String sectionName, long timestamp, ImmutableList.Builder<LabelEntry> listBuilder, List<CapturedImage> imageList) {
        new Date(timestamp);
        listBuilder.add(new LabelEntry(sectionName));
        // The first header of a build finds imageList empty, so no empty section is recorded ahead
        // of it.
        if (!imageList.isEmpty()) {
            // Copied because imageList is reused for the next group and cleared on the following
            // line.
            sections.add(new ArrayList<>(imageList));
            imageList.clear();
        }
    }

    public final String getString(int resId) {
        return resources.getString(resId);
    }

    public final void deletePhoto() {
        // On Android 11 and later, deletion becomes a request to mediaDeleter. pendingPhoto stays
        // set until DeleteConfirmListener2 clears it when the result arrives.
        if (permissionChecker.isAtLeastAndroid11()) {
            mediaDeleter.requestDelete(Lists.newArrayList(new Uri[]{pendingPhoto.getImageUri()}));
            return;
        }
        photoStore.deleteImage(pendingPhoto);
        pendingPhoto = null;
        // While any image remains the screen stays; only an empty store leads to navigation.
        if (photoStore.countImages() > 0) {
            return;
        }
        if (arguments.remoteCamera) {
            events.emit(NavigationFinish.INSTANCE);
            return;
        }
        events.emit(NavigationPrevious.INSTANCE);
    }

    public final void commitDeletion(boolean backButtonPressed) {
        List<LabelEntry> list;
        // && binds tighter than ||, so this returns on a back press with no undo pending, or when
        // undoList is null or empty. Example: a back press with undoPending true and two entries
        // in undoList goes on to delete.
        if (!undoPending && backButtonPressed || (list = this.undoList) == null || list.isEmpty()) {
            return;
        }
        List<Uri> uris = Lists.newArrayList();
        List<LabelEntry> list2 = this.undoList;
        if (list2 == null) {
            FileLogger.logDebug(PhotoDeletePresenter.TAG, "Uri collection is null.");
        } else {
            for (LabelEntry entry : list2) {
                // Header entries carry no image; only image entries flagged soft-deleted are
                // collected.
                if (!entry.isHeader) {
                    CapturedImage capturedImage = entry.icon;
                    if (capturedImage != null && capturedImage.isSoftDeleted()) {
                        uris.add(capturedImage.getImageUri());
                    }
                }
            }
            FileLogger.logDebug(PhotoDeletePresenter.TAG, "Selected uri list size: " + uris.size());
        }
        // Only a non-empty URI list goes to mediaDeleter, and undoList is then left for
        // DeleteConfirmListener2 to clear. With no soft-deleted images, the loop below finds
        // nothing to delete.
        if (this.permissionChecker.isAtLeastAndroid11() && !uris.isEmpty()) {
            this.mediaDeleter.requestDelete(uris);
            return;
        }

        for (LabelEntry entry : this.undoList) {
            if (!entry.isHeader) {
                CapturedImage icon = entry.icon;
                if (icon != null && icon.isSoftDeleted()) {
                    this.photoStore.deleteImage(icon);
                }
            }
        }
        this.undoList.clear();
        // A back press never navigates from here, even when the store is empty.
        if (!backButtonPressed && this.photoStore.countImages() == 0) {
            if (arguments.remoteCamera) {
                this.events.emit(NavigationFinish.INSTANCE);

            } else {
                this.events.emit(NavigationPrevious.INSTANCE);
            }
        }
    }

    public final void markSelectedDeleted() {
        List<LabelEntry> list = this.photos;
        // With no list or an empty list there is nothing to mark, so no snapshot or snackbar is
        // made.
        if (list == null || list.isEmpty()) {
            return;
        }
        int selectedPhotoCount = 0;
        for (LabelEntry entry : this.photos) {
            // Only image entries that are selected and have an image are counted, and that count
            // feeds the snackbar's plural text.
            if (!entry.isHeader && entry.selected) {
                CapturedImage capturedImage = entry.icon;
                if (capturedImage != null) {
                    capturedImage.setSoftDeleted(true);
                    selectedPhotoCount++;
                }
            }
        }
        // The snapshot holds the same entry objects as photos, so the soft-delete flags set above
        // show through it.
        this.undoList = new ArrayList<>();
        this.undoList.addAll(this.photos);
        // On Android 11 and later there is no undo: commitDeletion(false) runs at once while
        // undoPending is still false.
        if (permissionChecker.isAtLeastAndroid11()) {
            commitDeletion(false);
            return;
        }
        this.undoPending = true;
        // Example: with 5 images and 2 selected, the snackbar shows the plural message for 2, and
        // updateSelectionText(true) below sets the title count to 3 and rebuilds the list without
        // those two.
        this.events.emit(new NavigationShowDeleteHistorySnackbar(SnackbarParams.create(
                this.resources.getQuantityString(R.plurals.delete_snackbar_message, selectedPhotoCount), getString(R.string.undo))));
        updateSelectionText(true);
    }

    public final void loadCameraPhotos(boolean updateView, boolean afterDeletion) {
        ImmutableList<CapturedImage> allFileEntries;
        // false reads the store. true reuses the current photos, dropping headers and soft-deleted
        // images, so nothing is read from the store.
        if (!afterDeletion) {
            allFileEntries = ImmutableList.copyOf(photoStore.loadImages());
        }
        else {
            ImmutableList.Builder<CapturedImage> visibleItems = ImmutableList.builder();
            if (this.photos != null && !this.photos.isEmpty()) {
                for (LabelEntry entry : this.photos) {
                    if (!entry.isHeader) {
                        CapturedImage capturedImage = entry.icon;
                        if (capturedImage != null && !capturedImage.isSoftDeleted()) {
                            visibleItems.add(capturedImage);
                        }
                    }
                }
            }
            allFileEntries = visibleItems.build();
        }
        if (allFileEntries == null || allFileEntries.isEmpty()) {
            doneVisible.set(false);
            this.photos = new ArrayList<>();
            this.titleText.set(String.format(getString(R.string.photo_capture_header_text), "0"));
        } else {
            doneVisible.set(true);
            this.sections.clear();
            FileLogger.logDebug(TAG, "getCameraList# Camera items size is :: " + allFileEntries.size());
            ImmutableList.Builder<LabelEntry> listBuilder = ImmutableList.builder();
            List<CapturedImage> imageList = new ArrayList<>();
            // The label of the latest header, stamped on each image entry that follows it.
            String captureDate = "";
            boolean hasTodaySection = false;
            boolean hasYesterdaySection = false;
            Calendar calendar = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so yesterday becomes the start of the day before the
            // current one.
            calendar.add(5, -1);
            Date yesterday = DateFormatter.startOfDay(calendar.getTime());
            calendar.add(5, -1);
            // Starts as the start of the current day, read from a fresh Calendar rather than the
            // one moved back above. After that it holds the day of the last dated header.
            Date twoDaysAgo = DateFormatter.startOfDay(Calendar.getInstance().getTime());
            Iterator<CapturedImage> it = allFileEntries.iterator();
            while (it.hasNext()) {
                CapturedImage image = it.next();
                Date imageDate = DateFormatter.startOfDay(new Date(image.getTimestamp()));
                // The today header is made once, for the first image of the current day.
                if (!hasTodaySection && DateUtils.isToday(image.getTimestamp())) {
                    captureDate = getString(R.string.pvf_today);
                    addSection(captureDate, image.getTimestamp(), listBuilder, imageList);
                    hasTodaySection = true;
                } else if (hasYesterdaySection || imageDate.compareTo(yesterday) != 0) {
                    if (!DateUtils.isToday(image.getTimestamp()) && imageDate.compareTo(yesterday) != 0 && imageDate.compareTo(twoDaysAgo) != 0) {
                        StringBuilder sb = new StringBuilder();
                        // Builds an upper-case month abbreviation, the two-digit day and the
                        // four-digit year, in the shape of the MMM dd, yyyy pattern.
                        sb.append(DateFormat.format("MMM", imageDate).toString().toUpperCase());
                        sb.append(" ");
                        sb.append(DateFormat.format("dd", imageDate));
                        sb.append(", ");
                        sb.append(DateFormat.format("yyyy", imageDate));
                        captureDate = sb.toString();
                        twoDaysAgo = imageDate;
                        addSection(captureDate, image.getTimestamp(), listBuilder, imageList);
                    }
                } else {
                    // First image from yesterday, seen while no yesterday header exists yet.
                    captureDate = getString(R.string.photo_yesterday);
                    addSection(captureDate, image.getTimestamp(), listBuilder, imageList);
                    hasYesterdaySection = true;
                }
                LabelEntry entry = new LabelEntry(image, captureDate);
                listBuilder.add(entry);
                imageList.add(image);
            }
            // Closes the last group, which addSection never sees. Example: two images today and
            // one from yesterday give photos [today header, t1, t2, yesterday header, y1] and
            // sections [[t1, t2], [y1]].
            this.sections.add(imageList);
            this.photos = listBuilder.build();
        }
        // Emitted on both the empty and the filled path, so the adapter is set after every load.
        this.events.emit(new NavigationSetAdapter(updateView));
    }

    public final void undoPhotoDelete() {
        FileLogger.logVerbose(TAG, "undoPhotoDelete# clicked for delete history!!");
        List<LabelEntry> list = this.undoList;
        if (list != null)
            list.clear();
        this.pendingPhoto = null;
        this.undoPending = false;
        // Passing false takes the count from photoStore and rebuilds the list from
        // photoStore.loadImages() rather than from the soft-deleted list.
        updateSelectionText(false);
    }

    public final void updateSelectionText(boolean showSelectedPhotoCount) {
        int unselectedPhotoCount;
        // Resets the non-selection look first: default subtitle, selection controls hidden and
        // progress visible.
        subtitleText.set(getString(R.string.select_photos));
        selectionVisible.set(false);
        progressVisible.set(View.VISIBLE);
        ObservableField<String> observableField = titleText;
        String selectPhotos = getString(R.string.photo_capture_header_text);
        String num;
        // true counts the image entries of photos that are not soft-deleted, so photos must be
        // non-null; false asks photoStore instead. Example: 4 image entries with 1 soft-deleted
        // gives 3.
        if (showSelectedPhotoCount) {
            int count = 0;
            for (LabelEntry labelEntry : this.photos) {
                if (!labelEntry.isHeader) {
                    CapturedImage capturedImage = labelEntry.icon;
                    if (capturedImage != null && !capturedImage.isSoftDeleted()) {
                        count++;
                    }
                }
            }
            unselectedPhotoCount = count;
        } else {
            unselectedPhotoCount = this.photoStore.countImages();
        }
        num = String.valueOf(unselectedPhotoCount);
        observableField.set(String.format(selectPhotos, num));
        // The same flag picks the reload source: true filters the current list, false reads the
        // store.
        loadCameraPhotos(true, showSelectedPhotoCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCameraPictureDeleteEvent(ResultWithFlag event) {
        analytics.removeStickyEvent(event);
        // Kept for deletePhoto, which deletes this image later.
        pendingPhoto = event.result;
        long id = pendingPhoto.getMediaImageId();
        List<LabelEntry> list = this.photos;
        if (list != null && !list.isEmpty()) {
            for (LabelEntry labelEntry : this.photos) {
                if (!labelEntry.isHeader) {
                    CapturedImage capturedImage = labelEntry.icon;
                    // Every image entry with the same media id is flagged, not just the first one.
                    if (capturedImage.getMediaImageId() == id) {
                        capturedImage.setSoftDeleted(true);
                    }
                }
            }
            // The snapshot and title refresh happen only with a non-empty list. The snackbar below
            // is emitted either way, with a count of 1.
            this.undoList = new ArrayList<>(this.photos);
            updateSelectionText(true);
        }
        this.events.emit(new NavigationShowPhotoDeleteSnackbar(SnackbarParams.create(
                this.resources.getQuantityString(R.plurals.delete_snackbar_message, 1), getString(R.string.undo))));
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread, unlike the other
     * two handlers here.
     */
    @Subscribe(sticky = true)
    public void onPackageSelectedEvent(DialogHelper2 dialogHelper2) {
        analytics.removeStickyEvent(dialogHelper2);
        updateSelectionText(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPhotoCaptureEvent(AssistantUtils assistantUtils) {
        analytics.removeStickyEvent(assistantUtils);
        // Refreshes the title count and the list from photoStore.
        updateSelectionText(false);
    }

    @Override
    public final void onSelect(String option) {
        switch (option) {
            case "select_photos":
                // Enters selection mode: selection subtitle, selection controls shown, progress
                // hidden, title with 0 selected, list reloaded from the store and cancel hidden.
                this.subtitleText.set(getString(R.string.subtitle_PhotoDelete));
                this.selectionVisible.set(true);
                this.progressVisible.set(View.GONE);
                this.titleText.set(String.format(getString(R.string.title_PhotoDelete), "0"));
                loadCameraPhotos(true, false);
                this.cancelVisible.set(false);
                return;
            case "cancel":
                // Leaves selection mode through updateSelectionText(false), which restores the
                // subtitle, hides selection, shows progress and sets the title from the store
                // count.
                updateSelectionText(false);
                return;
            // Any other option is ignored.
            default:
                return;
        }
    }
}
