package com.talnodex.star;

public final class R {
  public static final class id {
    public static int CW270 = 2131361800;

    public static int CW90 = 2131361801;

    public static int action_choose_from_gallery = 2131361857;

    public static int action_sort = 2131361868;

    public static int ad_free = 2131361874;

    public static int add = 2131361877;

    public static int add_theme = 2131361878;

    public static int add_theme_app_bg_list = 2131361879;

    public static int add_theme_app_image = 2131361880;

    public static int add_theme_bg = 2131361881;

    public static int add_theme_bg_color = 2131361882;

    public static int add_theme_bg_color_night = 2131361883;

    public static int add_theme_bg_color_tv_night = 2131361884;

    public static int add_theme_bg_image = 2131361885;

    public static int add_theme_bg_ly = 2131361886;

    public static int add_theme_color = 2131361887;

    public static int add_theme_color_tv_night = 2131361888;

    public static int add_theme_limit = 2131361889;

    public static int add_theme_name = 2131361890;

    public static int add_theme_tv_color = 2131361891;

    public static int add_theme_tv_color_night = 2131361892;

    public static int arc_view = 2131361968;

    public static int audio_card = 2131361971;

    public static int audio_close = 2131361972;

    public static int audio_rv = 2131361973;

    public static int auto = 2131361974;

    public static int badge_view = 2131361979;

    public static int banner = 2131361980;

    public static int bettermovementmethod_highlight_background_span = 2131361992;

    public static int bg_book = 2131361993;

    public static int bg_mine_list = 2131361994;

    public static int bg_pure_image = 2131361995;

    public static int bg_pure_rv = 2131361996;

    public static int bg_select_color = 2131361997;

    public static int bg_select_image = 2131361998;

    public static int bl1 = 2131361999;

    public static int bl2 = 2131362000;

    public static int book_info = 2131362002;

    public static int bottom_menu = 2131362004;

    public static int bottom_navigation_view = 2131362005;

    public static int btn_cancel = 2131362015;

    public static int btn_close = 2131362016;

    public static int btn_confirm = 2131362017;

    public static int btn_delete = 2131362018;

    public static int btn_error_retry = 2131362019;

    public static int btn_ok = 2131362020;

    public static int btn_revert_selection = 2131362021;

    public static int btn_select_action_main = 2131362022;

    public static int btn_sure = 2131362023;

    public static int btn_up = 2131362024;

    public static int bv_originCount = 2131362026;

    public static int bv_unread = 2131362027;

    public static int card_classify = 2131362032;

    public static int cb_all_export = 2131362034;

    public static int cb_book_source = 2131362035;

    public static int cb_compress = 2131362036;

    public static int cb_enable = 2131362037;

    public static int cb_enable_refresh = 2131362038;

    public static int cb_file_name = 2131362039;

    public static int cb_group = 2131362040;

    public static int cb_is_enable = 2131362041;

    public static int cb_is_enable_cookie = 2131362042;

    public static int cb_is_enable_explore = 2131362043;

    public static int cb_is_enable_review = 2131362044;

    public static int cb_name = 2131362045;

    public static int cb_scope_content = 2131362046;

    public static int cb_scope_title = 2131362047;

    public static int cb_select = 2131362048;

    public static int cb_select_export = 2131362049;

    public static int cb_selected_all = 2131362050;

    public static int cb_share_layout = 2131362051;

    public static int cb_show_bottom_line = 2131362052;

    public static int cb_show_top_line = 2131362053;

    public static int cb_source = 2131362054;

    public static int cb_source_name = 2131362055;

    public static int cb_style_follow_page = 2131362056;

    public static int cb_tts_follow_sys = 2131362057;

    public static int cb_use_regex = 2131362058;

    public static int cb_use_web_view = 2131362059;

    public static int check_box = 2131362068;

    public static int check_category = 2131362069;

    public static int check_content = 2131362070;

    public static int check_discovery = 2131362071;

    public static int check_info = 2131362072;

    public static int check_search = 2131362073;

    public static int check_source_timeout = 2131362074;

    public static int checkbox = 2131362075;

    public static int chinese_converter = 2131362077;

    public static int ck_progress = 2131362081;

    public static int ck_progress_text = 2131362082;

    public static int cl_change_source = 2131362083;

    public static int cl_group = 2131362084;

    public static int cl_toc = 2131362085;

    public static int cl_toc1 = 2131362086;

    public static int cl_toc_view = 2131362087;

    public static int cl_two = 2131362088;

    public static int clear = 2131362090;

    public static int code_view = 2131362096;

    public static int configFrameLayout = 2131362101;

    public static int content_text_view = 2131362107;

    public static int content_view = 2131362108;

    public static int cursor_left = 2131362124;

    public static int cursor_right = 2131362125;

    public static int custom_web_view = 2131362128;

    public static int cv_content = 2131362130;

    public static int cv_toast = 2131362131;

    public static int dark = 2131362132;

    public static int darken = 2131362133;

    public static int db_progress = 2131362136;

    public static int dialog_rv = 2131362150;

    public static int dialog_sv = 2131362151;

    public static int dsb_footer_padding_bottom = 2131362168;

    public static int dsb_footer_padding_left = 2131362169;

    public static int dsb_footer_padding_right = 2131362170;

    public static int dsb_footer_padding_top = 2131362171;

