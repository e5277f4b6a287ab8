/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding. A
 * static SparseIntArray, filled once when the class loads, turns each known layout id into a small
 * local index. getDataBinder routes that index in blocks of fifty, either to one of three private
 * builders or to inline switches. Each branch compares the root view's tag with a
 * "layout/<name>_0" string before it builds the binding. Unknown layouts yield null, and a mapped
 * layout whose root has no tag throws. A second overload builds two layouts from an array of
 * views, and getLayoutId turns a tag into an id through LayoutIds.
 */
package com.google.jacquard.app;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;
import unnamed.ViewDataBinding;
import unnamed.LayoutIds;
import unnamed.IconTextRowBinding;
import unnamed.CardItemBinding;
import unnamed.ClickableLinearBinding;
import unnamed.ClickableRelativeImageBinding;
import unnamed.BoldTitleBinding;
import unnamed.ButtonTextBinding;
import unnamed.ItemDetailBinding;
import unnamed.SimpleTextBinding;
import unnamed.CollapsingHeaderBindingImpl;
import unnamed.ItemSummaryBinding;
import unnamed.SimpleRowBinding;
import unnamed.TitledRowBinding;
import unnamed.ListItemBinding;
import unnamed.ContactPickerBinding;
import unnamed.AbilityDetailBinding;
import unnamed.BoldTitleBinding2;
import unnamed.SettingsBinding;
import unnamed.ToolbarTagsBinding;
import unnamed.FrameBinding;
import unnamed.CircularProgressBinding;
import unnamed.WardrobeDrawerBindingImpl;
import unnamed.FrameContainerBindingImpl;
import unnamed.SettingsItemBinding;
import unnamed.SettingsRowBinding;
import unnamed.FrameLayoutBinding;
import unnamed.WebViewBinding;
import unnamed.RelativeLayoutBinding;
import unnamed.ListItemBinding2;
import unnamed.LinearTextBinding;
import unnamed.RelativeTextBinding;
import unnamed.FrameBinding2;
import unnamed.TextImageBinding;
import unnamed.CardBinding;
import unnamed.SingleLinearBinding;
import unnamed.ClickableRowBinding;
import unnamed.CheckableImageBinding;
import unnamed.CheckboxLabelBinding;
import unnamed.ProportionalImageBinding;
import unnamed.IconTextBinding;
import unnamed.SwitchRowBinding;
import unnamed.ProgressTintBinding;
import unnamed.FrameClickBinding;
import unnamed.TwoTextBinding;
import unnamed.SwitchDetailBinding;
import unnamed.TextPairBinding;
import unnamed.ListItemBinding3;
import unnamed.DialogButtonsBinding;
import unnamed.DualButtonBinding;
import unnamed.CheckboxRowBinding;
import unnamed.GridItemBinding;
import unnamed.CheckRowBinding;
import unnamed.CheckTextBinding;
import unnamed.TextPairBinding2;
import unnamed.PairClickBinding;
import unnamed.TripleRowBinding;
import unnamed.ProgressWithPercentBinding;
import unnamed.ViewClickBinding;
import unnamed.MaterialButtonBinding;
import unnamed.ProgressTextBinding;
import unnamed.FullPageDialogBinding;
import unnamed.LinearClickBinding;
import unnamed.AbilityDetailBinding2;
import unnamed.AbilityCatalogFragmentBinding;
import unnamed.AbilityStoreFragmentBinding;
import unnamed.AccountSwitchProgressBinding;
import unnamed.ToolbarDetailBinding;
import unnamed.ButtonBarBinding;
import unnamed.LottieCardBinding;
import unnamed.AbilityConfigBinding;
import unnamed.AbilityDetailBinding3;
import unnamed.AbilityConfigBinding2;
import unnamed.LowBatteryBinding;
import unnamed.SearchBindingImpl;
import unnamed.ConfigAssignBinding;
import unnamed.AbilityHeaderBinding;
import unnamed.AutoReplyEntryBinding;
import unnamed.CameraOverlayBinding;
import unnamed.PhotoSelectionBinding;
import unnamed.CameraPagerBinding;
import unnamed.TermsBinding;
import unnamed.LegalBinding;
import unnamed.ConfigBinding;
import unnamed.CollapsingRecyclerBinding;
import unnamed.SearchBarIncludeBinding;
import unnamed.TitledPanelsBinding;
import unnamed.SearchBarStateBinding;
import unnamed.ProgressListBinding;
import unnamed.ConfigLayoutBinding;
import unnamed.AbilityDetailBinding4;
import unnamed.AbilityDetailBinding5;
import unnamed.CommonCheckboxItemBinding;
import unnamed.ScrollHeaderBinding;
import unnamed.CollapsingHeaderBinding2;
import unnamed.VideoPlayerBinding;
import unnamed.GestureThumbnailBinding;
import unnamed.AbilityConfigBinding3;
import unnamed.TopItemBinding;
import unnamed.GestureIconBinding;
import unnamed.ListItemBinding4;
import unnamed.AbilityConfigBinding4;
import unnamed.AbilityFragmentBinding;
import unnamed.TutorialPagerBinding;
import unnamed.HeaderVideoBinding;
import unnamed.ButtonBarWithImageBinding;
import unnamed.SingleButtonFrameBinding;
import unnamed.TaskListBinding;
import unnamed.CircularProgressBinding2;
import unnamed.PutOnJacketBinding;
import unnamed.OnboardingPagerBinding;
import unnamed.AcceptDeclineButtonsBinding;
import unnamed.EmailOptInBinding;
import unnamed.EnterCodeDialogBinding;
import unnamed.ItemCounterBinding;
import unnamed.TosOptInBinding;
import unnamed.ProgressButtonBinding;
import unnamed.AbilityConfigBinding5;
import unnamed.ReflectPlacesV2Binding;
import unnamed.ScrollableListBinding;
import unnamed.UpdateBinding;
import unnamed.ActivityConfigBinding;
import unnamed.ProfileHeaderBinding;
import unnamed.SummaryFormBinding;
import unnamed.SearchListBinding;
import unnamed.AbilityConfigBinding6;
import unnamed.AbilityAssignBinding;
import unnamed.ListPageBindingImpl;
import unnamed.DrawerBindingImpl;
import unnamed.ViewPagerBindingImpl;
import unnamed.WebViewBindingImpl;
import unnamed.StoryListBindingImpl;
import unnamed.TagDetailBinding;
import unnamed.ActionRowBinding;
import unnamed.UpdateStatusBinding;
import unnamed.AbilityConfigBinding7;
import unnamed.ResourceUploadBinding;
import unnamed.SkuInfoBinding;
import unnamed.UjtFoundBinding;
import unnamed.ProgressTextBinding2;
import unnamed.TripleTextBinding;
import unnamed.AbilityConfigItemBinding;
import unnamed.AnimatedFrameBinding;
import unnamed.CircularProgressBinding3;
import unnamed.ImageBinding2;
import unnamed.QuadTextBinding;
import unnamed.ProgressBinding;
import unnamed.ProgressLabelBinding;
import unnamed.TextProgressRowBinding;
import unnamed.MusicServiceBinding;
import unnamed.PairScreenBinding;
import unnamed.JQTextBinding;
import unnamed.MainTabsBinding;
import unnamed.BoldTextRowBinding;
import unnamed.AppCompatTextBinding;
import unnamed.PlainTextBinding;
import unnamed.ProfileHeaderBinding3;
import unnamed.ActionRowWithTextBinding;
import unnamed.LinearRowBinding2;
import unnamed.TwoTextRowBinding;
import unnamed.TextRowBinding;
import unnamed.DetailBinding;
import unnamed.ViewerPanelBinding;
import unnamed.ProgressRowBinding;
import unnamed.PlanCardWithProgressBinding;
import unnamed.SimpleCardContentBinding;
import unnamed.ListPanelContentBinding;
import unnamed.ItemInfoBinding;
import unnamed.ListItemBinding5;
import unnamed.CircularProgressBinding4;
import unnamed.ButtonBinding;
import unnamed.OnboardingScreenBinding;
import unnamed.TextCardBinding;
import unnamed.ButtonFrameBinding;
import unnamed.ContactRowBinding;
import unnamed.TextInfoBindingImpl;
import unnamed.ConfigureBindingImpl;
import unnamed.CardBindingImpl;
import unnamed.ListBindingImpl;
import unnamed.ImagePreviewBindingImpl;
import unnamed.ProductStatusBinding;
import unnamed.ProductConfigureBinding;
import unnamed.ProductConfigureItemBinding;
import unnamed.ProductCounterBinding;
import unnamed.ProductCartItemBinding;
import unnamed.CheckableCartItemBinding;
import unnamed.MaterialCardBinding;
import unnamed.ImageTextBinding2;
import unnamed.RecyclerListBinding;
import unnamed.MapPreviewBinding;
import unnamed.ProductStoriesItemBinding;
import unnamed.ViewAllStateBinding;
import unnamed.WhatsPlayingBinding;
import unnamed.ContactStepBinding;
import unnamed.CardItemBindingImpl;
import unnamed.CheckCardBindingImpl;
import unnamed.CheckableCardBindingImpl;
import unnamed.RideShareConnectToOneBinding;
import unnamed.ScrollableHeaderBinding;
import unnamed.SearchBarBinding;
import unnamed.ProgressTextBinding3;
import unnamed.CheckableButtonsBindingImpl;
import unnamed.ImageProgressBinding;
import unnamed.TableRowsBinding;
import unnamed.ClickableImageBinding;
import unnamed.ClickableTextBinding;
import unnamed.ItemImageTextBinding;
import unnamed.ItemImageRelativeBinding;
import unnamed.ItemLottieBinding;
import unnamed.ItemCheckBinding;
import unnamed.IncludeProgressBinding;
import unnamed.ItemCloseBinding;
import unnamed.PagerBinding;

