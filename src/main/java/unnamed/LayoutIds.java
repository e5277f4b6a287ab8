/*
 * Builds a static table from layout keys of the form "layout/<name>_0" to the matching R.layout
 * resource ids. The static initializer fills it once, when the class is first initialized. Callers
 * then look ids up by key in LAYOUT_IDS_BY_NAME.
 */
package unnamed;

import java.util.HashMap;

public final class LayoutIds {


  /**
   * 209 is only the initial capacity, not a limit. HashMap resizes once its size passes 0.75 of
   * capacity, so all 212 entries below fit.
   */
  public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME = new HashMap<String, Integer>(209);
    static {
      // Each key is "layout/" plus the resource name plus "_0"; for example
      // "layout/fragment_main_0" maps to R.layout.fragment_main. A key not put here returns null
      // from get, so a caller that unboxes the result to int must check for null first. Putting a
      // key that is already present replaces its earlier id without any error.
      LAYOUT_IDS_BY_NAME.put("layout/ability_assign_details_view_0", R.layout.ability_assign_details_view);
      LAYOUT_IDS_BY_NAME.put("layout/ability_assign_item_0", R.layout.ability_assign_item);
      LAYOUT_IDS_BY_NAME.put("layout/ability_catalog_footer_0", R.layout.ability_catalog_footer);
      LAYOUT_IDS_BY_NAME.put("layout/ability_catalog_header_0", R.layout.ability_catalog_header);
      LAYOUT_IDS_BY_NAME.put("layout/ability_catalog_section_0", R.layout.ability_catalog_section);
      LAYOUT_IDS_BY_NAME.put("layout/ability_collection_cell_0", R.layout.ability_collection_cell);
      LAYOUT_IDS_BY_NAME.put("layout/ability_config_top_view_0", R.layout.ability_config_top_view);
      LAYOUT_IDS_BY_NAME.put("layout/ability_header_view_0", R.layout.ability_header_view);
      LAYOUT_IDS_BY_NAME.put("layout/ability_scrollable_header_0", R.layout.ability_scrollable_header);
      LAYOUT_IDS_BY_NAME.put("layout/ability_store_item_0", R.layout.ability_store_item);
      LAYOUT_IDS_BY_NAME.put("layout/ability_store_section_item_0", R.layout.ability_store_section_item);
      LAYOUT_IDS_BY_NAME.put("layout/ability_store_top_layout_0", R.layout.ability_store_top_layout);
      LAYOUT_IDS_BY_NAME.put("layout/activity_about_detail_0", R.layout.activity_about_detail);
      LAYOUT_IDS_BY_NAME.put("layout/activity_contact_picker_0", R.layout.activity_contact_picker);
      LAYOUT_IDS_BY_NAME.put("layout/activity_day_zero_product_page_0", R.layout.activity_day_zero_product_page);
      LAYOUT_IDS_BY_NAME.put("layout/activity_detail_top_layout_0", R.layout.activity_detail_top_layout);
      LAYOUT_IDS_BY_NAME.put("layout/activity_feedback_0", R.layout.activity_feedback);
      // This key and the next differ in spelling and map to two different layouts, so each needs
      // its own entry.
      LAYOUT_IDS_BY_NAME.put("layout/activity_jacqauard_tag_0", R.layout.activity_jacqauard_tag);
      LAYOUT_IDS_BY_NAME.put("layout/activity_jacquard_tag_0", R.layout.activity_jacquard_tag);
      LAYOUT_IDS_BY_NAME.put("layout/activity_launcher_0", R.layout.activity_launcher);
      LAYOUT_IDS_BY_NAME.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_IDS_BY_NAME.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      LAYOUT_IDS_BY_NAME.put("layout/activity_settings_0", R.layout.activity_settings);
      LAYOUT_IDS_BY_NAME.put("layout/activity_top_layout_white_0", R.layout.activity_top_layout_white);
      LAYOUT_IDS_BY_NAME.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      LAYOUT_IDS_BY_NAME.put("layout/activity_webview_0", R.layout.activity_webview);
      LAYOUT_IDS_BY_NAME.put("layout/add_garment_item_0", R.layout.add_garment_item);
      LAYOUT_IDS_BY_NAME.put("layout/always_together_map_item_0", R.layout.always_together_map_item);
      LAYOUT_IDS_BY_NAME.put("layout/auto_reply_section_item_0", R.layout.auto_reply_section_item);
      LAYOUT_IDS_BY_NAME.put("layout/autoreply_item_0", R.layout.autoreply_item);
      LAYOUT_IDS_BY_NAME.put("layout/back_button_layout_0", R.layout.back_button_layout);
      LAYOUT_IDS_BY_NAME.put("layout/bose_headphone_item_0", R.layout.bose_headphone_item);
      LAYOUT_IDS_BY_NAME.put("layout/bottom_sheet_dialog_ability_assign_container_0", R.layout.bottom_sheet_dialog_ability_assign_container);
      LAYOUT_IDS_BY_NAME.put("layout/bottom_sheet_dialog_container_0", R.layout.bottom_sheet_dialog_container);
      LAYOUT_IDS_BY_NAME.put("layout/camera_bottom_dialog_0", R.layout.camera_bottom_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/camera_detail_item_0", R.layout.camera_detail_item);
      LAYOUT_IDS_BY_NAME.put("layout/camera_detail_seperator_0", R.layout.camera_detail_seperator);
      LAYOUT_IDS_BY_NAME.put("layout/camera_preview_item_0", R.layout.camera_preview_item);
      LAYOUT_IDS_BY_NAME.put("layout/care_instruction_0", R.layout.care_instruction);
      LAYOUT_IDS_BY_NAME.put("layout/checkbox_layout_0", R.layout.checkbox_layout);
      LAYOUT_IDS_BY_NAME.put("layout/circular_progress_bar_0", R.layout.circular_progress_bar);
      LAYOUT_IDS_BY_NAME.put("layout/close_button_layout_0", R.layout.close_button_layout);
      LAYOUT_IDS_BY_NAME.put("layout/common_address_section_0", R.layout.common_address_section);
      LAYOUT_IDS_BY_NAME.put("layout/common_checkbox_item_0", R.layout.common_checkbox_item);
      LAYOUT_IDS_BY_NAME.put("layout/common_config_header_0", R.layout.common_config_header);
      LAYOUT_IDS_BY_NAME.put("layout/component_address_home_0", R.layout.component_address_home);
      LAYOUT_IDS_BY_NAME.put("layout/config_assign_button_0", R.layout.config_assign_button);
      LAYOUT_IDS_BY_NAME.put("layout/confirmation_dialog_0", R.layout.confirmation_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/count_category_detail_item_0", R.layout.count_category_detail_item);
      LAYOUT_IDS_BY_NAME.put("layout/count_entry_history_item_0", R.layout.count_entry_history_item);
      LAYOUT_IDS_BY_NAME.put("layout/counter_detail_item_0", R.layout.counter_detail_item);
      LAYOUT_IDS_BY_NAME.put("layout/counter_detail_separator_0", R.layout.counter_detail_separator);
      LAYOUT_IDS_BY_NAME.put("layout/counter_suggestion_item_0", R.layout.counter_suggestion_item);
      LAYOUT_IDS_BY_NAME.put("layout/custom_setting_snackbar_0", R.layout.custom_setting_snackbar);
      LAYOUT_IDS_BY_NAME.put("layout/custom_snackbar_0", R.layout.custom_snackbar);
      LAYOUT_IDS_BY_NAME.put("layout/dialog_firmware_upgrade_modal_0", R.layout.dialog_firmware_upgrade_modal);
      LAYOUT_IDS_BY_NAME.put("layout/disconnected_help_fragment_0", R.layout.disconnected_help_fragment);
      LAYOUT_IDS_BY_NAME.put("layout/done_button_0", R.layout.done_button);
      LAYOUT_IDS_BY_NAME.put("layout/downloading_firmware_snackbar_0", R.layout.downloading_firmware_snackbar);
      LAYOUT_IDS_BY_NAME.put("layout/edit_text_dialog_0", R.layout.edit_text_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/enter_name_layout_0", R.layout.enter_name_layout);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ability_ask_me_0", R.layout.fragment_ability_ask_me);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ability_catalog_0", R.layout.fragment_ability_catalog);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ability_store_0", R.layout.fragment_ability_store);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_account_switch_progress_0", R.layout.fragment_account_switch_progress);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_activity_example_0", R.layout.fragment_activity_example);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_add_garment_select_flow_0", R.layout.fragment_add_garment_select_flow);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_all_set_view_0", R.layout.fragment_all_set_view);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_always_together_config_0", R.layout.fragment_always_together_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_always_together_details_0", R.layout.fragment_always_together_details);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_assistant_powered_ability_0", R.layout.fragment_assistant_powered_ability);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_attach_ujt_0", R.layout.fragment_attach_ujt);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_autoreply_entry_0", R.layout.fragment_autoreply_entry);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ble_keyboard_0", R.layout.fragment_ble_keyboard);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_bose_config_0", R.layout.fragment_bose_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_calls_messages_config_0", R.layout.fragment_calls_messages_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_camera_0", R.layout.fragment_camera);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_camera_detail_0", R.layout.fragment_camera_detail);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_camera_preview_0", R.layout.fragment_camera_preview);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_charge_tag_0", R.layout.fragment_charge_tag);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_charging_tips_0", R.layout.fragment_charging_tips);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_counter_config_0", R.layout.fragment_counter_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_counter_detail_0", R.layout.fragment_counter_detail);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_counter_entry_0", R.layout.fragment_counter_entry);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_destination_config_0", R.layout.fragment_destination_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_destination_config_container_0", R.layout.fragment_destination_config_container);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_destination_entry_0", R.layout.fragment_destination_entry);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_eta_config_0", R.layout.fragment_eta_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_find_my_garment_config_v2_0", R.layout.fragment_find_my_garment_config_v2);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_find_my_garment_details_0", R.layout.fragment_find_my_garment_details);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_firmware_version_0", R.layout.fragment_firmware_version);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_garment_care_cleaning_0", R.layout.fragment_garment_care_cleaning);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_garment_details_0", R.layout.fragment_garment_details);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_gesture_info_0", R.layout.fragment_gesture_info);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_gesture_tutorial_0", R.layout.fragment_gesture_tutorial);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_illuminate_config_0", R.layout.fragment_illuminate_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_legal_0", R.layout.fragment_legal);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_low_battery_0", R.layout.fragment_low_battery);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_main_0", R.layout.fragment_main);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_music_config_0", R.layout.fragment_music_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_my_briefing_0", R.layout.fragment_my_briefing);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_on_boarding_tutorial_0", R.layout.fragment_on_boarding_tutorial);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_activate_0", R.layout.fragment_onboarding_activate);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_activethreads_0", R.layout.fragment_onboarding_activethreads);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_charge_0", R.layout.fragment_onboarding_charge);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_found_garments_0", R.layout.fragment_onboarding_found_garments);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_pairing_0", R.layout.fragment_onboarding_pairing);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_putonjacket_0", R.layout.fragment_onboarding_putonjacket);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_splash_0", R.layout.fragment_onboarding_splash);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_terms_of_service_0", R.layout.fragment_onboarding_terms_of_service);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_tos_email_update_0", R.layout.fragment_onboarding_tos_email_update);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_tos_notifications_0", R.layout.fragment_onboarding_tos_notifications);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_onboarding_tuckandsnap_0", R.layout.fragment_onboarding_tuckandsnap);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_places_config_0", R.layout.fragment_places_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_places_details_0", R.layout.fragment_places_details);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_product_count_list_0", R.layout.fragment_product_count_list);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_productpage_0", R.layout.fragment_productpage);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_quickcall_config_0", R.layout.fragment_quickcall_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_reflect_music_details_0", R.layout.fragment_reflect_music_details);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_reflect_places_detail_0", R.layout.fragment_reflect_places_detail);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_reflect_places_entry_0", R.layout.fragment_reflect_places_entry);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_remotecamera_config_0", R.layout.fragment_remotecamera_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ride_share_config_0", R.layout.fragment_ride_share_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_select_gear_type_0", R.layout.fragment_select_gear_type);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_snaptag_tutorial_0", R.layout.fragment_snaptag_tutorial);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_story_article_0", R.layout.fragment_story_article);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_story_detail_0", R.layout.fragment_story_detail);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_tag_detail_0", R.layout.fragment_tag_detail);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_tag_not_found_0", R.layout.fragment_tag_not_found);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_tag_version_0", R.layout.fragment_tag_version);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_time_config_0", R.layout.fragment_time_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_touch_recorder_0", R.layout.fragment_touch_recorder);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_touch_your_threads_0", R.layout.fragment_touch_your_threads);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ujt_found_0", R.layout.fragment_ujt_found);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ujt_found_scanning_0", R.layout.fragment_ujt_found_scanning);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_ujt_found_tag_found_0", R.layout.fragment_ujt_found_tag_found);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_vip_only_config_0", R.layout.fragment_vip_only_config);
      LAYOUT_IDS_BY_NAME.put("layout/fragment_zero_day_0", R.layout.fragment_zero_day);
      LAYOUT_IDS_BY_NAME.put("layout/full_page_progress_dialog_0", R.layout.full_page_progress_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/gear_type_item_0", R.layout.gear_type_item);
      LAYOUT_IDS_BY_NAME.put("layout/help_fragment_0", R.layout.help_fragment);
      LAYOUT_IDS_BY_NAME.put("layout/horizontal_progress_bar_0", R.layout.horizontal_progress_bar);
      LAYOUT_IDS_BY_NAME.put("layout/horizontal_progress_bar_tile_provisioning_0", R.layout.horizontal_progress_bar_tile_provisioning);
      LAYOUT_IDS_BY_NAME.put("layout/horizontal_progress_bar_with_percent_0", R.layout.horizontal_progress_bar_with_percent);
      LAYOUT_IDS_BY_NAME.put("layout/include_music_players_0", R.layout.include_music_players);
      LAYOUT_IDS_BY_NAME.put("layout/init_ujt_pairing_fragment_0", R.layout.init_ujt_pairing_fragment);
      LAYOUT_IDS_BY_NAME.put("layout/interact_custom_tab_layout_0", R.layout.interact_custom_tab_layout);
      LAYOUT_IDS_BY_NAME.put("layout/interact_fragment_0", R.layout.interact_fragment);
      LAYOUT_IDS_BY_NAME.put("layout/item_ability_catalog_0", R.layout.item_ability_catalog);
      LAYOUT_IDS_BY_NAME.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
      LAYOUT_IDS_BY_NAME.put("layout/item_bottom_sheet_dialog_0", R.layout.item_bottom_sheet_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/item_contact_picker_0", R.layout.item_contact_picker);
      LAYOUT_IDS_BY_NAME.put("layout/item_gesture_recipe_item_0", R.layout.item_gesture_recipe_item);
      LAYOUT_IDS_BY_NAME.put("layout/item_places_destination_result_0", R.layout.item_places_destination_result);
      LAYOUT_IDS_BY_NAME.put("layout/item_places_reflect_search_0", R.layout.item_places_reflect_search);
      LAYOUT_IDS_BY_NAME.put("layout/item_pro_tip_0", R.layout.item_pro_tip);
      LAYOUT_IDS_BY_NAME.put("layout/item_reflect_tile_counter_0", R.layout.item_reflect_tile_counter);
      LAYOUT_IDS_BY_NAME.put("layout/item_reflect_tile_places_0", R.layout.item_reflect_tile_places);
      LAYOUT_IDS_BY_NAME.put("layout/jacquard_tag_item_0", R.layout.jacquard_tag_item);
      LAYOUT_IDS_BY_NAME.put("layout/jq_skinned_dialog_0", R.layout.jq_skinned_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/music_category_detail_item_0", R.layout.music_category_detail_item);
      LAYOUT_IDS_BY_NAME.put("layout/notifications_fragment_layout_0", R.layout.notifications_fragment_layout);
      LAYOUT_IDS_BY_NAME.put("layout/ob_garment_item_0", R.layout.ob_garment_item);
      LAYOUT_IDS_BY_NAME.put("layout/ob_header2_0", R.layout.ob_header2);
      LAYOUT_IDS_BY_NAME.put("layout/ob_multiple_found_header_0", R.layout.ob_multiple_found_header);
      LAYOUT_IDS_BY_NAME.put("layout/ob_search_again_footer_0", R.layout.ob_search_again_footer);
      LAYOUT_IDS_BY_NAME.put("layout/onboarding_ujt_active_0", R.layout.onboarding_ujt_active);
      LAYOUT_IDS_BY_NAME.put("layout/onboarding_ujt_paired_0", R.layout.onboarding_ujt_paired);
      LAYOUT_IDS_BY_NAME.put("layout/permission_popup_window_0", R.layout.permission_popup_window);
      LAYOUT_IDS_BY_NAME.put("layout/places_details_item_0", R.layout.places_details_item);
      LAYOUT_IDS_BY_NAME.put("layout/pro_tip_layout_0", R.layout.pro_tip_layout);
      LAYOUT_IDS_BY_NAME.put("layout/product_ability_catalog_item_0", R.layout.product_ability_catalog_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_alwaystogether_item_0", R.layout.product_alwaystogether_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_camera_item_0", R.layout.product_camera_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_camera_photo_item_0", R.layout.product_camera_photo_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_common_configure_0", R.layout.product_common_configure);
      LAYOUT_IDS_BY_NAME.put("layout/product_configure_item_0", R.layout.product_configure_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_count_item_0", R.layout.product_count_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_count_list_item_0", R.layout.product_count_list_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_counter_detail_item_0", R.layout.product_counter_detail_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_counter_detail_section_item_0", R.layout.product_counter_detail_section_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_image_0", R.layout.product_image);
      LAYOUT_IDS_BY_NAME.put("layout/product_music_item_0", R.layout.product_music_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_places_item_0", R.layout.product_places_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_places_map_item_0", R.layout.product_places_map_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_stories_item_0", R.layout.product_stories_item);
      LAYOUT_IDS_BY_NAME.put("layout/product_view_all_0", R.layout.product_view_all);
      LAYOUT_IDS_BY_NAME.put("layout/product_whatsplaying_item_0", R.layout.product_whatsplaying_item);
      LAYOUT_IDS_BY_NAME.put("layout/progress_dialog_0", R.layout.progress_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/quick_call_skinned_dialog_0", R.layout.quick_call_skinned_dialog);
      LAYOUT_IDS_BY_NAME.put("layout/reflect_detail_seperator_0", R.layout.reflect_detail_seperator);
      LAYOUT_IDS_BY_NAME.put("layout/ride_share_connect_service_0", R.layout.ride_share_connect_service);
      LAYOUT_IDS_BY_NAME.put("layout/ride_share_connect_to_one_service_0", R.layout.ride_share_connect_to_one_service);
      LAYOUT_IDS_BY_NAME.put("layout/scrollable_header_0", R.layout.scrollable_header);
      LAYOUT_IDS_BY_NAME.put("layout/search_bar_layout_0", R.layout.search_bar_layout);
      LAYOUT_IDS_BY_NAME.put("layout/skinned_dialog_indeterminate_progress_bar_0", R.layout.skinned_dialog_indeterminate_progress_bar);
      LAYOUT_IDS_BY_NAME.put("layout/skinned_dialog_open_maps_v2_0", R.layout.skinned_dialog_open_maps_v2);
      LAYOUT_IDS_BY_NAME.put("layout/skinned_dialog_tag_attach_progress_0", R.layout.skinned_dialog_tag_attach_progress);
      LAYOUT_IDS_BY_NAME.put("layout/tag_regulatory_activity_0", R.layout.tag_regulatory_activity);
      LAYOUT_IDS_BY_NAME.put("layout/toolbar_back_button_0", R.layout.toolbar_back_button);
      LAYOUT_IDS_BY_NAME.put("layout/toolbar_close_button_0", R.layout.toolbar_close_button);
      LAYOUT_IDS_BY_NAME.put("layout/top_layout_0", R.layout.top_layout);
      LAYOUT_IDS_BY_NAME.put("layout/tos_header_0", R.layout.tos_header);
      LAYOUT_IDS_BY_NAME.put("layout/tutorial_fragment_page_0", R.layout.tutorial_fragment_page);
      LAYOUT_IDS_BY_NAME.put("layout/ujt_found_item_0", R.layout.ujt_found_item);
      LAYOUT_IDS_BY_NAME.put("layout/ujt_pairing_requested_0", R.layout.ujt_pairing_requested);
      LAYOUT_IDS_BY_NAME.put("layout/unassign_layout_0", R.layout.unassign_layout);
      LAYOUT_IDS_BY_NAME.put("layout/whats_new_updates_activity_0", R.layout.whats_new_updates_activity);
      // These last three entries break the alphabetical order above. That has no effect, since
      // HashMap lookups do not depend on insertion order and its iteration order is not insertion
      // order.
      LAYOUT_IDS_BY_NAME.put("layout/dialog_enter_code_0", R.layout.dialog_enter_code);
      LAYOUT_IDS_BY_NAME.put("layout/counter_header_item_0", R.layout.counter_header_item);
      LAYOUT_IDS_BY_NAME.put("layout/item_counter_0", R.layout.item_counter);
    }
}