    public static int dsb_header_padding_bottom = 2131362172;

    public static int dsb_header_padding_left = 2131362173;

    public static int dsb_header_padding_right = 2131362174;

    public static int dsb_header_padding_top = 2131362175;

    public static int dsb_line_size = 2131362176;

    public static int dsb_padding_bottom = 2131362177;

    public static int dsb_padding_left = 2131362178;

    public static int dsb_padding_right = 2131362179;

    public static int dsb_padding_top = 2131362180;

    public static int dsb_paragraph_spacing = 2131362181;

    public static int dsb_text_letter_spacing = 2131362182;

    public static int dsb_text_size = 2131362183;

    public static int dsb_title_bottom = 2131362184;

    public static int dsb_title_size = 2131362185;

    public static int dsb_title_top = 2131362186;

    public static int dst = 2131362187;

    public static int dst_atop = 2131362188;

    public static int dst_in = 2131362189;

    public static int dst_out = 2131362190;

    public static int dst_over = 2131362191;

    public static int editText = 2131362197;

    public static int edit_1 = 2131362198;

    public static int edit_2 = 2131362199;

    public static int edit_body = 2131362200;

    public static int edit_book_text = 2131362201;

    public static int edit_charset = 2131362202;

    public static int edit_content = 2131362203;

    public static int edit_cover_url_rule = 2131362204;

    public static int edit_download_url_rule = 2131362205;

    public static int edit_end = 2131362206;

    public static int edit_headers = 2131362207;

    public static int edit_js = 2131362208;

    public static int edit_method = 2131362209;

    public static int edit_num = 2131362210;

    public static int edit_retry = 2131362212;

    public static int edit_search_url = 2131362213;

    public static int edit_start = 2131362214;

    public static int edit_summary = 2131362215;

    public static int edit_type = 2131362217;

    public static int edit_upload_url = 2131362218;

    public static int edit_view = 2131362219;

    public static int edit_web_js = 2131362220;

    public static int error_view_stub = 2131362229;

    public static int et_epub_filename = 2131362230;

    public static int et_epub_size = 2131362231;

    public static int et_exclude_scope = 2131362232;

    public static int et_group = 2131362233;

    public static int et_input_scope = 2131362234;

    public static int et_name = 2131362235;

    public static int et_next = 2131362236;

    public static int et_prev = 2131362237;

    public static int et_replace_rule = 2131362238;

    public static int et_replace_to = 2131362239;

    public static int et_scope = 2131362240;

    public static int et_timeout = 2131362241;

    public static int et_url = 2131362242;

    public static int explore_head_layout = 2131362253;

    public static int explore_linear = 2131362254;

    public static int explore_rv = 2131362255;

    public static int explore_select_img = 2131362256;

    public static int explore_source_name = 2131362257;

    public static int explore_source_url = 2131362258;

    public static int fabAutoPage = 2131362259;

    public static int fabLeft = 2131362260;

    public static int fabNightTheme = 2131362261;

    public static int fabRight = 2131362262;

    public static int fabSearch = 2131362263;

    public static int fab_play_stop = 2131362264;

    public static int fast_scroller = 2131362266;

    public static int fastscroll_bubble = 2131362267;

    public static int fastscroll_handle = 2131362268;

    public static int fastscroll_scrollbar = 2131362269;

    public static int fastscroll_track = 2131362270;

    public static int fb_stop = 2131362271;

    public static int fl_action = 2131362285;

    public static int fl_fragment = 2131362286;

    public static int fl_has_new = 2131362287;

    public static int fl_hide_toc = 2131362288;

    public static int flexbox = 2131362291;

    public static int flow_layout = 2131362294;

    public static int help = 2131362311;

    public static int home_search_linear = 2131362316;

    public static int home_search_view = 2131362317;

    public static int horizontal = 2131362319;

    public static int ib_skip_next = 2131362321;

    public static int ib_skip_previous = 2131362322;

    public static int ic_book_last = 2131362323;

    public static int icon = 2131362324;

    public static int image_view = 2131362333;

    public static int img_empty = 2131362334;

    public static int img_more = 2131362335;

    public static int item = 2131362346;

    public static int item_cl_speed = 2131362347;

    public static int iv_author = 2131362349;

    public static int iv_auto_page_stop = 2131362350;

    public static int iv_bad = 2131362351;

    public static int iv_bg = 2131362352;

    public static int iv_bottom = 2131362353;

    public static int iv_catalog = 2131362354;

    public static int iv_chapter = 2131362355;

    public static int iv_chapter_bottom = 2131362356;

    public static int iv_chapter_top = 2131362357;

    public static int iv_checked = 2131362358;

    public static int iv_close = 2131362359;

    public static int iv_cover = 2131362360;

    public static int iv_cv = 2131362361;

    public static int iv_debug_text = 2131362362;

    public static int iv_delete = 2131362363;

    public static int iv_download = 2131362364;

    public static int iv_edit = 2131362365;

    public static int iv_error_image = 2131362366;

    public static int iv_exchange = 2131362367;

    public static int iv_explore = 2131362368;

    public static int iv_explore_name = 2131362369;

    public static int iv_export = 2131362370;

    public static int iv_fast_forward = 2131362371;

    public static int iv_fast_rewind = 2131362372;