/**
 * Extends DataBinderMapper and overrides its lookup methods. Every override is final. The class
 * keeps no instance state, so all instances behave the same and share the one static index table
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to local binding indices (1..209).
  private static final SparseIntArray layoutIdMap = new SparseIntArray(209);

  static {
    // Local indices count up from 1 in the order the entries are put here, and 0 is never
    // assigned. That matters because SparseIntArray.get returns 0 for a key it doesn't hold, so
    // getDataBinder can treat 0 as "not a layout in this table". Indices 1 to 50, starting with
    // this entry, are built by buildBindingsGroup1.
    layoutIdMap.put(R.layout.ability_assign_details_view, 1);
    layoutIdMap.put(R.layout.ability_assign_item, 2);
    layoutIdMap.put(R.layout.ability_catalog_footer, 3);
    layoutIdMap.put(R.layout.ability_catalog_header, 4);
    layoutIdMap.put(R.layout.ability_catalog_section, 5);
    layoutIdMap.put(R.layout.ability_collection_cell, 6);
    layoutIdMap.put(R.layout.ability_config_top_view, 7);
    layoutIdMap.put(R.layout.ability_header_view, 8);
    layoutIdMap.put(R.layout.ability_scrollable_header, 9);
    layoutIdMap.put(R.layout.ability_store_item, 10);
    layoutIdMap.put(R.layout.ability_store_section_item, 11);
    layoutIdMap.put(R.layout.ability_store_top_layout, 12);
    layoutIdMap.put(R.layout.activity_about_detail, 13);
    layoutIdMap.put(R.layout.activity_contact_picker, 14);
    layoutIdMap.put(R.layout.activity_day_zero_product_page, 15);
    layoutIdMap.put(R.layout.activity_detail_top_layout, 16);
    layoutIdMap.put(R.layout.activity_feedback, 17);
    // activity_jacqauard_tag here and activity_jacquard_tag on the next line are two separate
    // resources with separate indices, 18 and 19. Each is checked against its own tag string and
    // built with its own binding class.
    layoutIdMap.put(R.layout.activity_jacqauard_tag, 18);
    layoutIdMap.put(R.layout.activity_jacquard_tag, 19);
    layoutIdMap.put(R.layout.activity_launcher, 20);
    layoutIdMap.put(R.layout.activity_main, 21);
    layoutIdMap.put(R.layout.activity_onboarding, 22);
    layoutIdMap.put(R.layout.activity_settings, 23);
    layoutIdMap.put(R.layout.activity_top_layout_white, 24);
    layoutIdMap.put(R.layout.activity_tutorial, 25);
    layoutIdMap.put(R.layout.activity_webview, 26);
    layoutIdMap.put(R.layout.add_garment_item, 27);
    layoutIdMap.put(R.layout.always_together_map_item, 28);
    layoutIdMap.put(R.layout.auto_reply_section_item, 29);
    layoutIdMap.put(R.layout.autoreply_item, 30);
    layoutIdMap.put(R.layout.back_button_layout, 31);
    layoutIdMap.put(R.layout.bose_headphone_item, 32);
    layoutIdMap.put(R.layout.bottom_sheet_dialog_ability_assign_container, 33);
    layoutIdMap.put(R.layout.bottom_sheet_dialog_container, 34);
    layoutIdMap.put(R.layout.camera_bottom_dialog, 35);
    layoutIdMap.put(R.layout.camera_detail_item, 36);
    layoutIdMap.put(R.layout.camera_detail_seperator, 37);
    layoutIdMap.put(R.layout.camera_preview_item, 38);
    layoutIdMap.put(R.layout.care_instruction, 39);
    layoutIdMap.put(R.layout.checkbox_layout, 40);
    layoutIdMap.put(R.layout.circular_progress_bar, 41);
    layoutIdMap.put(R.layout.close_button_layout, 42);
    layoutIdMap.put(R.layout.common_address_section, 43);
    layoutIdMap.put(R.layout.common_checkbox_item, 44);
    layoutIdMap.put(R.layout.common_config_header, 45);
    layoutIdMap.put(R.layout.component_address_home, 46);
    layoutIdMap.put(R.layout.config_assign_button, 47);
    layoutIdMap.put(R.layout.confirmation_dialog, 48);
    layoutIdMap.put(R.layout.count_category_detail_item, 49);
    layoutIdMap.put(R.layout.count_entry_history_item, 50);
    // Index 51 starts the second block of fifty. Since (51 - 1) / 50 = 1, counter_detail_item and
    // the entries up to index 100 are built by buildBindingsGroup2.
    layoutIdMap.put(R.layout.counter_detail_item, 51);
    layoutIdMap.put(R.layout.counter_detail_separator, 52);
    layoutIdMap.put(R.layout.counter_suggestion_item, 53);
    layoutIdMap.put(R.layout.custom_setting_snackbar, 54);
    layoutIdMap.put(R.layout.custom_snackbar, 55);
    layoutIdMap.put(R.layout.dialog_firmware_upgrade_modal, 56);
    layoutIdMap.put(R.layout.disconnected_help_fragment, 57);
    layoutIdMap.put(R.layout.done_button, 58);
    layoutIdMap.put(R.layout.downloading_firmware_snackbar, 59);
    layoutIdMap.put(R.layout.edit_text_dialog, 60);
    layoutIdMap.put(R.layout.enter_name_layout, 61);
    layoutIdMap.put(R.layout.fragment_ability_ask_me, 62);
    layoutIdMap.put(R.layout.fragment_ability_catalog, 63);
    layoutIdMap.put(R.layout.fragment_ability_store, 64);
    layoutIdMap.put(R.layout.fragment_account_switch_progress, 65);
    layoutIdMap.put(R.layout.fragment_activity_example, 66);
    layoutIdMap.put(R.layout.fragment_add_garment_select_flow, 67);
    layoutIdMap.put(R.layout.fragment_all_set_view, 68);
    layoutIdMap.put(R.layout.fragment_always_together_config, 69);
    layoutIdMap.put(R.layout.fragment_always_together_details, 70);
    layoutIdMap.put(R.layout.fragment_assistant_powered_ability, 71);
    layoutIdMap.put(R.layout.fragment_attach_ujt, 72);
    layoutIdMap.put(R.layout.fragment_autoreply_entry, 73);
    layoutIdMap.put(R.layout.fragment_ble_keyboard, 74);
    layoutIdMap.put(R.layout.fragment_bose_config, 75);
    layoutIdMap.put(R.layout.fragment_calls_messages_config, 76);
    layoutIdMap.put(R.layout.fragment_camera, 77);
    layoutIdMap.put(R.layout.fragment_camera_detail, 78);
    layoutIdMap.put(R.layout.fragment_camera_preview, 79);
    layoutIdMap.put(R.layout.fragment_charge_tag, 80);
    layoutIdMap.put(R.layout.fragment_charging_tips, 81);
    layoutIdMap.put(R.layout.fragment_counter_config, 82);
    layoutIdMap.put(R.layout.fragment_counter_detail, 83);
    layoutIdMap.put(R.layout.fragment_counter_entry, 84);
    layoutIdMap.put(R.layout.fragment_destination_config, 85);
    layoutIdMap.put(R.layout.fragment_destination_config_container, 86);
    layoutIdMap.put(R.layout.fragment_destination_entry, 87);
    layoutIdMap.put(R.layout.fragment_eta_config, 88);
    layoutIdMap.put(R.layout.fragment_find_my_garment_config_v2, 89);
    layoutIdMap.put(R.layout.fragment_find_my_garment_details, 90);
    layoutIdMap.put(R.layout.fragment_firmware_version, 91);
    layoutIdMap.put(R.layout.fragment_garment_care_cleaning, 92);
    layoutIdMap.put(R.layout.fragment_garment_details, 93);
    layoutIdMap.put(R.layout.fragment_gesture_info, 94);
    layoutIdMap.put(R.layout.fragment_gesture_tutorial, 95);
    layoutIdMap.put(R.layout.fragment_illuminate_config, 96);
    layoutIdMap.put(R.layout.fragment_legal, 97);
    layoutIdMap.put(R.layout.fragment_low_battery, 98);
    layoutIdMap.put(R.layout.fragment_main, 99);
    // Index 100 is the last one routed to buildBindingsGroup2, because (100 - 1) / 50 = 1 while
    // the next entry gives (101 - 1) / 50 = 2.
    layoutIdMap.put(R.layout.fragment_music_config, 100);
    // Indices 101 to 150, starting here with fragment_my_briefing, are built by
    // buildBindingsGroup3.
    layoutIdMap.put(R.layout.fragment_my_briefing, 101);
    layoutIdMap.put(R.layout.fragment_on_boarding_tutorial, 102);
    layoutIdMap.put(R.layout.fragment_onboarding_activate, 103);
    layoutIdMap.put(R.layout.fragment_onboarding_activethreads, 104);
    layoutIdMap.put(R.layout.fragment_onboarding_charge, 105);
    layoutIdMap.put(R.layout.fragment_onboarding_found_garments, 106);
    layoutIdMap.put(R.layout.fragment_onboarding_pairing, 107);
    layoutIdMap.put(R.layout.fragment_onboarding_putonjacket, 108);
    layoutIdMap.put(R.layout.fragment_onboarding_splash, 109);
    layoutIdMap.put(R.layout.fragment_onboarding_terms_of_service, 110);
    layoutIdMap.put(R.layout.fragment_onboarding_tos_email_update, 111);
    layoutIdMap.put(R.layout.fragment_onboarding_tos_notifications, 112);
    layoutIdMap.put(R.layout.fragment_onboarding_tuckandsnap, 113);
    layoutIdMap.put(R.layout.fragment_places_config, 114);
    layoutIdMap.put(R.layout.fragment_places_details, 115);
    layoutIdMap.put(R.layout.fragment_product_count_list, 116);
    layoutIdMap.put(R.layout.fragment_productpage, 117);
    layoutIdMap.put(R.layout.fragment_quickcall_config, 118);
    layoutIdMap.put(R.layout.fragment_reflect_music_details, 119);
    layoutIdMap.put(R.layout.fragment_reflect_places_detail, 120);
    layoutIdMap.put(R.layout.fragment_reflect_places_entry, 121);
    layoutIdMap.put(R.layout.fragment_remotecamera_config, 122);
    layoutIdMap.put(R.layout.fragment_ride_share_config, 123);
    layoutIdMap.put(R.layout.fragment_select_gear_type, 124);
    layoutIdMap.put(R.layout.fragment_sign_in, 125);
    layoutIdMap.put(R.layout.fragment_snaptag_tutorial, 126);
    layoutIdMap.put(R.layout.fragment_story_article, 127);
    layoutIdMap.put(R.layout.fragment_story_detail, 128);
    layoutIdMap.put(R.layout.fragment_tag_detail, 129);
    layoutIdMap.put(R.layout.fragment_tag_not_found, 130);
    layoutIdMap.put(R.layout.fragment_tag_version, 131);
    layoutIdMap.put(R.layout.fragment_time_config, 132);
    layoutIdMap.put(R.layout.fragment_touch_recorder, 133);
    layoutIdMap.put(R.layout.fragment_touch_your_threads, 134);
    layoutIdMap.put(R.layout.fragment_ujt_found, 135);
    // Indices 136 and 137, on this line and the next, are the only ones the View[] overload of
    // getDataBinder recognises. The single-view path builds them too, wrapping its one view in an
    // array.
    layoutIdMap.put(R.layout.fragment_ujt_found_scanning, 136);
    layoutIdMap.put(R.layout.fragment_ujt_found_tag_found, 137);
    layoutIdMap.put(R.layout.fragment_vip_only_config, 138);
    layoutIdMap.put(R.layout.fragment_zero_day, 139);
    layoutIdMap.put(R.layout.full_page_progress_dialog, 140);
    layoutIdMap.put(R.layout.gear_type_item, 141);
    layoutIdMap.put(R.layout.help_fragment, 142);
    layoutIdMap.put(R.layout.horizontal_progress_bar, 143);
    layoutIdMap.put(R.layout.horizontal_progress_bar_tile_provisioning, 144);
    layoutIdMap.put(R.layout.horizontal_progress_bar_with_percent, 145);
    layoutIdMap.put(R.layout.include_music_players, 146);
    layoutIdMap.put(R.layout.init_ujt_pairing_fragment, 147);
    layoutIdMap.put(R.layout.interact_custom_tab_layout, 148);
    layoutIdMap.put(R.layout.interact_fragment, 149);
    layoutIdMap.put(R.layout.item_ability_catalog, 150);
    // Indices 151 to 200 have no builder method. Since (151 - 1) / 50 = 3, they are built by the
    // inline switch under case 3 in getDataBinder.
    layoutIdMap.put(R.layout.item_bottom_sheet, 151);
    layoutIdMap.put(R.layout.item_bottom_sheet_dialog, 152);
    layoutIdMap.put(R.layout.item_contact_picker, 153);
    layoutIdMap.put(R.layout.item_gesture_recipe_item, 154);
    layoutIdMap.put(R.layout.item_places_destination_result, 155);
    layoutIdMap.put(R.layout.item_places_reflect_search, 156);
    layoutIdMap.put(R.layout.item_pro_tip, 157);
    layoutIdMap.put(R.layout.item_reflect_tile_counter, 158);
    layoutIdMap.put(R.layout.item_reflect_tile_places, 159);
    layoutIdMap.put(R.layout.jacquard_tag_item, 160);
    layoutIdMap.put(R.layout.jq_skinned_dialog, 161);
    layoutIdMap.put(R.layout.music_category_detail_item, 162);
    layoutIdMap.put(R.layout.notifications_fragment_layout, 163);
    layoutIdMap.put(R.layout.ob_garment_item, 164);
    layoutIdMap.put(R.layout.ob_header2, 165);
    layoutIdMap.put(R.layout.ob_multiple_found_header, 166);
    layoutIdMap.put(R.layout.ob_search_again_footer, 167);
    layoutIdMap.put(R.layout.onboarding_ujt_active, 168);
    layoutIdMap.put(R.layout.onboarding_ujt_paired, 169);
    layoutIdMap.put(R.layout.permission_popup_window, 170);
    layoutIdMap.put(R.layout.places_details_item, 171);
    layoutIdMap.put(R.layout.pro_tip_layout, 172);
    layoutIdMap.put(R.layout.product_ability_catalog_item, 173);
    layoutIdMap.put(R.layout.product_alwaystogether_item, 174);
    layoutIdMap.put(R.layout.product_camera_item, 175);
    layoutIdMap.put(R.layout.product_camera_photo_item, 176);
    layoutIdMap.put(R.layout.product_common_configure, 177);
    layoutIdMap.put(R.layout.product_configure_item, 178);
    layoutIdMap.put(R.layout.product_count_item, 179);
    layoutIdMap.put(R.layout.product_count_list_item, 180);
    layoutIdMap.put(R.layout.product_counter_detail_item, 181);
    layoutIdMap.put(R.layout.product_counter_detail_section_item, 182);
    layoutIdMap.put(R.layout.product_image, 183);
    layoutIdMap.put(R.layout.product_music_item, 184);
    layoutIdMap.put(R.layout.product_places_item, 185);
    layoutIdMap.put(R.layout.product_places_map_item, 186);
    layoutIdMap.put(R.layout.product_stories_item, 187);
    layoutIdMap.put(R.layout.product_view_all, 188);
    layoutIdMap.put(R.layout.product_whatsplaying_item, 189);
    layoutIdMap.put(R.layout.progress_dialog, 190);
    layoutIdMap.put(R.layout.quick_call_skinned_dialog, 191);
    layoutIdMap.put(R.layout.reflect_detail_seperator, 192);
    layoutIdMap.put(R.layout.ride_share_connect_service, 193);
    layoutIdMap.put(R.layout.ride_share_connect_to_one_service, 194);
    layoutIdMap.put(R.layout.scrollable_header, 195);
    layoutIdMap.put(R.layout.search_bar_layout, 196);
    layoutIdMap.put(R.layout.skinned_dialog_indeterminate_progress_bar, 197);
    layoutIdMap.put(R.layout.skinned_dialog_open_maps_v2, 198);
    layoutIdMap.put(R.layout.skinned_dialog_tag_attach_progress, 199);
    layoutIdMap.put(R.layout.tag_regulatory_activity, 200);
    // From index 201 on, (201 - 1) / 50 = 4 routes lookups to the inline switch under case 4 in
    // getDataBinder.
    layoutIdMap.put(R.layout.toolbar_back_button, 201);
    layoutIdMap.put(R.layout.toolbar_close_button, 202);
    layoutIdMap.put(R.layout.top_layout, 203);
    layoutIdMap.put(R.layout.tos_header, 204);
    layoutIdMap.put(R.layout.tutorial_fragment_page, 205);
    layoutIdMap.put(R.layout.ujt_found_item, 206);
    layoutIdMap.put(R.layout.ujt_pairing_requested, 207);
    layoutIdMap.put(R.layout.unassign_layout, 208);
    layoutIdMap.put(R.layout.whats_new_updates_activity, 209);
    // dialog_enter_code, counter_header_item and item_counter come after
    // whats_new_updates_activity rather than in name order with the rest. Lookups don't depend on
    // insertion order, since SparseIntArray keys each entry by its layout id; the order only fixes
    // which local index each layout gets.
    layoutIdMap.put(R.layout.dialog_enter_code, 210);
    layoutIdMap.put(R.layout.counter_header_item, 211);
    // A new layout needs two things: a put here with the next free index, and a case with that
    // index in the block that (index - 1) / 50 selects. With a put but no case, getDataBinder
    // returns null for that layout. A case with no put is never reached.
    layoutIdMap.put(R.layout.item_counter, 212);
  }

  /**
   * Turns a layout tag string into a layout id through the LAYOUT_IDS_BY_NAME lookup in LayoutIds.
   * A null tag and a name the lookup doesn't hold both return 0, so callers cannot tell these two
   * cases apart and should read 0 as "no match".
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked before the lookup, so a null tag never reaches LAYOUT_IDS_BY_NAME.get and returns 0
    // at once.
    if (tag == null) {
      return 0;
    }
    // Kept as an Integer and not unboxed at once, because unboxing a null result would throw
    // NullPointerException.
    final Integer tmpVal = LayoutIds.LAYOUT_IDS_BY_NAME.get(tag);
    // For example, a tag the lookup doesn't hold gives tmpVal == null and the method returns 0. A
    // tag it does hold returns its stored id unchanged.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the further mappers this one depends on. Each call builds a new ArrayList and a new
   * instance of the data binding library's base-adapters DataBinderMapperImpl, so no list or
   * mapper object is shared between calls.
   */
  @Override
  public final List<DataBinderMapper> getDataBinders() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> binders = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's own, and a
    // single-type import of DataBinderMapperImpl would clash with the class declared in this file.
    binders.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return binders;
  }

  /**
   * Builds the binding for one inflated root view. The layout resource id is first turned into a
   * local index through layoutIdMap. An unknown id returns null without touching view, so view may
   * be null in that case. For a known id the root must carry a non-null tag. The branch for that
   * index then compares the tag with "layout/<name>_0" and either builds the binding or throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that isn't a key, and the check below rejects that.
    // Every value actually stored lies between 1 and 212.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A positive index means the layout is in the table. From here on the method may throw. When
    // this check fails, control goes straight to the final return null.
    if (localizedLayoutId > 0) {
      // The tag is read once and passed down to whichever builder or inline case runs, so every
      // comparison uses the same value.
      final Object tag = view.getTag();
      // A missing tag is rejected once here, with RuntimeException, instead of in each branch. A
      // view with no tag therefore fails the same way for every mapped layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched in groups of 50 local indices.
      switch((localizedLayoutId - 1) / 50) {
        // This is integer division of the index minus one by 50. Index 1 gives 0 / 50 = 0 and
        // index 50 gives 49 / 50 = 0, so this block gets exactly 1 to 50. Subtracting one first
        // keeps 50 in this block instead of pushing it into the next.
        case 0: {
          return buildBindingsGroup1(view, localizedLayoutId, tag);
        }
        // Indices 51 to 100 land here: 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return buildBindingsGroup2(view, localizedLayoutId, tag);
        }
        // Indices 101 to 150 land here: 100 / 50 = 2 and 149 / 50 = 2. For example, index 137
        // gives 136 / 50 = 2, and buildBindingsGroup3 builds it from a one-element array.
        case 2: {
          return buildBindingsGroup3(view, localizedLayoutId, tag);
        }
        // Indices 151 to 200 are built inline here, not in a helper method: 150 / 50 = 3 and 199 /
        // 50 = 3.
        case 3: {
          // The switch uses the full local index, not its position within the block, so each case
          // label below equals the value stored in layoutIdMap.
          switch(localizedLayoutId) {
            // Every case in this switch has the same shape: an exact String.equals check against
            // the expected tag literal, returning a new binding on a match. Because equals is
            // called on the literal, a tag that is not a String never matches and falls through to
            // the throw.
            case 151: {
              if ("layout/item_bottom_sheet_0".equals(tag)) {
                return new AppCompatTextBinding(view);
              }
              // The message adds the received tag by string concatenation, which uses its
              // toString. A tag that belongs to another layout therefore shows up in the error as
              // it is.
              throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
            }
            case 152: {
              if ("layout/item_bottom_sheet_dialog_0".equals(tag)) {
                return new PlainTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case 153: {
              if ("layout/item_contact_picker_0".equals(tag)) {
                return new ProfileHeaderBinding3(view);
              }
              throw new IllegalArgumentException("The tag for item_contact_picker is invalid. Received: " + tag);
            }
            case 154: {
              if ("layout/item_gesture_recipe_item_0".equals(tag)) {
                return new ActionRowWithTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_gesture_recipe_item is invalid. Received: " + tag);
            }
            case 155: {
              if ("layout/item_places_destination_result_0".equals(tag)) {
                return new LinearRowBinding2(view);
              }
              throw new IllegalArgumentException("The tag for item_places_destination_result is invalid. Received: " + tag);
            }
            case 156: {
              if ("layout/item_places_reflect_search_0".equals(tag)) {
                return new TwoTextRowBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_places_reflect_search is invalid. Received: " + tag);
            }
            case 157: {
              if ("layout/item_pro_tip_0".equals(tag)) {
                return new TextRowBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_pro_tip is invalid. Received: " + tag);
            }
            case 158: {
              if ("layout/item_reflect_tile_counter_0".equals(tag)) {
                return new DetailBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_reflect_tile_counter is invalid. Received: " + tag);
            }
            case 159: {
              if ("layout/item_reflect_tile_places_0".equals(tag)) {
                return new ViewerPanelBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_reflect_tile_places is invalid. Received: " + tag);
            }
            // jacquard_tag_item has index 160, and (160 - 1) / 50 = 3 selected this inline block.
            case 160: {
              if ("layout/jacquard_tag_item_0".equals(tag)) {
                return new ProgressRowBinding(view);
              }
              throw new IllegalArgumentException("The tag for jacquard_tag_item is invalid. Received: " + tag);
            }
            case 161: {
              if ("layout/jq_skinned_dialog_0".equals(tag)) {
                return new PlanCardWithProgressBinding(view);
              }
              throw new IllegalArgumentException("The tag for jq_skinned_dialog is invalid. Received: " + tag);
            }
            case 162: {
              if ("layout/music_category_detail_item_0".equals(tag)) {
                return new SimpleCardContentBinding(view);
              }
              throw new IllegalArgumentException("The tag for music_category_detail_item is invalid. Received: " + tag);
            }
            case 163: {
              if ("layout/notifications_fragment_layout_0".equals(tag)) {
                return new ListPanelContentBinding(view);
              }
              throw new IllegalArgumentException("The tag for notifications_fragment_layout is invalid. Received: " + tag);
            }
            case 164: {
              if ("layout/ob_garment_item_0".equals(tag)) {
                return new ItemInfoBinding(view);
              }
              throw new IllegalArgumentException("The tag for ob_garment_item is invalid. Received: " + tag);
            }
            case 165: {
              if ("layout/ob_header2_0".equals(tag)) {
                return new ListItemBinding5(view);
              }
              throw new IllegalArgumentException("The tag for ob_header2 is invalid. Received: " + tag);
            }
            case 166: {
              if ("layout/ob_multiple_found_header_0".equals(tag)) {
                return new CircularProgressBinding4(view);
              }
              throw new IllegalArgumentException("The tag for ob_multiple_found_header is invalid. Received: " + tag);
            }
            case 167: {
              if ("layout/ob_search_again_footer_0".equals(tag)) {
                return new ButtonBinding(view);
              }
              throw new IllegalArgumentException("The tag for ob_search_again_footer is invalid. Received: " + tag);
            }
            // onboarding_ujt_active, index 168, needs the exact tag
            // layout/onboarding_ujt_active_0. A view tagged layout/onboarding_ujt_paired_0 but
            // passed with this layout's id throws here; it is not built as index 169.
            case 168: {
              if ("layout/onboarding_ujt_active_0".equals(tag)) {
                return new OnboardingScreenBinding(view);
              }
              throw new IllegalArgumentException("The tag for onboarding_ujt_active is invalid. Received: " + tag);
            }
            case 169: {
              if ("layout/onboarding_ujt_paired_0".equals(tag)) {
                return new TextCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for onboarding_ujt_paired is invalid. Received: " + tag);
            }
            case 170: {
              if ("layout/permission_popup_window_0".equals(tag)) {
                return new ButtonFrameBinding(view);
              }
              throw new IllegalArgumentException("The tag for permission_popup_window is invalid. Received: " + tag);
            }
            case 171: {
              if ("layout/places_details_item_0".equals(tag)) {
                return new ContactRowBinding(view);
              }
              throw new IllegalArgumentException("The tag for places_details_item is invalid. Received: " + tag);
            }
            case 172: {
              if ("layout/pro_tip_layout_0".equals(tag)) {
                return new TextInfoBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for pro_tip_layout is invalid. Received: " + tag);
            }
            // Index 173 is product_ability_catalog_item. The similar-named item_ability_catalog
            // has index 150 and is built in buildBindingsGroup3, since (150 - 1) / 50 = 2.
            case 173: {
              if ("layout/product_ability_catalog_item_0".equals(tag)) {
                return new ConfigureBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for product_ability_catalog_item is invalid. Received: " + tag);
            }
            case 174: {
              if ("layout/product_alwaystogether_item_0".equals(tag)) {
                return new CardBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for product_alwaystogether_item is invalid. Received: " + tag);
            }
            case 175: {
              if ("layout/product_camera_item_0".equals(tag)) {
                return new ListBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for product_camera_item is invalid. Received: " + tag);
            }
            case 176: {
              if ("layout/product_camera_photo_item_0".equals(tag)) {
                return new ImagePreviewBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for product_camera_photo_item is invalid. Received: " + tag);
            }
            case 177: {
              if ("layout/product_common_configure_0".equals(tag)) {
                return new ProductStatusBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_common_configure is invalid. Received: " + tag);
            }
            // The ProductConfigureBinding built here is also returned for index 187,
            // product_stories_item, so a change to that class reaches both layouts.
            case 178: {
              if ("layout/product_configure_item_0".equals(tag)) {
                return new ProductConfigureBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_configure_item is invalid. Received: " + tag);
            }
            case 179: {
              if ("layout/product_count_item_0".equals(tag)) {
                return new ProductConfigureItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_count_item is invalid. Received: " + tag);
            }
            case 180: {
              if ("layout/product_count_list_item_0".equals(tag)) {
                return new ProductCounterBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_count_list_item is invalid. Received: " + tag);
            }
            case 181: {
              if ("layout/product_counter_detail_item_0".equals(tag)) {
                return new ProductCartItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_counter_detail_item is invalid. Received: " + tag);
            }
            case 182: {
              if ("layout/product_counter_detail_section_item_0".equals(tag)) {
                return new CheckableCartItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_counter_detail_section_item is invalid. Received: " + tag);
            }
            case 183: {
              if ("layout/product_image_0".equals(tag)) {
                return new MaterialCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_image is invalid. Received: " + tag);
            }
            case 184: {
              if ("layout/product_music_item_0".equals(tag)) {
                return new ImageTextBinding2(view);
              }
              throw new IllegalArgumentException("The tag for product_music_item is invalid. Received: " + tag);
            }
            case 185: {
              if ("layout/product_places_item_0".equals(tag)) {
                return new RecyclerListBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_places_item is invalid. Received: " + tag);
            }
            case 186: {
              if ("layout/product_places_map_item_0".equals(tag)) {
                return new MapPreviewBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_places_map_item is invalid. Received: " + tag);
            }
            // Shares ProductConfigureBinding with index 178, though the tag it checks is
            // product_stories_item's own.
            case 187: {
              if ("layout/product_stories_item_0".equals(tag)) {
                return new ProductConfigureBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_stories_item is invalid. Received: " + tag);
            }
            case 188: {
              if ("layout/product_view_all_0".equals(tag)) {
                return new ViewAllStateBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_view_all is invalid. Received: " + tag);
            }
            case 189: {
              if ("layout/product_whatsplaying_item_0".equals(tag)) {
                return new WhatsPlayingBinding(view);
              }
              throw new IllegalArgumentException("The tag for product_whatsplaying_item is invalid. Received: " + tag);
            }
            case 190: {
              if ("layout/progress_dialog_0".equals(tag)) {
                return new ContactStepBinding(view);
              }
              throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
            }
            case 191: {
              if ("layout/quick_call_skinned_dialog_0".equals(tag)) {
                return new CardItemBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for quick_call_skinned_dialog is invalid. Received: " + tag);
            }
            case 192: {
              if ("layout/reflect_detail_seperator_0".equals(tag)) {
                return new CheckCardBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for reflect_detail_seperator is invalid. Received: " + tag);
            }
            case 193: {
              if ("layout/ride_share_connect_service_0".equals(tag)) {
                return new CheckableCardBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for ride_share_connect_service is invalid. Received: " + tag);
            }
            case 194: {
              if ("layout/ride_share_connect_to_one_service_0".equals(tag)) {
                return new RideShareConnectToOneBinding(view);
              }
              throw new IllegalArgumentException("The tag for ride_share_connect_to_one_service is invalid. Received: " + tag);
            }
            case 195: {
              if ("layout/scrollable_header_0".equals(tag)) {
                return new ScrollableHeaderBinding(view);
              }
              throw new IllegalArgumentException("The tag for scrollable_header is invalid. Received: " + tag);
            }
            case 196: {
              if ("layout/search_bar_layout_0".equals(tag)) {
                return new SearchBarBinding(view);
              }
              throw new IllegalArgumentException("The tag for search_bar_layout is invalid. Received: " + tag);
            }
            case 197: {
              if ("layout/skinned_dialog_indeterminate_progress_bar_0".equals(tag)) {
                return new ProgressTextBinding3(view);
              }
              throw new IllegalArgumentException("The tag for skinned_dialog_indeterminate_progress_bar is invalid. Received: " + tag);
            }
            case 198: {
              if ("layout/skinned_dialog_open_maps_v2_0".equals(tag)) {
                return new CheckableButtonsBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for skinned_dialog_open_maps_v2 is invalid. Received: " + tag);
            }
            case 199: {
              if ("layout/skinned_dialog_tag_attach_progress_0".equals(tag)) {
                return new ImageProgressBinding(view);
              }
              throw new IllegalArgumentException("The tag for skinned_dialog_tag_attach_progress is invalid. Received: " + tag);
            }
            // Index 200 is the last one this block can receive: 199 / 50 = 3, while 201 gives 4.
            case 200: {
              if ("layout/tag_regulatory_activity_0".equals(tag)) {
                return new TableRowsBinding(view);
              }
              throw new IllegalArgumentException("The tag for tag_regulatory_activity is invalid. Received: " + tag);
            }
          }
          // Leaves the outer switch when no inner case matched, so control reaches the final
          // return null. Every index from 151 to 200 in layoutIdMap has a case above, so only an
          // index in that range without one would get here.
          break;
        }
        // Indices from 201 upward land here: 200 / 50 = 4, and the largest stored index, 212,
        // gives 211 / 50 = 4. So entries 201 to 212 all resolve to this block.
        case 4: {
          switch(localizedLayoutId) {
            case 201: {
              if ("layout/toolbar_back_button_0".equals(tag)) {
                return new ClickableImageBinding(view);
              }
              throw new IllegalArgumentException("The tag for toolbar_back_button is invalid. Received: " + tag);
            }
            case 202: {
              if ("layout/toolbar_close_button_0".equals(tag)) {
                return new ClickableTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for toolbar_close_button is invalid. Received: " + tag);
            }
            case 203: {
              if ("layout/top_layout_0".equals(tag)) {
                return new ItemImageTextBinding(view);
              }
              throw new IllegalArgumentException("The tag for top_layout is invalid. Received: " + tag);
            }
            case 204: {
              if ("layout/tos_header_0".equals(tag)) {
                return new ItemImageRelativeBinding(view);
              }
              throw new IllegalArgumentException("The tag for tos_header is invalid. Received: " + tag);
            }
            case 205: {
              if ("layout/tutorial_fragment_page_0".equals(tag)) {
                return new ItemLottieBinding(view);
              }
              throw new IllegalArgumentException("The tag for tutorial_fragment_page is invalid. Received: " + tag);
            }
            case 206: {
              if ("layout/ujt_found_item_0".equals(tag)) {
                return new ItemCheckBinding(view);
              }
              throw new IllegalArgumentException("The tag for ujt_found_item is invalid. Received: " + tag);
            }
            case 207: {
              if ("layout/ujt_pairing_requested_0".equals(tag)) {
                return new IncludeProgressBinding(view);
              }
              throw new IllegalArgumentException("The tag for ujt_pairing_requested is invalid. Received: " + tag);
            }
            case 208: {
              if ("layout/unassign_layout_0".equals(tag)) {
                return new ItemCloseBinding(view);
              }
              throw new IllegalArgumentException("The tag for unassign_layout is invalid. Received: " + tag);
            }
            case 209: {
              if ("layout/whats_new_updates_activity_0".equals(tag)) {
                return new PagerBinding(view);
              }
              throw new IllegalArgumentException("The tag for whats_new_updates_activity is invalid. Received: " + tag);
            }
            // dialog_enter_code sorts early by name but has index 210, and the index decides the
            // block: 209 / 50 = 4.
            case 210: {
              if ("layout/dialog_enter_code_0".equals(tag)) {
                return new EnterCodeDialogBinding(view);
              }
              throw new IllegalArgumentException("The tag for dialog_enter_code is invalid. Received: " + tag);
            }
            // counter_header_item is checked against its own tag, layout/counter_header_item_0,
            // yet it is built with ItemCounterBinding, the same class item_counter uses in the
            // next case.
            case 211: {
              if ("layout/counter_header_item_0".equals(tag)) {
                return new ItemCounterBinding(view);
              }
              throw new IllegalArgumentException("The tag for counter_header_item is invalid. Received: " + tag);
            }
            // item_counter, index 212, is the largest index in layoutIdMap.
            case 212: {
              if ("layout/item_counter_0".equals(tag)) {
                return new ItemCounterBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_counter is invalid. Received: " + tag);
            }
          }
          // The same fall-through as the case 3 block: an index here with no matching case leaves
          // the switch and returns null.
          break;
        }
      }
    }
    // Reached for an unknown layout id (localizedLayoutId 0), and for any index whose block had no
    // matching case.
    return null;
  }

  /**
   * Builds a binding from an array of root views. Only indices 136 and 137 are handled. Any other
   * mapped layout whose first view has a tag returns null rather than throwing. A null or empty
   * array returns null before the table is consulted at all.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // Checked first so that views[0] below is in bounds. A null array and a length-0 array are
    // both treated as "no binding".
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: an id missing from layoutIdMap gives 0 and goes
    // straight to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are not. views[0] must be
      // non-null for getTag to be called on it.
      final Object tag = views[0].getTag();
      // A mapped layout whose first view has no tag fails here even when its index is neither 136
      // nor 137. The tag check runs before the switch decides whether this overload can build the
      // layout at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no routing by blocks of fifty here; with only two cases, the index is matched
      // directly.
      switch(localizedLayoutId) {
        // Index 136, fragment_ujt_found_scanning: the whole views array goes to
        // ProgressTextBinding2, the same class the single-view path builds from a one-element
        // array.
        case 136: {
          if ("layout/fragment_ujt_found_scanning_0".equals(tag)) {
            return new ProgressTextBinding2(views);
          }
          throw new IllegalArgumentException("The tag for fragment_ujt_found_scanning is invalid. Received: " + tag);
        }
        // Index 137, fragment_ujt_found_tag_found, works the same way as case 136, with
        // TripleTextBinding.
        case 137: {
          if ("layout/fragment_ujt_found_tag_found_0".equals(tag)) {
            return new TripleTextBinding(views);
          }
          throw new IllegalArgumentException("The tag for fragment_ujt_found_tag_found is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id and for every mapped index other than 136 and 137. For
    // example, index 21 (activity_main) with a non-null tag on views[0] ends here and returns
    // null, not a binding.
    return null;
  }

  /**
   * Builds bindings for local indices 1 to 50, the block getDataBinder picks when (index - 1) / 50
   * is 0. It is static and reads no state. Its caller has already checked that tag is non-null, so
   * each case only compares the tag and builds the binding.
   */
  private static final ViewDataBinding buildBindingsGroup1(View view, int localizedLayoutId,
      Object tag) {
    // Matches the full local index from layoutIdMap, so case 1 is ability_assign_details_view, the
    // first entry put into the table. Index 0 never reaches this method because getDataBinder
    // rejects it first.
    switch(localizedLayoutId) {
      case 1: {
        if ("layout/ability_assign_details_view_0".equals(tag)) {
          return new IconTextRowBinding(view);
        }
        // When the layout is known but the root's tag differs, this throws instead of returning
        // null, for example when a view tagged for another layout is passed with this layout's id.
        // Every case in the three builders ends this way.
        throw new IllegalArgumentException("The tag for ability_assign_details_view is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/ability_assign_item_0".equals(tag)) {
          return new CardItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_assign_item is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/ability_catalog_footer_0".equals(tag)) {
          return new ClickableLinearBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_catalog_footer is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/ability_catalog_header_0".equals(tag)) {
          return new ClickableRelativeImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_catalog_header is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/ability_catalog_section_0".equals(tag)) {
          return new BoldTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_catalog_section is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/ability_collection_cell_0".equals(tag)) {
          return new ButtonTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_collection_cell is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/ability_config_top_view_0".equals(tag)) {
          return new ItemDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_config_top_view is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/ability_header_view_0".equals(tag)) {
          return new SimpleTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_header_view is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/ability_scrollable_header_0".equals(tag)) {
          return new CollapsingHeaderBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for ability_scrollable_header is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/ability_store_item_0".equals(tag)) {
          return new ItemSummaryBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_store_item is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/ability_store_section_item_0".equals(tag)) {
          return new SimpleRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_store_section_item is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/ability_store_top_layout_0".equals(tag)) {
          return new TitledRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for ability_store_top_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_about_detail_0".equals(tag)) {
          return new ListItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_about_detail is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_contact_picker_0".equals(tag)) {
          return new ContactPickerBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_picker is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_day_zero_product_page_0".equals(tag)) {
          return new AbilityDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_day_zero_product_page is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_detail_top_layout_0".equals(tag)) {
          return new BoldTitleBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_top_layout is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new SettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Index 18, activity_jacqauard_tag, is a separate table entry from index 19 just below. It
      // has its own tag literal and its own binding class.
      case 18: {
        if ("layout/activity_jacqauard_tag_0".equals(tag)) {
          return new ToolbarTagsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_jacqauard_tag is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_jacquard_tag_0".equals(tag)) {
          return new FrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_jacquard_tag is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new CircularProgressBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      // activity_main is index 21, and (21 - 1) / 50 = 0 sent it to this method.
      case 21: {
        if ("layout/activity_main_0".equals(tag)) {
          return new WardrobeDrawerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new FrameContainerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_top_layout_white_0".equals(tag)) {
          return new SettingsRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_top_layout_white is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new FrameLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/add_garment_item_0".equals(tag)) {
          return new RelativeLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for add_garment_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/always_together_map_item_0".equals(tag)) {
          return new ListItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for always_together_map_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/auto_reply_section_item_0".equals(tag)) {
          return new LinearTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for auto_reply_section_item is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/autoreply_item_0".equals(tag)) {
          return new RelativeTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for autoreply_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/back_button_layout_0".equals(tag)) {
          return new FrameBinding2(view);
        }
        throw new IllegalArgumentException("The tag for back_button_layout is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/bose_headphone_item_0".equals(tag)) {
          return new TextImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for bose_headphone_item is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/bottom_sheet_dialog_ability_assign_container_0".equals(tag)) {
          return new CardBinding(view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_ability_assign_container is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/bottom_sheet_dialog_container_0".equals(tag)) {
          return new SingleLinearBinding(view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_container is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/camera_bottom_dialog_0".equals(tag)) {
          return new ClickableRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for camera_bottom_dialog is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/camera_detail_item_0".equals(tag)) {
          return new CheckableImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for camera_detail_item is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/camera_detail_seperator_0".equals(tag)) {
          return new CheckboxLabelBinding(view);
        }
        throw new IllegalArgumentException("The tag for camera_detail_seperator is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/camera_preview_item_0".equals(tag)) {
          return new ProportionalImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for camera_preview_item is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/care_instruction_0".equals(tag)) {
          return new IconTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for care_instruction is invalid. Received: " + tag);
      }
      // Worked case: a view tagged layout/common_checkbox_item_0 but passed with checkbox_layout's
      // id makes the throw below read "The tag for checkbox_layout is invalid. Received:
      // layout/common_checkbox_item_0".
      case 40: {
        if ("layout/checkbox_layout_0".equals(tag)) {
          return new SwitchRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for checkbox_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/circular_progress_bar_0".equals(tag)) {
          return new ProgressTintBinding(view);
        }
        throw new IllegalArgumentException("The tag for circular_progress_bar is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/close_button_layout_0".equals(tag)) {
          return new FrameClickBinding(view);
        }
        throw new IllegalArgumentException("The tag for close_button_layout is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/common_address_section_0".equals(tag)) {
          return new TwoTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for common_address_section is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/common_checkbox_item_0".equals(tag)) {
          return new SwitchDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for common_checkbox_item is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/common_config_header_0".equals(tag)) {
          return new TextPairBinding(view);
        }
        throw new IllegalArgumentException("The tag for common_config_header is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/component_address_home_0".equals(tag)) {
          return new ListItemBinding3(view);
        }
        throw new IllegalArgumentException("The tag for component_address_home is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/config_assign_button_0".equals(tag)) {
          return new DialogButtonsBinding(view);
        }
        throw new IllegalArgumentException("The tag for config_assign_button is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/confirmation_dialog_0".equals(tag)) {
          return new DualButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/count_category_detail_item_0".equals(tag)) {
          return new CheckboxRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for count_category_detail_item is invalid. Received: " + tag);
      }
      // Index 50 is the last in this block: (50 - 1) / 50 = 0, while 51 already gives 1 and goes
      // to buildBindingsGroup2.
      case 50: {
        if ("layout/count_entry_history_item_0".equals(tag)) {
          return new GridItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for count_entry_history_item is invalid. Received: " + tag);
      }
    }
    // Reached only by an index with no case above. Every index getDataBinder sends here, 1 to 50,
    // has one.
    return null;
  }

  /**
   * Builds bindings for local indices 51 to 100, the block where (index - 1) / 50 equals 1. Like
   * the other builders, it relies on getDataBinder having already rejected a null tag and an
   * unknown layout id.
   */
  private static final ViewDataBinding buildBindingsGroup2(View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Index 51 opens this block: (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/counter_detail_item_0".equals(tag)) {
          return new CheckRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for counter_detail_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/counter_detail_separator_0".equals(tag)) {
          return new CheckTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for counter_detail_separator is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/counter_suggestion_item_0".equals(tag)) {
          return new TextPairBinding2(view);
        }
        throw new IllegalArgumentException("The tag for counter_suggestion_item is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/custom_setting_snackbar_0".equals(tag)) {
          return new PairClickBinding(view);
        }
        throw new IllegalArgumentException("The tag for custom_setting_snackbar is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/custom_snackbar_0".equals(tag)) {
          return new TripleRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_firmware_upgrade_modal_0".equals(tag)) {
          return new ProgressWithPercentBinding(view);
        }
        throw new IllegalArgumentException("The tag for dialog_firmware_upgrade_modal is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/disconnected_help_fragment_0".equals(tag)) {
          return new ViewClickBinding(view);
        }
        throw new IllegalArgumentException("The tag for disconnected_help_fragment is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/done_button_0".equals(tag)) {
          return new MaterialButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for done_button is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/downloading_firmware_snackbar_0".equals(tag)) {
          return new ProgressTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for downloading_firmware_snackbar is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/edit_text_dialog_0".equals(tag)) {
          return new FullPageDialogBinding(view);
        }
        throw new IllegalArgumentException("The tag for edit_text_dialog is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/enter_name_layout_0".equals(tag)) {
          return new LinearClickBinding(view);
        }
        throw new IllegalArgumentException("The tag for enter_name_layout is invalid. Received: " + tag);
      }
      // fragment_ability_ask_me is index 62. (62 - 1) / 50 is 1 once the remainder is dropped, so
      // it lands in this method.
      case 62: {
        if ("layout/fragment_ability_ask_me_0".equals(tag)) {
          return new AbilityDetailBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_ability_ask_me is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_ability_catalog_0".equals(tag)) {
          return new AbilityCatalogFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_ability_catalog is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_ability_store_0".equals(tag)) {
          return new AbilityStoreFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_ability_store is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_account_switch_progress_0".equals(tag)) {
          return new AccountSwitchProgressBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_switch_progress is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_activity_example_0".equals(tag)) {
          return new ToolbarDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_example is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_add_garment_select_flow_0".equals(tag)) {
          return new ButtonBarBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_garment_select_flow is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_all_set_view_0".equals(tag)) {
          return new LottieCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_set_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_always_together_config_0".equals(tag)) {
          return new AbilityConfigBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_always_together_config is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_always_together_details_0".equals(tag)) {
          return new AbilityDetailBinding3(view);
        }
        throw new IllegalArgumentException("The tag for fragment_always_together_details is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_assistant_powered_ability_0".equals(tag)) {
          return new AbilityConfigBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_assistant_powered_ability is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_attach_ujt_0".equals(tag)) {
          return new LowBatteryBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_attach_ujt is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_autoreply_entry_0".equals(tag)) {
          return new SearchBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_autoreply_entry is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_ble_keyboard_0".equals(tag)) {
          return new ConfigAssignBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_ble_keyboard is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_bose_config_0".equals(tag)) {
          return new AbilityHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_bose_config is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_calls_messages_config_0".equals(tag)) {
          return new AutoReplyEntryBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_calls_messages_config is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new CameraOverlayBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_camera_detail_0".equals(tag)) {
          return new PhotoSelectionBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_detail is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_camera_preview_0".equals(tag)) {
          return new CameraPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_preview is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_charge_tag_0".equals(tag)) {
          return new TermsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_charge_tag is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_charging_tips_0".equals(tag)) {
          return new LegalBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_charging_tips is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_counter_config_0".equals(tag)) {
          return new ConfigBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_counter_config is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_counter_detail_0".equals(tag)) {
          return new CollapsingRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_counter_detail is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_counter_entry_0".equals(tag)) {
          return new SearchBarIncludeBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_counter_entry is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_destination_config_0".equals(tag)) {
          return new TitledPanelsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination_config is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_destination_config_container_0".equals(tag)) {
          return new SearchBarStateBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination_config_container is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_destination_entry_0".equals(tag)) {
          return new ProgressListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_destination_entry is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_eta_config_0".equals(tag)) {
          return new ConfigLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_eta_config is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_find_my_garment_config_v2_0".equals(tag)) {
          return new AbilityDetailBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_my_garment_config_v2 is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_find_my_garment_details_0".equals(tag)) {
          return new AbilityDetailBinding5(view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_my_garment_details is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_firmware_version_0".equals(tag)) {
          return new CommonCheckboxItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_firmware_version is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_garment_care_cleaning_0".equals(tag)) {
          return new ScrollHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_garment_care_cleaning is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_garment_details_0".equals(tag)) {
          return new CollapsingHeaderBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_garment_details is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_gesture_info_0".equals(tag)) {
          return new VideoPlayerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gesture_info is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_gesture_tutorial_0".equals(tag)) {
          return new GestureThumbnailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_gesture_tutorial is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_illuminate_config_0".equals(tag)) {
          return new AbilityConfigBinding3(view);
        }
        throw new IllegalArgumentException("The tag for fragment_illuminate_config is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_legal_0".equals(tag)) {
          return new TopItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_low_battery_0".equals(tag)) {
          return new GestureIconBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_low_battery is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new ListItemBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Index 100 is the last case here: (100 - 1) / 50 = 1, and 101 moves on to
      // buildBindingsGroup3.
      case 100: {
        if ("layout/fragment_music_config_0".equals(tag)) {
          return new AbilityConfigBinding4(view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_config is invalid. Received: " + tag);
      }
    }
    // Reached only by an index outside 51 to 100, and the routing in getDataBinder sends no such
    // index here.
    return null;
  }

  /**
   * Builds bindings for local indices 101 to 150, the block where (index - 1) / 50 equals 2. It is
   * also the single-view route to indices 136 and 137, whose binding classes are built from a
   * View[].
   */
  private static final ViewDataBinding buildBindingsGroup3(View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Index 101 opens this block: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/fragment_my_briefing_0".equals(tag)) {
          return new AbilityFragmentBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_briefing is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_on_boarding_tutorial_0".equals(tag)) {
          return new TutorialPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_tutorial is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_onboarding_activate_0".equals(tag)) {
          return new HeaderVideoBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_activate is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_onboarding_activethreads_0".equals(tag)) {
          return new ButtonBarWithImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_activethreads is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_onboarding_charge_0".equals(tag)) {
          return new SingleButtonFrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_charge is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_onboarding_found_garments_0".equals(tag)) {
          return new TaskListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_found_garments is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_onboarding_pairing_0".equals(tag)) {
          return new CircularProgressBinding2(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_pairing is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_onboarding_putonjacket_0".equals(tag)) {
          return new PutOnJacketBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_putonjacket is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_onboarding_splash_0".equals(tag)) {
          return new OnboardingPagerBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_splash is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_onboarding_terms_of_service_0".equals(tag)) {
          return new AcceptDeclineButtonsBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_terms_of_service is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_onboarding_tos_email_update_0".equals(tag)) {
          return new EmailOptInBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tos_email_update is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_onboarding_tos_notifications_0".equals(tag)) {
          return new TosOptInBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tos_notifications is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_onboarding_tuckandsnap_0".equals(tag)) {
          return new ProgressButtonBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_tuckandsnap is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_places_config_0".equals(tag)) {
          return new AbilityConfigBinding5(view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_config is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_places_details_0".equals(tag)) {
          return new ReflectPlacesV2Binding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_places_details is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_product_count_list_0".equals(tag)) {
          return new ScrollableListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_count_list is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_productpage_0".equals(tag)) {
          return new UpdateBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_productpage is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_quickcall_config_0".equals(tag)) {
          return new ActivityConfigBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_quickcall_config is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_reflect_music_details_0".equals(tag)) {
          return new ProfileHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_reflect_music_details is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_reflect_places_detail_0".equals(tag)) {
          return new SummaryFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_reflect_places_detail is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_reflect_places_entry_0".equals(tag)) {
          return new SearchListBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_reflect_places_entry is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_remotecamera_config_0".equals(tag)) {
          return new AbilityConfigBinding6(view);
        }
        throw new IllegalArgumentException("The tag for fragment_remotecamera_config is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_ride_share_config_0".equals(tag)) {
          return new AbilityAssignBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_ride_share_config is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_select_gear_type_0".equals(tag)) {
          return new ListPageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_gear_type is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new DrawerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_snaptag_tutorial_0".equals(tag)) {
          return new ViewPagerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_snaptag_tutorial is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_story_article_0".equals(tag)) {
          return new WebViewBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_article is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_story_detail_0".equals(tag)) {
          return new StoryListBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_detail is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_tag_detail_0".equals(tag)) {
          return new TagDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_detail is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_tag_not_found_0".equals(tag)) {
          return new ActionRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_not_found is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_tag_version_0".equals(tag)) {
          return new UpdateStatusBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_version is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_time_config_0".equals(tag)) {
          return new AbilityConfigBinding7(view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_config is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_touch_recorder_0".equals(tag)) {
          return new ResourceUploadBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_touch_recorder is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_touch_your_threads_0".equals(tag)) {
          return new SkuInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_touch_your_threads is invalid. Received: " + tag);
      }
      // fragment_ujt_found, index 135, is built from the single view directly, unlike the two
      // layouts right after it.
      case 135: {
        if ("layout/fragment_ujt_found_0".equals(tag)) {
          return new UjtFoundBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_ujt_found is invalid. Received: " + tag);
      }
      // Also handled by the View[] overload of getDataBinder, which checks the same tag literal
      // against views[0].
      case 136: {
        if ("layout/fragment_ujt_found_scanning_0".equals(tag)) {
          // Wraps the one root view in a one-element array, because ProgressTextBinding2 is built
          // from a View[], the same argument shape the multi-view overload passes.
          return new ProgressTextBinding2(new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_ujt_found_scanning is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_ujt_found_tag_found_0".equals(tag)) {
          // The same one-element wrapping as index 136, here for TripleTextBinding.
          return new TripleTextBinding(new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_ujt_found_tag_found is invalid. Received: " + tag);
      }
      // After the two array-built cases, the single view is again passed straight to the binding's
      // constructor.
      case 138: {
        if ("layout/fragment_vip_only_config_0".equals(tag)) {
          return new AbilityConfigItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_only_config is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_zero_day_0".equals(tag)) {
          return new AnimatedFrameBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_zero_day is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/full_page_progress_dialog_0".equals(tag)) {
          return new CircularProgressBinding3(view);
        }
        throw new IllegalArgumentException("The tag for full_page_progress_dialog is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/gear_type_item_0".equals(tag)) {
          return new ImageBinding2(view);
        }
        throw new IllegalArgumentException("The tag for gear_type_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/help_fragment_0".equals(tag)) {
          return new QuadTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/horizontal_progress_bar_0".equals(tag)) {
          return new ProgressBinding(view);
        }
        throw new IllegalArgumentException("The tag for horizontal_progress_bar is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/horizontal_progress_bar_tile_provisioning_0".equals(tag)) {
          return new ProgressLabelBinding(view);
        }
        throw new IllegalArgumentException("The tag for horizontal_progress_bar_tile_provisioning is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/horizontal_progress_bar_with_percent_0".equals(tag)) {
          return new TextProgressRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for horizontal_progress_bar_with_percent is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/include_music_players_0".equals(tag)) {
          return new MusicServiceBinding(view);
        }
        throw new IllegalArgumentException("The tag for include_music_players is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/init_ujt_pairing_fragment_0".equals(tag)) {
          return new PairScreenBinding(view);
        }
        throw new IllegalArgumentException("The tag for init_ujt_pairing_fragment is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/interact_custom_tab_layout_0".equals(tag)) {
          return new JQTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for interact_custom_tab_layout is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/interact_fragment_0".equals(tag)) {
          return new MainTabsBinding(view);
        }
        throw new IllegalArgumentException("The tag for interact_fragment is invalid. Received: " + tag);
      }
      // Index 150 is the last case here: (150 - 1) / 50 = 2, while 151 gives 3 and is built inline
      // in getDataBinder.
      case 150: {
        if ("layout/item_ability_catalog_0".equals(tag)) {
          return new BoldTextRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_ability_catalog is invalid. Received: " + tag);
      }
    }
    // Reached only by an index outside 101 to 150, and the routing in getDataBinder sends no such
    // index here.
    return null;
  }
}
