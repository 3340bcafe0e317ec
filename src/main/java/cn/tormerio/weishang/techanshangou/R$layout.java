/*
 * Holds one int constant per layout name, so other code can name a layout by a field instead of
 * writing a bare number. The class has no methods and no mutable state. Each field is static final
 * with a constant initializer, so the Java compiler copies its value into every class that reads
 * it. A value changed here only reaches classes that are compiled again. Values start at
 * 0x7f030000, and each field is one higher than the field above it, ending at 0x7f0300c5, so no
 * two fields share a value.
 */
package cn.tormerio.weishang.techanshangou;

/**
 * Final, with only static fields, so the class is never subclassed and is read only through its
 * constants. The upper half 0x7f03 is the same in every field, which keeps these values apart from
 * the 0x7f0c menu value and the 0x7f05 raw values of the same package. Because the fields are
 * constant expressions, they can serve as case labels in a switch over an int.
 */
public final class R$layout {
	/**
	 * First and lowest value: 0x7f030000 is 2130903040 in decimal. It is positive because the top
	 * byte 0x7f stays below 0x80, so every field here is a positive int, and the low 16 bits count
	 * upward from zero.
	 */
	public static final int activity_base_container = 0x7f030000;
	public static final int activity_base_message_center_base_photo_viewer = 0x7f030001;
	public static final int activity_base_splash = 0x7f030002;
	public static final int activity_base_weibo = 0x7f030003;
	public static final int activity_capture = 0x7f030004;
	/**
	 * Has the same field name as the menu constant activity_main but lives in another class with
	 * another value (0x7f030005 against 0x7f0c0000). The low part 0x0005 makes this the sixth
	 * field of this class.
	 */
	public static final int activity_main = 0x7f030005;
	public static final int activity_tabs_member_layout1_title = 0x7f030006;
	public static final int activity_title = 0x7f030007;
	public static final int adaper_order_manage = 0x7f030008;
	public static final int adapter_base_distribution = 0x7f030009;
	public static final int adapter_base_forum_detail_pop_view = 0x7f03000a;
	public static final int adapter_base_forum_detail_view = 0x7f03000b;
	public static final int adapter_base_forum_detail_view_child = 0x7f03000c;
	public static final int adapter_base_forum_detail_view_top_meum = 0x7f03000d;
	public static final int adapter_base_message_center_incoming = 0x7f03000e;
	public static final int adapter_base_message_center_nomessage = 0x7f03000f;
	public static final int adapter_base_more_cell = 0x7f030010;
	public static final int adapter_base_offshelf_cell = 0x7f030011;
	public static final int adapter_distribution_detai = 0x7f030012;
	public static final int adapter_help_choose_base = 0x7f030013;
	public static final int adapter_help_choose_base_have_line = 0x7f030014;
	public static final int adapter_level2_cell = 0x7f030015;
	public static final int adapter_message_center = 0x7f030016;
	public static final int adapter_order_manage_detail = 0x7f030017;
	public static final int adapter_order_manage_flow = 0x7f030018;
	public static final int adapter_tabs_message_center_layout1_outgoing = 0x7f030019;
	/**
	 * The five alert_dialog_menu fields take the consecutive values 0x7f03001a through 0x7f03001e,
	 * in the order written here.
	 */
	public static final int alert_dialog_menu_layout = 0x7f03001a;
	public static final int alert_dialog_menu_list_layout = 0x7f03001b;
	public static final int alert_dialog_menu_list_layout_cancel = 0x7f03001c;
	public static final int alert_dialog_menu_list_layout_special = 0x7f03001d;
	public static final int alert_dialog_menu_list_layout_title = 0x7f03001e;
	public static final int apps123apn_messagepopup = 0x7f03001f;
	public static final int base_choose_view_item = 0x7f030020;
	public static final int base_date_items_dialog = 0x7f030021;
	public static final int base_dialog = 0x7f030022;
	/**
	 * base_dialog and base_dialog2 are separate fields with adjacent values, 0x7f030022 and
	 * 0x7f030023, so a reference to one never yields the other's number.
	 */
	public static final int base_dialog2 = 0x7f030023;
	public static final int base_empty_view = 0x7f030024;
	public static final int base_flexi_form_layout1_checkbox_view = 0x7f030025;
	public static final int base_flexi_form_layout2_checkbox_view = 0x7f030026;
	public static final int base_full_map_layout_m = 0x7f030027;
	public static final int base_gallery_item = 0x7f030028;
	public static final int base_home_page_init = 0x7f030029;
	public static final int base_homepage_logo_bar = 0x7f03002a;
	public static final int base_items_dialog = 0x7f03002b;
	public static final int base_layout_view = 0x7f03002c;
	public static final int base_loading_dialog = 0x7f03002d;
	public static final int base_mall_dialog = 0x7f03002e;
	public static final int base_map_layout_m = 0x7f03002f;
	public static final int base_match_image = 0x7f030030;
	public static final int base_open_photo_file = 0x7f030031;
	public static final int base_products_view = 0x7f030032;
	public static final int base_pull_to_refresh_header = 0x7f030033;
	public static final int base_rating_view = 0x7f030034;
	public static final int base_refresh_listview_footer = 0x7f030035;
	public static final int base_refresh_listview_header = 0x7f030036;
	public static final int base_share_items_dialog = 0x7f030037;
	public static final int base_title = 0x7f030038;
	public static final int dialog_add_type_item = 0x7f030039;
	public static final int dialog_gridview = 0x7f03003a;
	public static final int dialog_gridview_item = 0x7f03003b;
	public static final int dialog_listview = 0x7f03003c;
	public static final int dialog_listview_bank_item = 0x7f03003d;
	public static final int dialog_listview_banklist = 0x7f03003e;
	public static final int dialog_listview_item = 0x7f03003f;
	public static final int distribution_detal_popwindow_view = 0x7f030040;
	public static final int distubition_brokerage_listview_item = 0x7f030041;
	public static final int distubition_first_listview_item = 0x7f030042;
	/**
	 * entry holds 0x7f030043, whose low part 0x43 is 67, so it is the 68th field counting from
	 * activity_base_container at 0.
	 */
	public static final int entry = 0x7f030043;
	public static final int fragment_about_us = 0x7f030044;
	public static final int fragment_base_distribution = 0x7f030045;
	public static final int fragment_base_distribution_detail = 0x7f030046;
	public static final int fragment_base_forget_password = 0x7f030047;
	public static final int fragment_base_forget_sec_password = 0x7f030048;
	public static final int fragment_base_message_center_base_operation_progressbar = 0x7f030049;
	public static final int fragment_base_message_center_detail = 0x7f03004a;
	public static final int fragment_base_message_center_main = 0x7f03004b;
	public static final int fragment_base_order_manage = 0x7f03004c;
	public static final int fragment_base_order_manage_detail = 0x7f03004d;
	public static final int fragment_base_product_level3_layout1_item = 0x7f03004e;
	public static final int fragment_conn_product_detail_layout = 0x7f03004f;
	public static final int fragment_customer_detail_layout = 0x7f030050;
	public static final int fragment_customer_header_layout = 0x7f030051;
	public static final int fragment_customer_laout = 0x7f030052;
	public static final int fragment_customer_mine_customer_item = 0x7f030053;
	public static final int fragment_customer_msg_detail_item = 0x7f030054;
	public static final int fragment_customer_msg_item = 0x7f030055;
	public static final int fragment_distribution_edit_shop_layout = 0x7f030056;
	public static final int fragment_distribution_invitation = 0x7f030057;
	public static final int fragment_distribution_mine_brokerage_detail_layout = 0x7f030058;
	public static final int fragment_distribution_mine_brokerage_dialog_layout = 0x7f030059;
	public static final int fragment_distribution_mine_brokerage_drawmoney = 0x7f03005a;
	public static final int fragment_distribution_mine_brokerage_get_money_detail_layout = 0x7f03005b;
	public static final int fragment_distribution_mine_brokerage_layout = 0x7f03005c;
	public static final int fragment_distribution_mine_shopping_layout = 0x7f03005d;
	public static final int fragment_distribution_mine_shopping_type_headview_layout = 0x7f03005e;
	public static final int fragment_distribution_mine_shopping_type_item_layout = 0x7f03005f;
	public static final int fragment_distribution_mine_shopping_type_layout = 0x7f030060;
	/**
	 * The sequence stays unbroken through this middle stretch: the low part 0x61 is 97, matching
	 * the 97 fields declared above this one.
	 */
	public static final int fragment_distribution_page_first_list_header = 0x7f030061;
	public static final int fragment_distribution_page_layout = 0x7f030062;
	public static final int fragment_distribution_search_by_type_layout = 0x7f030063;
	public static final int fragment_distribution_search_layout = 0x7f030064;
	public static final int fragment_extension_laout = 0x7f030065;
	public static final int fragment_feedback = 0x7f030066;
	public static final int fragment_help_choose_base = 0x7f030067;
	public static final int fragment_home_page_base_imageviewdesc = 0x7f030068;
	public static final int fragment_home_page_base_link_web = 0x7f030069;
	public static final int fragment_home_page_base_map = 0x7f03006a;
	/**
	 * This field and fragment_home_page_base_map above differ only by the _view ending, and hold
	 * the neighbouring values 0x7f03006a and 0x7f03006b.
	 */
	public static final int fragment_home_page_base_map_view = 0x7f03006b;
	public static final int fragment_home_page_base_zoom = 0x7f03006c;
	public static final int fragment_home_page_layout10 = 0x7f03006d;
	public static final int fragment_home_page_mainshow_layout10 = 0x7f03006e;
	public static final int fragment_member_login = 0x7f03006f;
	public static final int fragment_member_register = 0x7f030070;
	public static final int fragment_member_register_agreement = 0x7f030071;
	public static final int fragment_member_set = 0x7f030072;
	public static final int fragment_member_share_set = 0x7f030073;
	public static final int fragment_message_center = 0x7f030074;
	public static final int fragment_message_center_detail = 0x7f030075;
	public static final int fragment_mine_store_apply_saler_layout = 0x7f030076;
	public static final int fragment_mine_store_bank_list_item_layout = 0x7f030077;
	public static final int fragment_mine_store_bank_list_layout = 0x7f030078;
	public static final int fragment_mine_store_drawmoney_account_delete_layout = 0x7f030079;
	public static final int fragment_mine_store_drawmoney_account_set_foo = 0x7f03007a;
	public static final int fragment_mine_store_drawmoney_account_set_head = 0x7f03007b;
	public static final int fragment_mine_store_drawmoney_account_set_layout = 0x7f03007c;
	public static final int fragment_mine_store_drawmoney_account_set_list_item = 0x7f03007d;
	public static final int fragment_mine_store_drawmoney_bank_confir_layout = 0x7f03007e;
	public static final int fragment_mine_store_fixment_layout = 0x7f03007f;
	public static final int fragment_mine_store_layout = 0x7f030080;
	public static final int fragment_mine_store_mine_info_layout = 0x7f030081;
	public static final int fragment_mine_store_mine_info_password_forget_fix_layout = 0x7f030082;
	/**
	 * This field and the one below differ only by a doubled underscore, yet hold the distinct
	 * values 0x7f030083 and 0x7f030084. Code that names the other one still compiles and simply
	 * gets the other number.
	 */
	public static final int fragment_mine_store_mine_info_password_sencondfix__layout = 0x7f030083;
	public static final int fragment_mine_store_mine_info_password_sencondfix_layout = 0x7f030084;
	public static final int fragment_mine_store_mine_info_passwordfix_layout = 0x7f030085;
	public static final int fragment_mine_store_shop_show_gallery_item = 0x7f030086;
	public static final int fragment_mine_store_shoper_type_desctribution_layout = 0x7f030087;
	public static final int fragment_mine_store_supply_shoper_type_layout = 0x7f030088;
	public static final int fragment_mine_store_supply_shopper_layout = 0x7f030089;
	public static final int fragment_new_member_help = 0x7f03008a;
	public static final int fragment_new_member_help_choose = 0x7f03008b;
	/**
	 * fragment_order_manag_flow and fragment_order_manage_flow_footer below are two separate
	 * fields, holding 0x7f03008c and 0x7f03008d.
	 */
	public static final int fragment_order_manag_flow = 0x7f03008c;
	public static final int fragment_order_manage_flow_footer = 0x7f03008d;
	public static final int fragment_popwindow_layout1_two_list = 0x7f03008e;
	public static final int fragment_tabs_longpush_layout1_detail = 0x7f03008f;
	public static final int fragment_tabs_main_right_layout_choice = 0x7f030090;
	public static final int fragment_tabs_message_center_layout1_view = 0x7f030091;
	public static final int fragment_tabs_message_center_layout1_view_detail = 0x7f030092;
	public static final int fragment_tabs_online_chat_base_operation_progressbar = 0x7f030093;
	public static final int fragment_tabs_online_chat_layout1 = 0x7f030094;
	public static final int fragment_tabs_online_chat_layout1_main_view = 0x7f030095;
	public static final int fragment_tabs_online_chat_layout1_main_view_nav = 0x7f030096;
	public static final int fragment_tabs_online_chat_layout2_main_view = 0x7f030097;
	public static final int fragment_tabs_right_layout_choice = 0x7f030098;
	public static final int fragment_tabs_right_layout_conn = 0x7f030099;
	public static final int fragment_tabs_right_layout_pop = 0x7f03009a;
	public static final int fragment_tabs_share_layout1 = 0x7f03009b;
	public static final int fragment_tabs_share_layout2 = 0x7f03009c;
	public static final int get_from_wx = 0x7f03009d;
	public static final int image_button = 0x7f03009e;
	/**
	 * The name main also appears in the raw group with 0x7f050002. This one is 0x7f03009f, so a
	 * switch over int values can carry both as case labels without a duplicate.
	 */
	public static final int main = 0x7f03009f;
	public static final int main_home_item = 0x7f0300a0;
	public static final int mine_store_show_bigimage_layout = 0x7f0300a1;
	public static final int mine_store_show_layout = 0x7f0300a2;
	/**
	 * The mm_ fields run from 0x7f0300a3 to 0x7f0300b6: twenty consecutive values, each one higher
	 * than the last, like the rest of the class.
	 */
	public static final int mm_activity = 0x7f0300a3;
	public static final int mm_example_ui = 0x7f0300a4;
	public static final int mm_preference = 0x7f0300a5;
	public static final int mm_preference_catalog = 0x7f0300a6;
	public static final int mm_preference_checkbox = 0x7f0300a7;
	public static final int mm_preference_child = 0x7f0300a8;
	public static final int mm_preference_content_choice = 0x7f0300a9;
	public static final int mm_preference_content_domainmail = 0x7f0300aa;
	public static final int mm_preference_content_domainmaillist = 0x7f0300ab;
	public static final int mm_preference_content_keyvalue = 0x7f0300ac;
	public static final int mm_preference_dialog_edittext = 0x7f0300ad;
	public static final int mm_preference_image = 0x7f0300ae;
	public static final int mm_preference_info = 0x7f0300af;
	public static final int mm_preference_list_content = 0x7f0300b0;
	public static final int mm_preference_null = 0x7f0300b1;
	public static final int mm_preference_screen = 0x7f0300b2;
	public static final int mm_preference_self_vuser = 0x7f0300b3;
	public static final int mm_preference_submenu = 0x7f0300b4;
	public static final int mm_preference_widget_empty = 0x7f0300b5;
	public static final int mm_title = 0x7f0300b6;
	public static final int new_help_detail = 0x7f0300b7;
	public static final int order_help = 0x7f0300b8;
	public static final int order_manage_detail_foot = 0x7f0300b9;
	public static final int order_manage_detail_head = 0x7f0300ba;
	public static final int roulette_base_dialog = 0x7f0300bb;
	public static final int roulette_base_times_base_dialog = 0x7f0300bc;
	public static final int search_order_line = 0x7f0300bd;
	public static final int security_image = 0x7f0300be;
	public static final int send_to_wx = 0x7f0300bf;
	public static final int sendrequest_dialog = 0x7f0300c0;
	public static final int show_from_wx = 0x7f0300c1;
	public static final int testdemo = 0x7f0300c2;
	public static final int toast_order_view = 0x7f0300c3;
	public static final int view_pager = 0x7f0300c4;
	/**
	 * Last and highest field. The low part 0x00c5 is 197, so the class holds 198 values, 0x0000
	 * through 0x00c5, with no gaps. In decimal, 0x7f0300c5 is 2130903040 + 197 = 2130903237.
	 */
	public static final int webalert = 0x7f0300c5;
}