    public static int iv_font = 2131362373;

    public static int iv_good = 2131362374;

    public static int iv_group = 2131362375;

    public static int iv_help = 2131362376;

    public static int iv_hide_toc = 2131362377;

    public static int iv_history_cover = 2131362378;

    public static int iv_icon = 2131362379;

    public static int iv_import = 2131362380;

    public static int iv_in_bookshelf = 2131362381;

    public static int iv_last = 2131362382;

    public static int iv_main_menu = 2131362383;

    public static int iv_menu_delete = 2131362384;

    public static int iv_menu_more = 2131362385;

    public static int iv_my_order = 2131362386;

    public static int iv_origin = 2131362387;

    public static int iv_play_next = 2131362388;

    public static int iv_play_pause = 2131362389;

    public static int iv_play_prev = 2131362390;

    public static int iv_progressBar = 2131362391;

    public static int iv_read = 2131362392;

    public static int iv_read_aloud = 2131362393;

    public static int iv_search_content_bottom = 2131362394;

    public static int iv_search_content_down = 2131362395;

    public static int iv_search_content_top = 2131362396;

    public static int iv_search_content_up = 2131362397;

    public static int iv_search_exit = 2131362398;

    public static int iv_search_results = 2131362399;

    public static int iv_seek_plus = 2131362400;

    public static int iv_seek_reduce = 2131362401;

    public static int iv_setting = 2131362402;

    public static int iv_share = 2131362403;

    public static int iv_status = 2131362404;

    public static int iv_stop = 2131362405;

    public static int iv_style = 2131362406;

    public static int iv_theme_bg = 2131362407;

    public static int iv_timer = 2131362408;

    public static int iv_to_backstage = 2131362409;

    public static int iv_toc = 2131362410;

    public static int iv_top = 2131362411;

    public static int iv_tts_speech_add = 2131362412;

    public static int iv_tts_speech_reduce = 2131362413;

    public static int iv_web = 2131362414;

    public static int iv_welcome_img = 2131362415;

    public static int label = 2131362418;

    public static int label_sys = 2131362419;

    public static int lay_top = 2131362422;

    public static int layout_1 = 2131362424;

    public static int layout_2 = 2131362425;

    public static int layout_body = 2131362426;

    public static int layout_charset = 2131362427;

    public static int layout_headers = 2131362428;

    public static int layout_js = 2131362429;

    public static int layout_method = 2131362430;

    public static int layout_retry = 2131362431;

    public static int layout_type = 2131362432;

    public static int layout_web_js = 2131362433;

    public static int lb_kind = 2131362434;

    public static int lb_kinds = 2131362435;

    public static int left_bottom = 2131362438;

    public static int left_bottom_fill = 2131362439;

    public static int left_top = 2131362440;

    public static int left_top_fill = 2131362441;

    public static int light = 2131362443;

    public static int lighten = 2131362444;

    public static int line_banner = 2131362447;

    public static int line_check_box = 2131362448;

    public static int line_speak_engine = 2131362449;

    public static int line_view1 = 2131362450;

    public static int line_view2 = 2131362451;

    public static int linear_banner = 2131362453;

    public static int linear_classify = 2131362454;

    public static int ll_auto_page_stop = 2131362458;

    public static int ll_bottom_bar = 2131362459;

    public static int ll_bottom_bg = 2131362460;

    public static int ll_brief = 2131362461;

    public static int ll_brightness = 2131362462;

    public static int ll_catalog = 2131362463;

    public static int ll_chapter_base_info = 2131362464;

    public static int ll_content = 2131362465;

    public static int ll_exchange = 2131362466;

    public static int ll_floating_button = 2131362467;

    public static int ll_font = 2131362468;

    public static int ll_footer = 2131362469;

    public static int ll_footer_left = 2131362470;

    public static int ll_footer_middle = 2131362471;

    public static int ll_footer_right = 2131362472;

    public static int ll_footer_show = 2131362473;

    public static int ll_group_style = 2131362474;

    public static int ll_header = 2131362475;

    public static int ll_header_left = 2131362476;

    public static int ll_header_middle = 2131362477;

    public static int ll_header_padding = 2131362478;

    public static int ll_header_right = 2131362479;

    public static int ll_header_show = 2131362480;

    public static int ll_info = 2131362481;

    public static int ll_input_help = 2131362482;

    public static int ll_kind = 2131362483;

    public static int ll_layout = 2131362484;

    public static int ll_main_menu = 2131362485;

    public static int ll_play_menu = 2131362486;

    public static int ll_player_progress = 2131362487;

    public static int ll_read_aloud = 2131362488;

    public static int ll_search_base_info = 2131362489;

    public static int ll_search_exit = 2131362490;

    public static int ll_search_results = 2131362491;

    public static int ll_setting = 2131362492;

    public static int ll_sort = 2131362493;

    public static int ll_tip_color = 2131362494;

    public static int ll_tip_divider_color = 2131362495;

    public static int ll_title = 2131362496;

    public static int ll_to_backstage = 2131362497;

    public static int ll_toc = 2131362498;

    public static int ll_tts_SpeechRate = 2131362499;

    public static int ll_view = 2131362500;

    public static int loading_progress = 2131362505;

    public static int loading_toc = 2131362507;

    public static int ly_et_epub_filename = 2131362511;

