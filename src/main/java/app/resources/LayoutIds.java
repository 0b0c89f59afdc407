/*
 * Holds one int constant per layout name, in the same form as the drawable and string constant
 * classes of this package. Each field is a compile-time constant that javac inlines into the
 * classes that read it, so a caller sees a changed value only after it is recompiled.
 */
package app.resources;

/**
 * Final, with no methods or instance state, so this class offers its constants and nothing else.
 */
public final class LayoutIds {
	/**
	 * Values here run from 2131361792, for abc_action_bar_title_item, to 2131361863, for
	 * support_simple_spinner_dropdown_item. Declaration order ignores numeric order: this first
	 * field, 2131361852, lies near the top of that range.
	 */
	public final static int notification_template_custom_big = 2131361852;
	public final static int abc_action_mode_close_item_material = 2131361797;
	public final static int abc_screen_simple = 2131361813;
	public final static int abc_alert_dialog_button_bar_material = 2131361800;
	public final static int abc_activity_chooser_view = 2131361798;
	public final static int abc_search_view = 2131361817;
	public final static int abc_list_menu_item_layout = 2131361808;
	public final static int abc_list_menu_item_icon = 2131361807;
	public final static int custom_dialog = 2131361826;
	public final static int abc_select_dialog_material = 2131361818;
	public final static int select_dialog_singlechoice_material = 2131361862;
	public final static int abc_list_menu_item_checkbox = 2131361806;
	public final static int notification_template_part_time = 2131361858;
	public final static int abc_popup_menu_header_item_layout = 2131361810;
	public final static int abc_action_bar_up_container = 2131361793;
	public final static int abc_expanded_menu_layout = 2131361805;
	public final static int abc_screen_simple_overlay_action_mode = 2131361814;
	public final static int abc_tooltip = 2131361819;
	public final static int abc_alert_dialog_material = 2131361801;
	public final static int abc_dialog_title_material = 2131361804;
	/**
	 * The two action entries are neighbours. This field is 2131361844 and
	 * notification_action_tombstone is 2131361845.
	 */
	public final static int notification_action = 2131361844;
	public final static int abc_alert_dialog_title_material = 2131361802;
	public final static int abc_activity_chooser_view_list_item = 2131361799;
	public final static int abc_screen_content_include = 2131361812;
	public final static int notification_action_tombstone = 2131361845;
	public final static int abc_search_dropdown_item_icons_2line = 2131361816;
	public final static int select_dialog_item_material = 2131361860;
	public final static int abc_popup_menu_item_layout = 2131361811;
	public final static int abc_screen_toolbar = 2131361815;
	public final static int abc_cascading_menu_item_layout = 2131361803;
	public final static int notification_template_part_chronometer = 2131361857;
	public final static int notification_template_icon_group = 2131361853;
	public final static int abc_action_menu_layout = 2131361795;
	public final static int abc_action_bar_title_item = 2131361792;
	public final static int abc_action_menu_item_layout = 2131361794;
	public final static int support_simple_spinner_dropdown_item = 2131361863;
	public final static int abc_action_mode_bar = 2131361796;
	public final static int abc_list_menu_item_radio = 2131361809;
	/**
	 * The three select_dialog entries are consecutive: item is 2131361860, this multichoice field
	 * is 2131361861, and singlechoice is 2131361862.
	 */
	public final static int select_dialog_multichoice_material = 2131361861;
}
