/*
 * Shows the product page as a RecyclerView of cards, where the type field of each ItemInfo picks
 * one of nine layouts and view holders, numbered 0 to 8. onCreateViewHolder inflates the layout
 * through DataBinder and hands this adapter to the holder. onBindViewHolder then fills that
 * holder's model with a title, a count message and an icon, reading counts from the navigators,
 * sessions and settings the models hold. Navigation requests leave through the events stream, from
 * this adapter or from the models. The camera card also refills the shared gridAdapter with a
 * limited photo list, and setItems swaps the whole list and redraws.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ItemAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final MediaCounterHelper helper;
  public final PermissionHelper playbackProvider;
  public final MapAdapter mapAdapter;
  public final TrackListAdapter trackAdapter;
  public final CountAdapter dialogProvider;
  public final PhotoAdapter gridAdapter;
  public final PermissionGate libraryProvider;
  /**
   * Stream that postResourceId and postText emit navigation events into; it exists from
   * construction, so those calls work before any binding.
   */
  public final Observable2<NavigationEvent2> events = Observable2.empty();
  public final PreferencesStore settingsProvider;
  public final ResourceProvider resources;
  public final AbilityManager sessionProvider;
  public final DateFormatter formatter;
  /**
   * Set back to false by dismissPopup whether or not a popup was ever created.
   */
  public boolean popupShowing;
  public PopupWindow popup;
  /**
   * Read by the stories card; while it is null, binding that card leaves its content as it was.
   */
  public StoriesData gridData = null;
  /**
   * May be null, in which case getItemCount reports 0, but position-based calls such as
   * getItemViewType then throw.
   */
  public ArrayList<ItemInfo> items;
  /**
   * Held weakly so the adapter does not keep the fragment alive; the camera card reads the
   * fragment's last captured photo through it.
   */
  private final WeakReference<ProductPageFragment> ownerRef;
  public final List<Subscription> observers;

  @Override public final int getItemViewType(int position) {
    // The position must lie inside items; the stored type is what onCreateViewHolder and
    // onBindViewHolder later switch on.
    return items.get(position).type;
  }

  /**
   * Scans items in order and returns the timestamp, cut to int, of the first item whose type
   * matches, or 5 if none does. Example: with types [2, 5] and the type 5 item's timestamp 9,
   * getSpanForType(5) gives 9 and getSpanForType(7) gives 5. The camera card reads the same
   * timestamp field as its photo limit.
   */
  public final int getSpanForType(int type) {
    for (ItemInfo data : items) {
      if (data.type == type) {
        return (int) data.timestamp;
      }
    }
    return 5;
  }

  public final ThemedViewState createHelper() {
    return new ThemedViewState(resources, settingsProvider);
  }

  public final void dismissPopup() {
    // Dismisses only a popup that exists and is on screen; the flag below is cleared in every
    // case.
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
    popupShowing = false;
  }

  public final void setItems(ArrayList<ItemInfo> items) {
    // Keeps the given list as the adapter's list, and notifyDataSetChanged makes RecyclerView
    // recount and rebind every card.
    this.items = items;
    notifyDataSetChanged();
  }

  public final void postResourceId(int resourceId) {
    // The int is wrapped into a navigation event by ViewModelFactories.wrapInt before it is
    // emitted.
    events.emit(ViewModelFactories.wrapInt(resourceId));
  }

  public final void postText(String string) {
    events.emit(new StartExampleScreenNavigation(string));
  }

  @Override public final int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
    Context context = container.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    // Types 7 and 8 inflate the same layout but get different holders; any type outside 0 to 8
    // returns null.
    switch (viewType) {
      case 0:
        return new TooltipViewHolder(this, (MaterialCardBaseBinding) DataBinder.inflate(inflater, R.layout.product_image, container));
      case 1:
        return new AbilityCatalogViewHolder(this, (ConfigureBindingBase) DataBinder.inflate(inflater, R.layout.product_ability_catalog_item, container));
      case 2:
        return new SimpleActionViewHolder(this, (ProductConfigureBinding) DataBinder.inflate(inflater, R.layout.product_stories_item, container));
      case 3:
        return new SpeakTrackViewHolder(this, (WhatsPlayingBindingBase) DataBinder.inflate(inflater, R.layout.product_whatsplaying_item, container));
      case 4:
        return new PinDropViewHolder(this, (RecyclerBaseBinding) DataBinder.inflate(inflater, R.layout.product_places_item, container));
      case 5:
        return new RemoteCameraViewHolder(this, (ListBindingBase2) DataBinder.inflate(inflater, R.layout.product_camera_item, container));
      case 6:
        return new ChirpMoreViewHolder(this, (RecyclerBindingBase) DataBinder.inflate(inflater, R.layout.product_count_item, container));
      case 7:
        return new AlwaysTogetherViewHolder(this, (CardBindingBase) DataBinder.inflate(inflater, R.layout.product_alwaystogether_item, container));
      case 8:
        return new FindMyGarmentViewHolder(this, (CardBindingBase) DataBinder.inflate(inflater, R.layout.product_alwaystogether_item, container));
      default:
        return null;
    }
  }

  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Uses the holder's own view type, which RecyclerView took from getItemViewType for this
    // position, so it matches items.get(position).type.
    int itemViewType = holder.getItemViewType();

    switch (itemViewType) {
      default:
        return;
      case 0: {
        ThemePresenter themePresenter = ((TooltipViewHolder) holder).model;
        ItemInfo commandRecipe = items.get(position);
        // The item is stored on the presenter before isEnabled is asked and before any values are
        // set from it.
        themePresenter.selection = commandRecipe;
        boolean isEnabled = themePresenter.isEnabled();
        themePresenter.visibility.set(isEnabled);
        themePresenter.secondaryValue.set(isEnabled ? themePresenter.resources.getString(R.string.recipe_enabled) : commandRecipe.subtitle);
        // When enabled, only the tint is set in the else branch below; the permission context card
        // is built only for a recipe that is not enabled.
        if (!isEnabled) {
          List<ModeRecipe> recipes = themePresenter.analytics.getRecipes();
          int recipeCount = recipes.size();
          // Cleared first so the suffix stays empty unless the tooltip branch below sets it.
          themePresenter.contextEntry.content.suffix.set("");
          // -1 means no animation; it changes only when there are no recipes and the theme is
          // exactly "dark" or "light".
          int themeStyle = -1;
          String secondaryText;
          if (recipeCount > 0) {
            // A set, so an ability used by several recipes counts once. Example: three recipes on
            // two abilities, one of them not allowed, gives size 1 and the "one" tooltip.
            HashSet notEnabledRecipes = new HashSet<>();
            for (ModeRecipe recipe : recipes) {
              if (!themePresenter.preferences.isAllowedFor(recipe.getAbilityId())) {
                notEnabledRecipes.add(recipe.getAbilityId());
              }
            }
            if (!notEnabledRecipes.isEmpty()) {
              themePresenter.contextEntry.content.isEnabled.set(true);
              String recipeTitle;
              if (notEnabledRecipes.size() > 1) {
                recipeTitle = themePresenter.resources.getString(R.string.permission_tooltip_many);
              } else {
                recipeTitle = themePresenter.resources.getString(R.string.permission_tooltip_one);
              }
              String extraId = themePresenter.resources.getString(R.string.recipe_extra_id, recipeTitle);
              themePresenter.contextEntry.content.suffix.set(themePresenter.resources.getString(R.string.recipe_suffix));
              themePresenter.events.emit(new NavigationShowPermissionToolTip(extraId));
            } else {
              themePresenter.events.emit(NavigationDismissPermissionToolTip.INSTANCE);
              themePresenter.contextEntry.content.isEnabled.set(false);
            }
            String recipesCountCaption;
            // The caption follows recipeCount, not the number of abilities that are not allowed;
            // recipeCount is at least 1 here, so 1 picks "one" and anything more picks "many".
            if (recipeCount == 1) {
              recipesCountCaption = themePresenter.resources.getString(R.string.assigned_abilities_one);
            } else {
              recipesCountCaption = themePresenter.resources.getString(R.string.assigned_abilities_many);
            }
            secondaryText = themePresenter.resources.getString(R.string.recipes_secondary_text, recipeCount, recipesCountCaption);
          } else {
            themePresenter.events.emit(NavigationDismissPermissionToolTip.INSTANCE);
            themePresenter.contextEntry.content.isEnabled.set(false);
            String secondaryText2 = themePresenter.resources.getString(R.string.assigned_abilities_none);
            String currentTheme = themePresenter.settings.getProductTheme();
            // Any theme other than "dark" or "light", including null, leaves themeStyle at -1 and
            // so collapses the card below.
            if (ObjectEquality.areEqual(currentTheme, "dark")) {
              themeStyle = R.raw.permission_animation_dark;
            } else if (ObjectEquality.areEqual(currentTheme, "light")) {
              themeStyle = R.raw.permission_animation_light;
            }
            secondaryText = secondaryText2;
          }

          ThemedViewState s = themePresenter.contextEntry.content;
          // Valid resource ids are positive, so -1 fails this check and no animation is set.
          if (themeStyle > 0) {
            s.textColor.set(themeStyle);
            s.isExpanded.set(true);
          } else {
            s.isExpanded.set(false);
          }
          String privacyNotice = themePresenter.resources.getString(R.string.assigned_abilities_title);
          themePresenter.contextEntry.content.setContent(privacyNotice, secondaryText, R.drawable.ic_permission_notice);
          // Title and subtitle are pushed to the presenter only when both are non-empty.
          if (!TextUtils.isEmpty(commandRecipe.title) && !TextUtils.isEmpty(commandRecipe.subtitle)) {
            themePresenter.updateValues(commandRecipe.title, commandRecipe.subtitle);
          }
        } else {
          themePresenter.tintColor.set(themePresenter.resources.getColor(R.color.jq_black));
        }
        return;
      }
      case 1: {
        TagScreenViewModel themeScreen = ((AbilityCatalogViewHolder) holder).model;
        themeScreen.viewState.content.setContent(themeScreen.resources.getString(R.string.ability_catalog_title),
            themeScreen.resources.getString(R.string.ability_catalog_description), R.drawable.ic_permission_theme);
        return;
      }
      case 2: {
        SimpleActionViewHolder simpleActionViewHolder = (SimpleActionViewHolder) holder;

        // With no stories data the card is left untouched, and no count of 0 is shown.
        StoriesData avatarTiles = this.gridData;
        if (avatarTiles != null) {
          StoryPresenter storyPresenter = simpleActionViewHolder.model;
          // The count is the number of tiles, passed in as a string.
          String retryText = storyPresenter.resources.getString(R.string.stories_card_count, String.valueOf(avatarTiles.tiles.size()));
          storyPresenter.initialState.content.setContent(storyPresenter.resources.getString(R.string.stories_title), retryText, R.drawable.ic_permission_story);
        }
        return;
      }
      case 3: {
        WhatsPlayingPresenter whatsPlayingPresenter = ((SpeakTrackViewHolder) holder).model;
        // The count drives everything below. For 0, the message is the empty string resource,
        // isEditing is true and the card is hidden; for 1, the single form is used; for 2 or more,
        // the plural form.
        int count = whatsPlayingPresenter.navigator.countWhatsPlaying();
        whatsPlayingPresenter.selectedIndex = count;
        String message;
        if (count == 0) {
          message = whatsPlayingPresenter.resources.getString(R.string.empty_count_message);
          whatsPlayingPresenter.isEditing = true;
        } else {
          whatsPlayingPresenter.isEditing = false;
          if (count == 1) {
            message = whatsPlayingPresenter.resources.getString(R.string.songs_count_single, count);
          } else {
            message = whatsPlayingPresenter.resources.getString(R.string.songs_count, count);
          }
        }
        whatsPlayingPresenter.initialState.content.setContent(whatsPlayingPresenter.resources.getString(R.string.whats_playing_title), message, R.drawable.ic_permission_music);
        whatsPlayingPresenter.isVisible.set(whatsPlayingPresenter.selectedIndex > 0);
        // Emitted after the state is set, so the listener sees the new count and visibility.
        whatsPlayingPresenter.events.emit(NotifyDataSetChangedNavigation.INSTANCE);
        return;
      }
      case 4: {
        PlacesPresenter2 placesPresenter2 = ((PinDropViewHolder) holder).model;
        // Same pattern as the music card: a count of 0 gives the empty message and isLoading true,
        // and 1 or more gives the single or plural places string and makes the card visible.
        int count = placesPresenter2.navigator.countDevices();
        placesPresenter2.selectedCount = count;
        String permissionRequestMessage;
        if (count == 0) {
          permissionRequestMessage = placesPresenter2.resources.getString(R.string.empty_count_message);
          placesPresenter2.isLoading = true;
        } else {
          placesPresenter2.isLoading = false;
          if (count == 1) {
            permissionRequestMessage = placesPresenter2.resources.getString(R.string.places_count_single, count);
          } else {
            permissionRequestMessage = placesPresenter2.resources.getString(R.string.places_count, count);
          }
        }
        String subtitle = placesPresenter2.resources.getString(R.string.places_subtitle);
        placesPresenter2.initialState.content.setContent(subtitle, permissionRequestMessage, R.drawable.ic_permission_location);
        placesPresenter2.isVisible.set(placesPresenter2.selectedCount > 0);
        placesPresenter2.events.emit(NavigationNotifyDataSetChangedSecondary.INSTANCE);
        return;
      }
      case 5: {
        RemoteCameraViewHolder remoteCameraViewHolder = (RemoteCameraViewHolder) holder;

        // The item's timestamp, cut to int, is the largest number of photos the grid will show.
        int currentPositionData = (int) items.get(position).timestamp;
        // Reads the fragment's last captured photo through the weak reference; when it is
        // non-null, that photo is left out of both the count and the grid.
        CapturedImage lastPhoto = ownerRef.get().cameraPhoto;
        CameraViewModel cameraViewModel = remoteCameraViewHolder.model;
        // The defaults are the empty message and isEmpty true; they are replaced only when the
        // storage permission is granted and at least one image exists.
        String permissionRequestMessage = cameraViewModel.resources.getString(R.string.empty_count_message);
        cameraViewModel.isEmpty = true;
        if (cameraViewModel.navigator.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
          int photoCount = cameraViewModel.userSession.countImages();
          if (photoCount > 0) {
            cameraViewModel.isEmpty = false;
            // The last photo is subtracted from the shown count. Example: 5 images with a last
            // photo gives retryCount 4 and the plural message with 4; 2 images with a last photo
            // gives 1 and the single message.
            if (lastPhoto != null) {
              cameraViewModel.retryCount = --photoCount;
            } else {
              cameraViewModel.retryCount = photoCount;
            }

            if (photoCount == 1) {
              permissionRequestMessage = cameraViewModel.resources.getString(R.string.photo_count_single);
            } else {
              permissionRequestMessage = cameraViewModel.resources.getString(R.string.photo_count, photoCount);
            }
          }
        }
        String modelDisplayName = cameraViewModel.resources.getString(R.string.remote_camera_title);
        cameraViewModel.viewState.content.setContent(modelDisplayName, permissionRequestMessage, R.drawable.ic_permission_camera);

        // Counted separately from the session count above, and lowered by one when the last photo
        // is excluded, so that it matches the list handed to the grid.
        int imageCount = helper.countImages();
        List<CapturedImage> limited;

        if (lastPhoto != null) {
          limited = helper.limitImages(helper.loadImagesExcluding(lastPhoto), currentPositionData);
          imageCount -= 1;
        } else {
          limited = helper.limitImages(helper.loadImages(), currentPositionData);
        }
        PhotoAdapter imageAdapter = gridAdapter;
        imageAdapter.photos = limited;

        // The footer appears only when more images exist than the limit allows. Example: 12 images
        // with a last photo gives 11, and with a limit of 9 the footer shows; with a limit of 11
        // it does not.
        imageAdapter.hasFooter = imageCount > currentPositionData;

        // The shared grid adapter is redrawn from here, so every rebind of the camera card
        // refreshes the grid.
        imageAdapter.notifyDataSetChanged();
        return;
      }
      case 6: {
        TagListViewModel tagListViewModel = ((ChirpMoreViewHolder) holder).model;
        int countCounters = tagListViewModel.userSession.countCounters();
        String message;
        // Breaking out of this block jumps past the reset to 0 straight to the empty state, so
        // countCounters keeps its value there.
        checkHistory:
        {
          // The populated branch runs when the session is connected or there are counters, unless
          // the gear history check below breaks out.
          if (tagListViewModel.userSession.isConnected() || countCounters != 0) {
            MediaCounterHelper counterHelper = tagListViewModel.userSession;
            String gearSerialNumber = tagListViewModel.preferences.getActiveGearSerialNumber();
            CounterStatistics counterStats = counterHelper.components.getModel(CounterStatistics.class);
            // Only for a connected session whose active gear has a config with count 0 is the
            // history scanned. If no entry has counts, the loop breaks to the empty state; the
            // first entry with counts ends the loop and falls through to the populated branch.
            if (counterStats.getCountConfigForGear(gearSerialNumber) != null && counterHelper.isConnected()
                && counterStats != null && counterStats.getCountConfigForGear(gearSerialNumber).count == 0) {
              // nothing counted for the gear: data is shown only if some history entry has counts
              Iterator<CounterHistory> iterator = counterStats.counterHistory.iterator();
              do {
                if (!iterator.hasNext()) {
                  break checkHistory;
                }
              } while (iterator.next().counts.size() == 0);
            }
            // isActive false marks the populated state, and isActive true marks the empty state
            // below.
            tagListViewModel.isActive = false;
            if (countCounters == 1) {
              message = tagListViewModel.resources.getString(R.string.counter_count_single, 1);
            } else {
              message = tagListViewModel.resources.getString(R.string.counter_count, countCounters);
            }
            // Example: connected with 0 counters and no gear config gives the plural message for 0
            // and isLoading false.
            tagListViewModel.isLoading.set(countCounters > 0);
            tagListViewModel.viewState.content.setContent(tagListViewModel.resources.getString(R.string.counter_card_title), message, R.drawable.ic_permission_tags);
            tagListViewModel.events.emit(NavigationNotifyDataSetChanged.INSTANCE);
            return;
          }
          // Reached only when the session is not connected and there are no counters.
          countCounters = 0;
        }
        // Entered from the reset above or from the break in the history scan; in the break case
        // isLoading still follows the real count.
        message = tagListViewModel.resources.getString(R.string.empty_count_message);
        tagListViewModel.isActive = true;
        tagListViewModel.isLoading.set(countCounters > 0);

        tagListViewModel.viewState.content.setContent(tagListViewModel.resources.getString(R.string.counter_card_title), message, R.drawable.ic_permission_tags);
        tagListViewModel.events.emit(NavigationNotifyDataSetChanged.INSTANCE);
        return;
      }
      case 7:
        ((AlwaysTogetherViewHolder) holder).model.loadAlwaysTogetherData();
        return;
      case 8:
        ((FindMyGarmentViewHolder) holder).model.loadAlwaysTogetherData();
        return;
    }
  }

  public ItemAdapter2(ArrayList<ItemInfo> items, ProductPageFragment pageFragment, MediaCounterHelper helper,
                      PreferencesStore settingsProvider, ResourceProvider resources,
                      AbilityManager sessionProvider, DateFormatter dateFormatter,
                      PermissionHelper playbackProvider, MapAdapter mapAdapter, TrackListAdapter trackAdapter, CountAdapter dialogProvider,
                      PhotoAdapter gridAdapter, PermissionGate libraryProvider) {
    // Only stores the dependencies; popup and gridData start null until they are set from outside.
    this.items = items;
    this.ownerRef = new WeakReference<>(pageFragment);
    this.settingsProvider = settingsProvider;
    this.resources = resources;
    this.helper = helper;
    this.sessionProvider = sessionProvider;
    this.formatter = dateFormatter;
    this.playbackProvider = playbackProvider;
    this.mapAdapter = mapAdapter;
    this.trackAdapter = trackAdapter;
    this.dialogProvider = dialogProvider;
    this.gridAdapter = gridAdapter;
    this.libraryProvider = libraryProvider;
    this.observers = new ArrayList<>();
  }
}