    public static int ly_et_input_scope = 2131362512;

    public static int menu_1 = 2131362544;

    public static int menu_add = 2131362545;

    public static int menu_add_book_source = 2131362546;

    public static int menu_add_bookmark = 2131362547;

    public static int menu_add_group = 2131362548;

    public static int menu_add_local = 2131362549;

    public static int menu_add_replace_rule = 2131362550;

    public static int menu_add_to_group = 2131362551;

    public static int menu_add_url = 2131362552;

    public static int menu_aloud = 2131362553;

    public static int menu_auto_complete = 2131362554;

    public static int menu_book_change_source = 2131362555;

    public static int menu_book_group = 2131362556;

    public static int menu_book_src = 2131362557;

    public static int menu_bookmark = 2131362558;

    public static int menu_bookshelf = 2131362559;

    public static int menu_bookshelf_layout = 2131362560;

    public static int menu_bookshelf_manage = 2131362561;

    public static int menu_bottom = 2131362562;

    public static int menu_bottom_sel = 2131362563;

    public static int menu_bottom_source = 2131362564;

    public static int menu_browser = 2131362565;

    public static int menu_can_update = 2131362566;

    public static int menu_change_source = 2131362567;

    public static int menu_change_source_delay = 2131362568;

    public static int menu_chapter_change_source = 2131362569;

    public static int menu_check_author = 2131362570;

    public static int menu_check_selected_interval = 2131362571;

    public static int menu_check_source = 2131362572;

    public static int menu_clear = 2131362573;

    public static int menu_clear_cache = 2131362574;

    public static int menu_clear_cookie = 2131362575;

    public static int menu_close = 2131362576;

    public static int menu_content_src = 2131362577;

    public static int menu_copy = 2131362578;

    public static int menu_copy_all = 2131362579;

    public static int menu_copy_audio_url = 2131362580;

    public static int menu_copy_book_url = 2131362581;

    public static int menu_copy_rule = 2131362582;

    public static int menu_copy_source = 2131362583;

    public static int menu_copy_toc_url = 2131362584;

    public static int menu_copy_url = 2131362585;

    public static int menu_create = 2131362586;

    public static int menu_debug_source = 2131362587;

    public static int menu_default = 2131362588;

    public static int menu_del = 2131362589;

    public static int menu_del_h_tag = 2131362590;

    public static int menu_del_login_header = 2131362591;

    public static int menu_del_ruby_tag = 2131362592;

    public static int menu_del_selection = 2131362593;

    public static int menu_delete_alert = 2131362594;

    public static int menu_delete_record = 2131362595;

    public static int menu_delete_source = 2131362596;

    public static int menu_dict = 2131362597;

    public static int menu_disable_explore = 2131362598;

    public static int menu_disable_selection = 2131362599;

    public static int menu_disable_source = 2131362600;

    public static int menu_disabled_explore_group = 2131362601;

    public static int menu_disabled_group = 2131362602;

    public static int menu_discovery = 2131362603;

    public static int menu_download = 2131362604;

    public static int menu_edit = 2131362605;

    public static int menu_edit_content = 2131362606;

    public static int menu_edit_source = 2131362607;

    public static int menu_effective_replaces = 2131362608;

    public static int menu_enable_custom_export = 2131362609;

    public static int menu_enable_explore = 2131362610;

    public static int menu_enable_record = 2131362611;

    public static int menu_enable_replace = 2131362612;

    public static int menu_enable_review = 2131362613;

    public static int menu_enable_selection = 2131362614;

    public static int menu_enabled_explore_group = 2131362615;

    public static int menu_enabled_group = 2131362616;

    public static int menu_export = 2131362617;

    public static int menu_export_all = 2131362618;

    public static int menu_export_all_use_book_source = 2131362619;

    public static int menu_export_bookmark = 2131362620;

    public static int menu_export_bookshelf = 2131362621;

    public static int menu_export_charset = 2131362622;

    public static int menu_export_file_name = 2131362623;

    public static int menu_export_folder = 2131362624;

    public static int menu_export_md = 2131362625;

    public static int menu_export_no_chapter_name = 2131362626;

    public static int menu_export_pics_file = 2131362627;

    public static int menu_export_selection = 2131362628;

    public static int menu_export_type = 2131362629;

    public static int menu_export_web_dav = 2131362630;

    public static int menu_get_progress = 2131362631;

    public static int menu_group = 2131362632;

    public static int menu_group_1 = 2131362633;

    public static int menu_group_2 = 2131362634;

    public static int menu_group_bookmark = 2131362635;

    public static int menu_group_epub = 2131362636;

    public static int menu_group_local = 2131362637;

    public static int menu_group_login = 2131362638;

    public static int menu_group_manage = 2131362639;

    public static int menu_group_null = 2131362640;

    public static int menu_group_on_line = 2131362641;

    public static int menu_group_sort = 2131362642;

    public static int menu_group_text = 2131362643;

    public static int menu_group_toc = 2131362644;

    public static int menu_help = 2131362645;

    public static int menu_image_style = 2131362646;

    public static int menu_import = 2131362647;

    public static int menu_import_bookshelf = 2131362648;

    public static int menu_import_default = 2131362649;

    public static int menu_import_file_name = 2131362650;

    public static int menu_import_local = 2131362651;

