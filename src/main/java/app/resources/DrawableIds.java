/*
 * Holds named int constants, one per drawable name, for other code to use wherever an integer
 * identifier is expected. Nothing is computed or stored at run time. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. A changed value therefore
 * reaches a caller only after that caller is recompiled.
 */
package app.resources;

/**
 * Declared final so no subclass can be made. The class has no methods, no instance fields and no
 * static initializer block, so the fields below are all it offers.
 */
public final class DrawableIds {
	/**
	 * Values here lie between 2131099648 and 2131099846, and declaration order does not follow
	 * numeric order. This first field, 2131099669, is 21 above the lowest value, 2131099648, which
	 * belongs to abc_ab_share_pack_mtrl_alpha further down. Moving lines around changes no value
	 * and no caller.
	 */
	public final static int abc_ic_ab_back_material = 2131099669;
	public final static int btn_checkbox_checked_mtrl = 2131099745;
	public final static int btn_radio_off_mtrl = 2131099751;
	/**
	 * Static and animated radio entries sit close together: btn_radio_off_mtrl is 2131099751, this
	 * field is one above it at 2131099752, btn_radio_on_mtrl is 2131099753, and the reverse
	 * animation, btn_radio_on_to_off_mtrl_animation, is 2131099754.
	 */
	public final static int btn_radio_off_to_on_mtrl_animation = 2131099752;
	public final static int abc_btn_check_to_on_mtrl_015 = 2131099654;
	public final static int abc_ic_menu_share_mtrl_alpha = 2131099679;
	public final static int abc_textfield_activated_mtrl_alpha = 2131099728;
	public final static int abc_spinner_mtrl_am_alpha = 2131099715;
	public final static int abc_item_background_holo_light = 2131099689;
	/**
	 * The twelve notification entries, including notify_panel_notification_icon_bg, use each value
	 * from 2131099817 to 2131099828 exactly once, but they are scattered through the file. For
	 * example, this field is 2131099826, while notification_template_icon_bg, declared much later,
	 * is 2131099825.
	 */
	public final static int notification_template_icon_low_bg = 2131099826;
	public final static int abc_list_selector_holo_light = 2131099701;
	public final static int abc_ic_menu_overflow_material = 2131099676;
	public final static int abc_scrubber_control_off_mtrl_alpha = 2131099707;
	public final static int abc_textfield_search_activated_mtrl_alpha = 2131099730;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099748;
	public final static int abc_cab_background_top_mtrl_alpha = 2131099665;
	public final static int abc_cab_background_internal_bg = 2131099663;
	public final static int abc_list_focused_holo = 2131099692;
	public final static int abc_scrubber_primary_mtrl_alpha = 2131099710;
	public final static int abc_spinner_textfield_background_material = 2131099716;
	public final static int abc_ab_share_pack_mtrl_alpha = 2131099648;
	public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131099674;
	/**
	 * tooltip_frame_dark, at 2131099845, and tooltip_frame_light, at 2131099846, hold the two
	 * highest values in this class. A value added above 2131099846 would become the new upper end
	 * of the range given above.
	 */
	public final static int tooltip_frame_dark = 2131099845;
	public final static int btn_radio_on_to_off_mtrl_animation = 2131099754;
	public final static int abc_ic_search_api_material = 2131099680;
	public final static int abc_textfield_search_material = 2131099732;
	public final static int abc_item_background_holo_dark = 2131099688;
	public final static int abc_list_selector_holo_dark = 2131099700;
	public final static int abc_btn_radio_to_on_mtrl_000 = 2131099659;
	public final static int abc_scrubber_track_mtrl_alpha = 2131099711;
	public final static int abc_btn_default_mtrl_shape = 2131099656;
	public final static int abc_ic_commit_search_api_mtrl_alpha = 2131099672;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099746;
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131099709;
	public final static int abc_btn_check_to_on_mtrl_000 = 2131099653;
	public final static int notification_template_icon_bg = 2131099825;
	public final static int abc_text_cursor_material = 2131099721;
	public final static int notify_panel_notification_icon_bg = 2131099828;
	public final static int abc_edit_text_material = 2131099668;
	public final static int abc_cab_background_top_material = 2131099664;
	public final static int abc_btn_borderless_material = 2131099650;
	public final static int tooltip_frame_light = 2131099846;
	public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131099677;
	public final static int abc_btn_colored_material = 2131099655;
	public final static int notification_bg_low_normal = 2131099820;
	public final static int notification_icon_background = 2131099824;
	public final static int btn_checkbox_unchecked_mtrl = 2131099747;
	public final static int notification_bg_normal = 2131099822;
	public final static int abc_ratingbar_material = 2131099705;
	public final static int abc_ic_clear_material = 2131099671;
	public final static int abc_btn_check_material_anim = 2131099652;
	public final static int abc_dialog_material_background = 2131099667;
	public final static int notification_action_background = 2131099817;
	public final static int notification_bg_low = 2131099819;
	public final static int abc_list_divider_mtrl_alpha = 2131099691;
	public final static int abc_ic_arrow_drop_right_black_24dp = 2131099670;
	public final static int abc_menu_hardkey_panel_mtrl_mult = 2131099702;
	public final static int abc_list_longpressed_holo = 2131099693;
	public final static int notification_bg = 2131099818;
	public final static int btn_radio_on_mtrl = 2131099753;
	public final static int abc_seekbar_track_material = 2131099714;
	public final static int abc_list_selector_disabled_holo_light = 2131099699;
	public final static int abc_btn_radio_to_on_mtrl_015 = 2131099660;
	public final static int abc_ic_star_black_16dp = 2131099681;
	public final static int abc_list_divider_material = 2131099690;
	public final static int notification_tile_bg = 2131099827;
	public final static int abc_tab_indicator_material = 2131099719;
	public final static int abc_seekbar_tick_mark_material = 2131099713;
	public final static int abc_ic_menu_selectall_mtrl_alpha = 2131099678;
	public final static int abc_switch_track_mtrl_alpha = 2131099718;
	public final static int abc_ratingbar_small_material = 2131099706;
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131099708;
	/**
	 * The two switch frames are adjacent despite their suffixes. abc_btn_switch_to_on_mtrl_00001,
	 * declared later, is 2131099661, and this field, ending in 00012, is 2131099662. The numeric
	 * suffix in a name does not predict its value.
	 */
	public final static int abc_btn_switch_to_on_mtrl_00012 = 2131099662;
	public final static int abc_textfield_default_mtrl_alpha = 2131099729;
	public final static int abc_ratingbar_indicator_material = 2131099704;
	public final static int abc_seekbar_thumb_material = 2131099712;
	public final static int abc_control_background_material = 2131099666;
	public final static int abc_tab_indicator_mtrl_alpha = 2131099720;
	public final static int abc_list_pressed_holo_dark = 2131099694;
	public final static int notification_bg_normal_pressed = 2131099823;
	public final static int abc_textfield_search_default_mtrl_alpha = 2131099731;
	public final static int abc_text_select_handle_middle_mtrl_light = 2131099725;
	public final static int abc_btn_check_material = 2131099651;
	public final static int abc_action_bar_item_background_material = 2131099649;
	public final static int abc_btn_radio_material = 2131099657;
	public final static int abc_btn_radio_material_anim = 2131099658;
	public final static int abc_btn_switch_to_on_mtrl_00001 = 2131099661;
	public final static int abc_ic_go_search_api_material = 2131099673;
	public final static int abc_ic_menu_cut_mtrl_alpha = 2131099675;
	/**
	 * The six star fields run in one unbroken sequence. Full stars at 16, 36 and 48 take
	 * 2131099681 to 2131099683, and half stars at the same sizes take 2131099684 to 2131099686, in
	 * that order.
	 */
	public final static int abc_ic_star_black_36dp = 2131099682;
	public final static int abc_ic_star_black_48dp = 2131099683;
	public final static int abc_ic_star_half_black_16dp = 2131099684;
	public final static int abc_ic_star_half_black_36dp = 2131099685;
	public final static int abc_ic_star_half_black_48dp = 2131099686;
	public final static int abc_ic_voice_search_api_material = 2131099687;
	public final static int abc_list_pressed_holo_light = 2131099695;
	public final static int abc_list_selector_background_transition_holo_dark = 2131099696;
	public final static int abc_list_selector_background_transition_holo_light = 2131099697;
	public final static int abc_list_selector_disabled_holo_dark = 2131099698;
	public final static int abc_popup_background_mtrl_mult = 2131099703;
	public final static int abc_switch_thumb_material = 2131099717;
	public final static int abc_text_select_handle_left_mtrl_dark = 2131099722;
	public final static int abc_text_select_handle_left_mtrl_light = 2131099723;
	public final static int abc_text_select_handle_middle_mtrl_dark = 2131099724;
	public final static int abc_text_select_handle_right_mtrl_dark = 2131099726;
	public final static int abc_text_select_handle_right_mtrl_light = 2131099727;
	/**
	 * This field, 2131099733, is one above abc_textfield_search_material at 2131099732, and it is
	 * the highest value among the abc_ fields in this class.
	 */
	public final static int abc_vector_test = 2131099733;
	/**
	 * The last field fills the middle of the notification run. It is 2131099821, between
	 * notification_bg_low_normal at 2131099820 and notification_bg_normal at 2131099822.
	 */
	public final static int notification_bg_low_pressed = 2131099821;
}
