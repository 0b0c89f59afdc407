/*
 * Holds one int constant per string name for code that needs integer identifiers. Every field is a
 * compile-time constant inlined by javac into its readers, so editing a value takes effect in a
 * caller only when that caller is rebuilt.
 */
package app.resources;

/**
 * Final and without methods or state. Only the constants below are exposed.
 */
public final class StringIds {
	/**
	 * Values span 2131427328, for abc_action_bar_home_description, to 2131427425, for
	 * status_bar_notification_info_overflow. Fields are not declared in numeric order.
	 */
	public final static int abc_action_mode_done = 2131427331;
	public final static int abc_toolbar_collapse_description = 2131427354;
	public final static int abc_shareactionprovider_share_with_application = 2131427353;
	public final static int status_bar_notification_info_overflow = 2131427425;
	public final static int search_menu_title = 2131427423;
	public final static int abc_searchview_description_search = 2131427349;
	public final static int abc_search_hint = 2131427346;
	public final static int abc_menu_sym_shortcut_label = 2131427344;
	/**
	 * abc_capital_off is 2131427334 and abc_capital_on, declared further down, is the next value,
	 * 2131427335.
	 */
	public final static int abc_capital_off = 2131427334;
	public final static int abc_action_bar_home_description = 2131427328;
	public final static int abc_menu_function_shortcut_label = 2131427340;
	public final static int abc_activity_chooser_view_see_all = 2131427332;
	public final static int abc_menu_meta_shortcut_label = 2131427341;
	public final static int abc_menu_enter_shortcut_label = 2131427339;
	public final static int abc_searchview_description_query = 2131427348;
	public final static int abc_menu_delete_shortcut_label = 2131427338;
	public final static int abc_action_bar_up_description = 2131427329;
	public final static int abc_activitychooserview_choose_application = 2131427333;
	public final static int abc_menu_shift_shortcut_label = 2131427342;
	public final static int abc_menu_alt_shortcut_label = 2131427336;
	public final static int abc_menu_space_shortcut_label = 2131427343;
	public final static int abc_shareactionprovider_share_with = 2131427352;
	public final static int abc_prepend_shortcut_label = 2131427345;
	public final static int abc_searchview_description_voice = 2131427351;
	public final static int abc_action_menu_overflow_description = 2131427330;
	public final static int abc_searchview_description_submit = 2131427350;
	public final static int abc_capital_on = 2131427335;
	public final static int abc_searchview_description_clear = 2131427347;
	/**
	 * The nine shortcut labels, from alt through sym, take 2131427336 to 2131427344 in the
	 * alphabetical order of their names. For example, alt is 2131427336 and this ctrl field is
	 * 2131427337.
	 */
	public final static int abc_menu_ctrl_shortcut_label = 2131427337;
}