    public static int menu_import_onLine = 2131362652;

    public static int menu_keep_enable = 2131362653;

    public static int menu_keep_group = 2131362654;

    public static int menu_keep_original_name = 2131362655;

    public static int menu_load_info = 2131362656;

    public static int menu_load_toc = 2131362657;

    public static int menu_load_word_count = 2131362658;

    public static int menu_log = 2131362659;

    public static int menu_login = 2131362660;

    public static int menu_my_config = 2131362661;

    public static int menu_new_group = 2131362662;

    public static int menu_ok = 2131362663;

    public static int menu_open_book_info_by_click_title = 2131362664;

    public static int menu_open_in_browser = 2131362665;

    public static int menu_other = 2131362666;

    public static int menu_page_anim = 2131362667;

    public static int menu_parallel_export = 2131362668;

    public static int menu_paste_rule = 2131362669;

    public static int menu_paste_source = 2131362670;

    public static int menu_precision_search = 2131362671;

    public static int menu_re_segment = 2131362672;

    public static int menu_refresh = 2131362673;

    public static int menu_refresh_after = 2131362674;

    public static int menu_refresh_all = 2131362675;

    public static int menu_refresh_dur = 2131362676;

    public static int menu_refresh_list = 2131362677;

    public static int menu_remove_group = 2131362678;

    public static int menu_replace = 2131362679;

    public static int menu_reset = 2131362680;

    public static int menu_reverse_content = 2131362681;

    public static int menu_reverse_toc = 2131362682;

    public static int menu_rss = 2131362683;

    public static int menu_rss_config = 2131362684;

    public static int menu_rss_star = 2131362685;

    public static int menu_same_title_removed = 2131362686;

    public static int menu_save = 2131362687;

    public static int menu_scan_folder = 2131362688;

    public static int menu_scoring = 2131362689;

    public static int menu_screen = 2131362690;

    public static int menu_search = 2131362691;

    public static int menu_search_content = 2131362692;

    public static int menu_search_scope = 2131362693;

    public static int menu_search_src = 2131362694;

    public static int menu_select_folder = 2131362695;

    public static int menu_select_new_source = 2131362696;

    public static int menu_select_update_source = 2131362697;

    public static int menu_server_config = 2131362698;

    public static int menu_set_book_variable = 2131362699;

    public static int menu_set_charset = 2131362700;

    public static int menu_set_source_variable = 2131362701;

    public static int menu_setting = 2131362702;

    public static int menu_share_it = 2131362703;

    public static int menu_share_source = 2131362704;

    public static int menu_share_str = 2131362705;

    public static int menu_show_login_header = 2131362706;

    public static int menu_simulated_reading = 2131362707;

    public static int menu_sort = 2131362708;

    public static int menu_sort_auto = 2131362709;

    public static int menu_sort_desc = 2131362710;

    public static int menu_sort_enable = 2131362711;

    public static int menu_sort_manual = 2131362712;

    public static int menu_sort_name = 2131362713;

    public static int menu_sort_read_long = 2131362714;

    public static int menu_sort_read_time = 2131362715;

    public static int menu_sort_respondTime = 2131362716;

    public static int menu_sort_size = 2131362717;

    public static int menu_sort_time = 2131362718;

    public static int menu_sort_url = 2131362719;

    public static int menu_source_manage = 2131362720;

    public static int menu_split_long_chapter = 2131362721;

    public static int menu_start_stop = 2131362722;

    public static int menu_theme = 2131362723;

    public static int menu_theme_mode = 2131362724;

    public static int menu_toc_regex = 2131362725;

    public static int menu_toc_src = 2131362726;

    public static int menu_top = 2131362727;

    public static int menu_top_sel = 2131362728;

    public static int menu_top_source = 2131362729;

    public static int menu_traditional_search = 2131362730;

    public static int menu_update_disable = 2131362731;

    public static int menu_update_enable = 2131362732;

    public static int menu_update_toc = 2131362733;

    public static int menu_update_tts = 2131362734;

    public static int menu_upload = 2131362735;

    public static int menu_use_replace = 2131362736;

    public static int menu_wake_lock = 2131362737;

    public static int more_img = 2131362748;

    public static int multiply = 2131362776;

    public static int navigation_bar = 2131362782;

    public static int number_picker = 2131362802;

    public static int overlay = 2131362827;

    public static int pb = 2131362838;

    public static int photo_view = 2131362841;

    public static int player_progress = 2131362843;

    public static int popular_time = 2131362845;

    public static int pre_fragment = 2131362848;

    public static int preference_desc = 2131362849;

    public static int preference_divider_above = 2131362850;

    public static int preference_divider_below = 2131362851;

    public static int preference_icon = 2131362852;

    public static int preference_title = 2131362853;

    public static int preference_widget = 2131362854;

    public static int preview = 2131362860;

    public static int preview_animation = 2131362861;

    public static int preview_icon = 2131362862;

    public static int preview_progressBar = 2131362863;

    public static int preview_sub_linear = 2131362864;

    public static int preview_time_tv = 2131362865;

    public static int progress_bar = 2131362866;

    public static int progress_export = 2131362868;

    public static int progress_view_stub = 2131362870;

    public static int radio_button = 2131362872;

    public static int rb_anim0 = 2131362874;

    public static int rb_anim1 = 2131362875;

