/*
 * Turns two kinds of navigation event into screen actions. One constructor binds it to an
 * AlwaysTogetherDetailFragment, which subscribes it to its view model's navigationEvents; the
 * other binds it to a ProductPageFragment. Each constructor sets one of fragment and presenter,
 * and onEvent picks the path by whether fragment is set. The always-together path handles back,
 * option lists, intents, dialogs, location settings and permission requests. The product-page path
 * opens screens, logs page load time, shows option lists for places, songs and counters, and opens
 * maps, links and activities.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.activities.DayZeroProductPageActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Turns view model navigation events into UI actions. Cases follow the ordinal of the event type,
 * so reordering that enum changes which action runs. Built for a ProductPageFragment, it dispatches
 * on the event's category instead.
 */
public final class NavigationEventHandler implements EventListener {
    /**
     * Set by the first constructor; a non-null value sends onEvent to onNavigationEvent.
     */
    public AlwaysTogetherDetailFragment fragment;

    public NavigationEventHandler(AlwaysTogetherDetailFragment alwaysTogetherFragment) {
        this.fragment = alwaysTogetherFragment;
    }

    public final void onNavigationEvent(Object obj) {
        AlwaysTogetherDetailFragment fragment = this.fragment;
        NavigationEvent navigationEvent = (NavigationEvent) obj;
        switch (navigationEvent.getType().ordinal()) {
            case 0:
                ((MainActivity) fragment.mainActivity).onBackPressed();
                return;
            case 1: {
                // The event's options bundle becomes the item list dialog's arguments unchanged.
                Bundle options = navigationEvent.getOptions();
                ItemListDialog newInstance = ItemListDialog.newInstance();
                newInstance.setArguments(options);
                newInstance.show(((MainActivity) fragment.requireHostActivity()).cs(), newInstance.tag);
                return;
            }
            case 2: {
                // The intent starts only if some activity resolves it; otherwise the switch breaks
                // and nothing happens.
                Intent intent = navigationEvent.getIntent();

                if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                    return;
                }
                break;
            }
            // Shows the activity-module dialog; its retry button stores the check box state
            // through ActivityModuleClickListener, and cancel uses the default listener.
            case 3: {
                SkinnedDialog skinnedDialog = new SkinnedDialog(fragment.getContext());
                if (skinnedDialog.getWindow() != null) {
                    skinnedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }

                skinnedDialog.setContentView(R.layout.skinned_dialog_activity_module);
                skinnedDialog.setPositiveButton(fragment.getString(R.string.dialog_retry), new ActivityModuleClickListener(fragment, skinnedDialog));
                skinnedDialog.setNegativeButton(fragment.getString(R.string.dialog_cancel), SkinnedDialog.defaultListener);
                skinnedDialog.show();
                return;
            }
            // The confirmation layout is bound to the event's dialog model. Its positive button
            // uses the one-argument AlwaysTogetherClickListener, whose action 0 deletes the active
            // gear's entry and navigates back.
            case 4: {
                DialogViewModel2 alertDialogViewModel = navigationEvent.getAlertDialog();
                DualButtonBinding binding = (DualButtonBinding) DataBinder.inflate(LayoutInflater.from(fragment.getContext()), R.layout.confirmation_dialog, null);
                binding.setModel(alertDialogViewModel);
                SkinnedDialog skinnedDialog = new SkinnedDialog(fragment.getContext());
                if (skinnedDialog.getWindow() != null) {
                    skinnedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
                skinnedDialog.setContentView(binding.root);
                skinnedDialog.setNegativeButton(alertDialogViewModel.negativeText.get(), DialogClickListener.ACTION_2);
                skinnedDialog.setPositiveButton(alertDialogViewModel.positiveText.get(), new AlwaysTogetherClickListener(fragment));
                skinnedDialog.show();
                return;
            }
            case 5:
                // The host activity is held through a WeakReference while location settings are
                // requested.
                LocationHelper.requestLocationSettings(new WeakReference<>(fragment.requireHostActivity()), 2, null);
                return;
            // No second dialog is created while fragment.dialog is still showing. The new dialog
            // is stored there so the next event sees it, and its positive button uses action 1 to
            // open app settings.
            case 6: {
                DialogViewModel2 alertDialogViewModel = navigationEvent.getSecondaryDialog();
                SkinnedDialog skinnedDialog = fragment.dialog;
                if (skinnedDialog != null && skinnedDialog.isShowing()) {
                    break;
                }
                Context requireContext = fragment.getContext();
                boolean cancellable = true;
                fragment.dialog = DialogHelper.createDialog(requireContext, alertDialogViewModel, new AlwaysTogetherClickListener(fragment, 1), SkinnedDialog.defaultListener, cancellable);
                fragment.dialog.show();
                return;
            }
            case 7: {
                // Asks the registrar to request the always-together permissions; aa re-checks the
                // configuration on its next call.
                AlwaysTogetherViewModel viewModel = fragment.viewModel;
                Context context = fragment.getContext();
                viewModel.registrar.requestActionPermission(context, "JQ_COMM_ALWAYS_TOGETHER");
                return;
            }
            default:
                Logger.logError(AlwaysTogetherDetailFragment.TAG, "Unsupported navigation: " + navigationEvent);
                return;
        }
    }