    public static int rb_group = 2131362876;

    public static int rb_no_anim = 2131362877;

    public static int rb_regex_name = 2131362878;

    public static int rb_scroll_anim = 2131362879;

    public static int rb_server = 2131362880;

    public static int rb_simulation_anim = 2131362881;

    public static int rb_source = 2131362882;

    public static int rb_title_mode1 = 2131362883;

    public static int rb_title_mode2 = 2131362884;

    public static int rb_title_mode3 = 2131362885;

    public static int read_menu = 2131362886;

    public static int read_view = 2131362887;

    public static int record_no_linear = 2131362888;

    public static int recycler_view = 2131362891;

    public static int recycler_view_more = 2131362892;

    public static int recycler_view_toc = 2131362893;

    public static int refresh_layout = 2131362894;

    public static int refresh_progress_bar = 2131362895;

    public static int replace_group = 2131362898;

    public static int rg_layout = 2131362908;

    public static int rg_page_anim = 2131362909;

    public static int rg_scope = 2131362910;

    public static int rg_sort = 2131362911;

    public static int rg_title_mode = 2131362912;

    public static int right_bottom = 2131362915;

    public static int right_bottom_fill = 2131362916;

    public static int right_top = 2131362919;

    public static int right_top_fill = 2131362920;

    public static int rl_loading = 2131362921;

    public static int root_view = 2131362922;

    public static int rotate_loading = 2131362923;

    public static int rv_bookshelf = 2131362929;

    public static int rv_bookshelf_search = 2131362930;

    public static int rv_by_gender = 2131362931;

    public static int rv_file = 2131362932;

    public static int rv_find = 2131362933;

    public static int rv_first_category = 2131362934;

    public static int rv_guess_you_like = 2131362935;

    public static int rv_history_key = 2131362936;

    public static int rv_path = 2131362937;

    public static int rv_pop_win = 2131362938;

    public static int rv_popular = 2131362939;

    public static int rv_product = 2131362940;

    public static int rv_result_category = 2131362941;

    public static int rv_secondary_category = 2131362942;

    public static int rv_style = 2131362943;

    public static int rv_theme = 2131362944;

    public static int rv_third_category = 2131362945;

    public static int sb_bg_alpha = 2131362949;

    public static int screen = 2131362951;

    public static int scroll_view = 2131362956;

    public static int search_menu = 2131362965;

    public static int search_view = 2131362968;

    public static int seek_auto_read = 2131362970;

    public static int seek_bar = 2131362971;

    public static int seek_read_page = 2131362972;

    public static int seek_timer = 2131362973;

    public static int seek_tts_speechRate = 2131362974;

    public static int select_action_bar = 2131362977;

    public static int select_img = 2131362979;

    public static int setting_book_clean_tv = 2131362982;

    public static int setting_book_source_tv = 2131362983;

    public static int setting_bookmark_tv = 2131362984;

    public static int setting_common_tv = 2131362985;

    public static int setting_contact_tv = 2131362986;

    public static int setting_download_tv = 2131362987;

    public static int setting_history_layout = 2131362988;

    public static int setting_history_more = 2131362989;

    public static int setting_logo = 2131362990;

    public static int setting_mz_tv = 2131362991;

    public static int setting_no_record = 2131362992;

    public static int setting_open_vip = 2131362993;

    public static int setting_read_history_title = 2131362994;

    public static int setting_record_rv = 2131362995;

    public static int setting_replace_tv = 2131362996;

    public static int setting_restore = 2131362997;

    public static int setting_share_tv = 2131362998;

    public static int setting_telegram_tv = 2131362999;

    public static int setting_version_name = 2131363000;

    public static int setting_version_tv = 2131363001;

    public static int setting_vg_linear = 2131363002;

    public static int setting_vip_title = 2131363003;

    public static int setting_web_dav = 2131363004;

    public static int source_group = 2131363024;

    public static int sp_group_style = 2131363026;

    public static int sp_sort = 2131363027;

    public static int sp_type = 2131363028;

    public static int sr_enabled = 2131363042;

    public static int src = 2131363043;

    public static int src_atop = 2131363044;

    public static int src_in = 2131363045;

    public static int src_out = 2131363046;

    public static int src_over = 2131363047;

    public static int start_date = 2131363053;

    public static int sw_add_group = 2131363064;

    public static int sw_dark_status_icon = 2131363065;

    public static int sw_show = 2131363066;

    public static int sw_show_bookshelf_fast_scroller = 2131363067;

    public static int sw_show_last_update_time = 2131363068;

    public static int sw_show_unread = 2131363069;

    public static int sw_show_wait_up_books = 2131363070;

    public static int sw_underline = 2131363071;

    public static int swt_enabled = 2131363073;

    public static int tab_layout = 2131363075;

    public static int tag = 2131363076;

    public static int tag1 = 2131363077;

    public static int tag2 = 2131363078;

    public static int textInputLayout = 2131363095;

    public static int text_content = 2131363101;

    public static int text_font_weight_converter = 2131363102;

    public static int text_fx = 2131363103;

    public static int text_fx_title = 2131363104;

    public static int text_info = 2131363105;

    public static int text_input_layout = 2131363108;

    public static int text_menu_position = 2131363110;

    public static int text_message = 2131363111;

    public static int text_my = 2131363112;

    public static int text_time = 2131363113;

    public static int text_toc = 2131363114;

    public static int text_view = 2131363115;

    public static int text_view_value = 2131363116;

    public static int text_xt = 2131363117;

    public static int theme_bg_color_img = 2131363125;

    public static int theme_delete = 2131363126;

    public static int theme_edit = 2131363127;

    public static int theme_name = 2131363128;

    public static int theme_setting = 2131363129;

    public static int theme_tv_color = 2131363130;

    public static int theme_tv_color_img = 2131363131;

    public static int tie_book_author = 2131363132;

    public static int tie_book_intro = 2131363133;

    public static int tie_book_name = 2131363134;

    public static int tie_cover_url = 2131363135;

    public static int tie_group_name = 2131363136;

    public static int til_book_author = 2131363137;

    public static int til_book_jj = 2131363138;

    public static int til_book_name = 2131363139;

    public static int til_cover_url = 2131363140;

    public static int til_exclude_scope = 2131363141;

    public static int til_group = 2131363142;

    public static int til_group_name = 2131363143;

    public static int til_name = 2131363144;

    public static int til_replace_rule = 2131363145;

    public static int til_replace_to = 2131363146;

    public static int til_scope = 2131363147;

    public static int til_timeout = 2131363148;

    public static int til_url = 2131363149;

    public static int titleBar = 2131363152;

    public static int title_bar = 2131363154;

    public static int title_bar_addition = 2131363155;

    public static int title_example = 2131363156;

    public static int toc_progressBar = 2131363158;

    public static int tool_bar = 2131363160;

    public static int toolbar = 2131363161;

    public static int tv_ad_free_time = 2131363177;

    public static int tv_add_group_s = 2131363178;

    public static int tv_add_group_title = 2131363179;

    public static int tv_all_export = 2131363180;

    public static int tv_all_source = 2131363181;

    public static int tv_all_time = 2131363182;

    public static int tv_author = 2131363183;

    public static int tv_auto = 2131363184;

    public static int tv_auto_page_stop = 2131363185;

    public static int tv_bg_alpha = 2131363186;

    public static int tv_bg_color = 2131363187;

    public static int tv_bg_image = 2131363188;

    public static int tv_bg_ts = 2131363189;

    public static int tv_body_padding = 2131363190;

    public static int tv_book_intro = 2131363191;

    public static int tv_book_show = 2131363192;

    public static int tv_book_text = 2131363193;

    public static int tv_bottom_center = 2131363194;

    public static int tv_bottom_left = 2131363195;

    public static int tv_bottom_right = 2131363196;

    public static int tv_brightness_auto = 2131363197;

    public static int tv_buy = 2131363198;

    public static int tv_by_gender = 2131363199;

    public static int tv_cancel = 2131363200;

    public static int tv_catalog = 2131363201;

    public static int tv_change_cover = 2131363202;

    public static int tv_change_group = 2131363203;

    public static int tv_change_source = 2131363204;

    public static int tv_chapter_item = 2131363205;

    public static int tv_chapter_name = 2131363206;

    public static int tv_chapter_url = 2131363207;

    public static int tv_check_box = 2131363208;

    public static int tv_clear_history = 2131363209;

    public static int tv_close = 2131363210;

    public static int tv_comment = 2131363211;

    public static int tv_concurrent_rate = 2131363212;

    public static int tv_content = 2131363213;

    public static int tv_content_type = 2131363214;

    public static int tv_current_chapter_info = 2131363215;

    public static int tv_current_chapter_word_count = 2131363216;

    public static int tv_current_search_info = 2131363217;

    public static int tv_current_source = 2131363218;

    public static int tv_date = 2131363219;

    public static int tv_del = 2131363220;

    public static int tv_delete = 2131363221;

    public static int tv_desc = 2131363222;

    public static int tv_dict = 2131363223;

    public static int tv_download = 2131363224;

    public static int tv_dur = 2131363225;

    public static int tv_dur_time = 2131363226;

    public static int tv_edit = 2131363227;

    public static int tv_empty = 2131363228;

    public static int tv_empty_msg = 2131363229;

    public static int tv_error_message = 2131363230;

    public static int tv_exchange = 2131363231;

    public static int tv_export = 2131363232;

    public static int tv_font = 2131363233;

    public static int tv_footer_left = 2131363234;

    public static int tv_footer_middle = 2131363235;

    public static int tv_footer_right = 2131363236;

    public static int tv_footer_show = 2131363237;

    public static int tv_go_back = 2131363238;

    public static int tv_group = 2131363239;

    public static int tv_group1 = 2131363240;

    public static int tv_group_s = 2131363241;

    public static int tv_guess_you_like = 2131363242;

    public static int tv_header_left = 2131363243;

    public static int tv_header_middle = 2131363244;

    public static int tv_header_padding = 2131363245;

    public static int tv_header_right = 2131363246;

    public static int tv_header_show = 2131363247;

    public static int tv_headers = 2131363248;

    public static int tv_history = 2131363249;

    public static int tv_history_remove = 2131363250;

    public static int tv_instructions = 2131363251;

    public static int tv_intro = 2131363252;

    public static int tv_introduce = 2131363253;

    public static int tv_last = 2131363254;

    public static int tv_last_update_time = 2131363255;