    /**
     * Set by the second constructor; used only when fragment is null.
     */
    public ProductPageFragment presenter;

    /**
     * For an AlwaysTogetherDetailFragment this is onNavigationEvent. Otherwise it dispatches on the
     * ordinal of the event's category, so reordering that enum changes which branch runs.
     */
    @Override
    public final void onEvent(Object obj) {
        if (fragment != null) {
            onNavigationEvent(obj);
            return;
        }
        ProductPageFragment productPageFragment = this.presenter;
        NavigationEvent2 navigationEvent = (NavigationEvent2) obj;
        switch (navigationEvent.getCategory().ordinal()) {
            // Passes the screen action and bundle from the event to the presenter's navigateTo.
            case 0: {
                OpenScreenParams openScreenParams = navigationEvent.getOpenScreenParams();
                productPageFragment.navigateTo(openScreenParams.action, openScreenParams.bundle);
                return;
            }
            case 1: {
                UploadTimeParams uploadTimeParams = navigationEvent.getUploadTimeParams();
                String str = uploadTimeParams.key;
                Long l = uploadTimeParams.value;
                // Each key is handled once: the first event for a key records it in keys, logs the
                // network type and load time, and sends Display_product_page with both as extras,
                // while repeats are ignored. Without a current gear the key is still recorded, so
                // no event is sent for that key later.
                if (!productPageFragment.keys.contains(str)) {
                    productPageFragment.keys.add(str);
                    String tag = ProductPageFragment.logTag;
                    Context context = JQAbilityApplication.appContext;
                    String networkType = LocationSettingsUtils.getNetworkType(context);
                    Logger.logDebug(tag, networkType.length() != 0 ? "network type".concat(networkType) : new String("network type"));
                    // Load time is the event value minus lastGearId; a value of 5400 with
                    // lastGearId 4200 gives 1200.
                    Long loadTime = Long.valueOf(l.longValue() - productPageFragment.lastGearId.longValue());
                    String loadTimeText = String.valueOf(loadTime);
                    // 14 is the length of "Page load time", so the builder is sized exactly for
                    // the text plus the number.
                    Logger.logDebug(tag, new StringBuilder(String.valueOf(loadTimeText).length() + 14).append("Page load time").append(loadTimeText).toString());
                    Bundle bundle = new Bundle();
                    bundle.putLong("PAGE_LOAD_TIME", loadTime.longValue());
                    bundle.putString("NETWORK_TYPE", LocationSettingsUtils.getNetworkType(JQAbilityApplication.appContext));
                    GearItem currentGearItem = productPageFragment.currentGear;
                    if (currentGearItem != null) {
                        AnalyticsEvent create = AnalyticsEvent.create(currentGearItem.garment.getVendorId(), currentGearItem.garment.getProductId(), currentGearItem.garment.getSku(), "Display_product_page", "", "");
                        AnalyticsManager.instance.onTagEventWithExtras(create, bundle);
                        return;
                    }
                }
                return;
            }
            case 2: {
                // Position picks the destination: 2 opens the story detail, 3 to 8 open history or
                // detail screens by action name, and any other position does nothing.
                int position = navigationEvent.getPosition();
                MainActivity mainActivity = (MainActivity) productPageFragment.mainActivity;
                Bundle bundle = new Bundle();
                switch (position) {
                    case 2:
                        productPageFragment.openStoryDetail();
                        return;
                    case 3:
                        mainActivity.setFragmentByAction("whats_playing_history", bundle);
                        return;
                    case 4:
                        mainActivity.setFragmentByAction("places_history", bundle);
                        return;
                    case 5:
                        ((MainActivity) productPageFragment.mainActivity).showFragment("camera_details");
                        return;
                    case 6:
                        mainActivity.setFragmentByAction("count_history", bundle);
                        return;
                    case 7:
                        mainActivity.setFragmentByAction("always_together_details", bundle);
                        return;
                    case 8:
                        ((MainActivity) productPageFragment.mainActivity).showFragment("find_my_garment_detail");
                        return;
                    default:
                        return;
                }
            }
            case 3: {
                PlaceDetails secondaryPlaceData = navigationEvent.getSecondaryItem();
                DialogViewModel2 dialogModel = productPageFragment.recyclerAdapter.mapAdapter.mapHelper.buildPlacesDialog();
                // The checkbox sets deviceFlag on the presenter, and the confirm button saves it
                // as the maps-dialog preference before opening the place in maps.
                DialogHelper.createCheckboxDialog(productPageFragment.requireActivity(), dialogModel, new CheckedChangeListener(productPageFragment), new ButtonClickListener(productPageFragment, secondaryPlaceData), SkinnedDialog.defaultListener).show();
                return;
            }
            case 4: {
                SavedLocation savedLocation = navigationEvent.getPrimaryCaption();
                MediaCounterHelper.showConfirmDialog(productPageFragment.requireActivity(), savedLocation);
                return;
            }
            case 5: {
                SavedLocation savedLocation = navigationEvent.getSubtitle();
                // Opens the saved location in maps for the active gear's serial number.
                MediaCounterHelper.openInMaps(productPageFragment.requireActivity(), savedLocation, productPageFragment.utils.getActiveGearSerialNumber());
                return;
            }
            case 6: {
                // The place is stored on the presenter before the menu appears, so it is already
                // set when edit, share or delete is chosen.
                productPageFragment.selectedPlace = navigationEvent.getHeader();
                Logger.logDebug(ProductPageFragment.logTag, "onPlacesMoreOptionsClicked");
                ItemSelectListener optionsListener = productPageFragment.optionsListener;
                Context context = productPageFragment.getHostActivity();
                ItemListDialog.newInstance();
                ArrayList<DialogItem> list = new ArrayList<>();
                list.add(new DialogItem("edit", context.getString(R.string.menu_option_edit), optionsListener));
                list.add(new DialogItem("share", context.getString(R.string.menu_share), optionsListener));
                list.add(new DialogItem("delete", context.getString(R.string.menu_delete), optionsListener));
                list.add(new DialogItem("cancel", context.getString(R.string.dialog_not_now), optionsListener));
                DialogHelper2.showItemsFragment(list, productPageFragment.getHostActivity());
                return;
            }
            case 7: {
                PlaceDetails placeDetails = navigationEvent.getSecondaryHeader();
                productPageFragment.recyclerAdapter.mapAdapter.mapHelper.openInMaps(placeDetails, productPageFragment.utils.getActiveGearSerialNumber());
                return;
            }
            case 8: {
                WhatsPlayingEntry whatsPlayingItem = navigationEvent.getMedia();
                Logger.logDebug(ProductPageFragment.logTag, "onMusicMoreOptionsClicked");
                // The song is stored on the presenter before the delete_song, share_song and
                // cancel menu is shown.
                productPageFragment.selectedSong = whatsPlayingItem;
                ItemSelectListener optionsListener = productPageFragment.optionsListener;
                Context context = productPageFragment.getHostActivity();
                ItemListDialog.newInstance();
                ArrayList<DialogItem> list = new ArrayList<>();
                list.add(new DialogItem("delete_song", context.getString(R.string.menu_delete_song), optionsListener));
                list.add(new DialogItem("share_song", context.getString(R.string.menu_share_song), optionsListener));
                list.add(new DialogItem("cancel", context.getString(R.string.menu_cancel), optionsListener));
                DialogHelper2.showItemsFragment(list, productPageFragment.getHostActivity());
                return;
            }
            case 9: {
                PlaySongParams playSongParams = navigationEvent.getPlaySongParams();
                productPageFragment.playSong(playSongParams.artistName, playSongParams.trackName);
                return;
            }
            case 10: {
                CounterHistory counterHistory = navigationEvent.getAction();
                productPageFragment.selectedCounter = counterHistory;
                Logger.logDebug(ProductPageFragment.logTag, "onCountsMoreOptionsClicked");
                // Options appear only for counts above zero. "reset_current_count" is offered only
                // when this counter is active for the active gear's serial.
                if (counterHistory.count > 0) {
                    ItemSelectListener optionsListener = productPageFragment.optionsListener;
                    boolean isActiveCounter = productPageFragment.packageChecker.getCountThings(productPageFragment.utils.getActiveGearSerialNumber()).contains(productPageFragment.selectedCounter.countUUID);
                    Context context = productPageFragment.getHostActivity();
                    ArrayList<DialogItem> list = new ArrayList<>();
                    if (isActiveCounter) {
                        list.add(new DialogItem("reset_current_count", context.getString(R.string.reset_current_count), optionsListener));
                    }
                    list.add(new DialogItem("delete_count", context.getString(R.string.delete_count), optionsListener));
                    list.add(new DialogItem("cancel", context.getString(R.string.menu_cancel), optionsListener));
                    DialogHelper2.showItemsFragment(list, productPageFragment.getHostActivity());
                    return;
                }
                return;
            }
            case 11:
                productPageFragment.deleteCameraImage();
                return;
            case 12: {
                String label = navigationEvent.getLabel();
                // The event's label is used as the URL that JacquardUtils.openUrl opens.
                JacquardUtils.openUrl(productPageFragment.requireActivity(), label);
                return;
            }
            case 13:
                productPageFragment.openStoryDetail();
                return;
            case 14: {
                // The event's name goes into the ACTION extra for DayZeroProductPageActivity, and
                // the host activity then applies the onboarding end transition.
                String action = navigationEvent.getName();
                Logger.logDebug(ProductPageFragment.logTag, action.length() != 0 ? "Presenter abilityId : ".concat(action) : new String("Presenter abilityId : "));
                Intent intent = new Intent(productPageFragment.requireContext(), DayZeroProductPageActivity.class);
                intent.putExtra("ACTION", action);
                productPageFragment.startActivity(intent);
                productPageFragment.getHostActivity().overridePendingTransition(R.anim.onboarding_end_enter, R.anim.onboarding_end_exit);
                return;
            }
            case 15: {
                SavedLocation savedLocation = navigationEvent.getTitleText();
                // Reverse-geocodes the saved latitude and longitude and gives the result to an
                // AlwaysTogetherAddressObserver holding the presenter and the location.
                new GeocodingService(productPageFragment.requireContext()).reverseGeocode(savedLocation.latitude, savedLocation.longitude).subscribe(new AlwaysTogetherAddressObserver(productPageFragment, savedLocation));
                return;
            }
            // Categories past 15 are ignored without logging, unlike the always-together path.
            default:
                return;
        }
    }

    public NavigationEventHandler(ProductPageFragment productPageFragment) {
        this.presenter = productPageFragment;
    }
}