    public static int tv_lasted = 2131363256;

    public static int tv_latest_order = 2131363257;

    public static int tv_loading = 2131363258;

    public static int tv_loading_message = 2131363259;

    public static int tv_login_check_js = 2131363260;

    public static int tv_login_ui = 2131363261;

    public static int tv_login_url = 2131363262;

    public static int tv_main_menu = 2131363263;

    public static int tv_middle_center = 2131363264;

    public static int tv_middle_left = 2131363265;

    public static int tv_middle_right = 2131363266;

    public static int tv_money = 2131363267;

    public static int tv_more_assortments = 2131363268;

    public static int tv_more_styles = 2131363269;

    public static int tv_msg = 2131363270;

    public static int tv_name = 2131363271;

    public static int tv_name_title = 2131363272;

    public static int tv_new_book = 2131363273;

    public static int tv_next = 2131363274;

    public static int tv_ok = 2131363275;

    public static int tv_open = 2131363276;

    public static int tv_origin = 2131363277;

    public static int tv_origin1 = 2131363278;

    public static int tv_padding = 2131363279;

    public static int tv_page_anim = 2131363280;

    public static int tv_path = 2131363281;

    public static int tv_popular = 2131363282;

    public static int tv_popularity = 2131363283;

    public static int tv_pre = 2131363284;

    public static int tv_read = 2131363286;

    public static int tv_read_aloud = 2131363287;

    public static int tv_read_speed = 2131363288;

    public static int tv_read_speed_title = 2131363289;

    public static int tv_read_to1 = 2131363290;

    public static int tv_recommend = 2131363291;

    public static int tv_refresh_cover = 2131363292;

    public static int tv_reset = 2131363293;

    public static int tv_respond_time = 2131363294;

    public static int tv_restore = 2131363295;

    public static int tv_rule_example = 2131363296;

    public static int tv_rule_name = 2131363297;

    public static int tv_rule_regex = 2131363298;

    public static int tv_schoolboy = 2131363299;

    public static int tv_schoolgirl = 2131363300;

    public static int tv_score = 2131363301;

    public static int tv_search_exit = 2131363302;

    public static int tv_search_result = 2131363303;

    public static int tv_search_results = 2131363304;

    public static int tv_seek_title = 2131363305;

    public static int tv_seek_value = 2131363306;

    public static int tv_select_cover = 2131363307;

    public static int tv_select_export = 2131363308;

    public static int tv_setting = 2131363309;

    public static int tv_share_layout = 2131363310;

    public static int tv_shelf = 2131363311;

    public static int tv_show_rule = 2131363312;

    public static int tv_size = 2131363313;

    public static int tv_sort = 2131363314;

    public static int tv_source = 2131363315;

    public static int tv_source_action = 2131363316;

    public static int tv_source_name = 2131363317;

    public static int tv_source_state = 2131363318;

    public static int tv_source_url = 2131363319;

    public static int tv_speak_engine = 2131363320;

    public static int tv_speech_speed = 2131363321;

    public static int tv_speed = 2131363322;

    public static int tv_style_follow_page = 2131363323;

    public static int tv_sub_title = 2131363324;

    public static int tv_sub_vip = 2131363325;

    public static int tv_tag = 2131363326;

    public static int tv_text = 2131363327;

    public static int tv_text_color = 2131363328;

    public static int tv_text_font = 2131363329;

    public static int tv_text_indent = 2131363330;

    public static int tv_timer = 2131363331;

    public static int tv_tip = 2131363332;

    public static int tv_tip_color = 2131363333;

    public static int tv_tip_divider_color = 2131363334;

    public static int tv_title = 2131363335;

    public static int tv_to_backstage = 2131363336;

    public static int tv_toc = 2131363337;

    public static int tv_toc1 = 2131363338;

    public static int tv_toc_view = 2131363339;

    public static int tv_top_center = 2131363340;

    public static int tv_top_left = 2131363341;

    public static int tv_top_right = 2131363342;

    public static int tv_tts_name = 2131363343;

    public static int tv_tts_speed = 2131363344;

    public static int tv_tts_speed_value = 2131363345;

    public static int tv_tts_usage_tips = 2131363346;

    public static int tv_type = 2131363347;

    public static int tv_url = 2131363348;

    public static int tv_url_rule = 2131363349;

    public static int tv_variable = 2131363350;

    public static int v_line = 2131363356;

    public static int verification_code = 2131363357;

    public static int verification_code_image_view = 2131363358;

    public static int vertical = 2131363359;

    public static int view_badge = 2131363362;

    public static int view_pager = 2131363364;

    public static int view_pager_bookshelf = 2131363365;

    public static int view_pager_main = 2131363366;

    public static int vp_icon = 2131363374;

    public static int vw_bg = 2131363375;

    public static int vw_bg_fg = 2131363376;

    public static int vw_bg_fg1 = 2131363377;

    public static int vw_bottom_divider = 2131363378;

    public static int vw_foreground = 2131363379;

    public static int vw_menu_bg = 2131363380;

    public static int vw_menu_root = 2131363381;

    public static int vw_root = 2131363382;

    public static int vw_status_bar = 2131363383;

    public static int vw_top_divider = 2131363384;

    public static int web_view = 2131363385;

    public static int xor = 2131363398;

    private id() {}
  }
}
