package com.cylalor.remoteimeclient;

public final class R {
    public static final class anim {
        public static final int actionsheet_dialog_in=0x7f040000;
        public static final int actionsheet_dialog_out=0x7f040001;
        public static final int rotate=0x7f040002;
    }
    public static final class array {
        public static final int language_entries=0x7f090000;
        public static final int language_values=0x7f090001;
        /** 标点符号
             */ 
        public static final int punc_entries=0x7f090002;
        public static final int punc_values=0x7f090003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int white=0x7f060000;
        public static final int black=0x7f060001;
        public static final int bright=0x7f060002;
        public static final int blue=0x7f060003;
        public static final int green=0x7f060004;
        public static final int green_epg=0x7f060005;
        public static final int red=0x7f060006;
        public static final int higtlight=0x7f060007;
        public static final int durationtext=0x7f060008;
        public static final int background=0x7f060009;
        public static final int title=0x7f06000b;
        /** 黄色 
         */
        public static final int yellow=0x7f06000a;
        public static final int onlive_black=0x7f06000c;
        /** 绿色 
         */
        public static final int onlive_green=0x7f06000d;
        public static final int onlive_yellow=0x7f06000e;
        public static final int onlive_background=0x7f06000f;
        /** 透明 
         */
         public static final int transparent=0x7f060010;
         public static final int ap_listitem=0x7f060018;
         public static final int ap_listitem_selected=0x7f060019;
         public static final int hot_title_white=0x7f06001a;
         public static final int hot_actor_white=0x7f06001b;
         public static final int hot_channel_white=0x7f06001c;
         public static final int mygreens=0x7f06001d;
         public static final int myyellow=0x7f06001e;
         public static final int trans=0x7f06001f;
         public static final int alertdialog_line=0x7f060020;
         public static final int actionsheet_blue=0x7f060021;
         public static final int actionsheet_red=0x7f060022;
         public static final int actionsheet_gray=0x7f060023;
         public static final int sc_transparent_background=0x7f060024;
         public static final int grey=0x7f060026;
         public static final int dark=0x7f060025;
         public static final int ash=0x7f060027;
         /** 首页列表1 
         */
         public static final int mainList1=0x7f060028;
         /** 首页列表2 
         */
         public static final int mainList2=0x7f060029;
         /** 首页列表3 
         */
         public static final int mainList3=0x7f06002a;
         /** 首页列表4 
         */
         public static final int mainList4=0x7f06002b;
         /** 首页列表5 
         */
         public static final int mainList5=0x7f06002c;
         public static final int window_bg=0x7f06002d;
         public static final int button_selected=0x7f06002f;
         public static final int button_unselected=0x7f06002e;
         public static final int shape_line=0x7f060030;
         public static final int about_actionbar_bg=0x7f060031;
         public static final int blue_selection=0x7f060013;
         public static final int dialog_title_blue=0x7f060015;
         public static final int text_num_gray=0x7f060014;
         
         public static final int grey1=0x7f060011;
         public static final int grey2=0x7f060012;
         
         public static final int green_epgs=0x7f060017;
         public static final int tj_color=0x7f060016;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
        public static final int search_button_width=0x7f070002;
        public static final int search_button_height=0x7f070003;
        public static final int ok_button_height=0x7f070004;
        public static final int ok_button_width=0x7f070005;
        public static final int arrow_updown_tocenter=0x7f070006;
        public static final int arrow_leftright_tocenter=0x7f070007;
        public static final int abc_action_bar_default_height=0x7f070008;
    }
    public static final class drawable {
        public static final int home_btn_bg=0x7f02001b;
        public static final int alert_bg=0x7f020005;
        public static final int alert_btn_left_pressed=0x7f020006;
        public static final int alert_btn_right_pressed=0x7f020007;
        public static final int alert_btn_single_pressed=0x7f020008;
        public static final int alertdialog_left_selector=0x7f020009;
        public static final int alertdialog_right_selector=0x7f02000a;
        public static final int alertdialog_single_selector=0x7f02000b;
        public static final int tab_settings_pressed=0x7f0200a5;
        public static final int tab_weixin_normal=0x7f0200a8;
        public static final int tab_weixin_pressed=0x7f0200a9;
        public static final int colorful=0x7f020013;
        public static final int bottom_bar=0x7f02000e;
        public static final int newbg=0x7f020063;
        public static final int tab_remote_btn=0x7f0200a2;
        public static final int tab_voice_search_btn=0x7f0200a6;
        public static final int tab_settings=0x7f0200a3;
        public static final int remote_up_selected=0x7f020089;
        public static final int remote_up_unselected=0x7f02008a;
        public static final int remote_down_selected=0x7f02007a;
        public static final int remote_down_unselected=0x7f02007b;
        public static final int remote_left_selected=0x7f02007e;
        public static final int remote_left_unselected=0x7f02007f;
        public static final int remote_right_selected=0x7f020087;
        public static final int remote_right_unselected=0x7f020088;
        public static final int remote_ok_selected=0x7f020085;
        public static final int remote_ok_unselected=0x7f020086;
        public static final int remote_back_selected=0x7f02006d;
        public static final int remote_back_unselected=0x7f02006e;
        public static final int remote_home_selected=0x7f02007c;
        public static final int remote_home_unselected=0x7f02007d;
        public static final int remote_menu_selected=0x7f020080;
        public static final int remote_menu_unselected=0x7f020081;
        public static final int remote_volume_up_selected=0x7f02008d;
        public static final int remote_volume_up_unselected=0x7f02008e;
        public static final int remote_volume_down_selected=0x7f02008b;
        public static final int remote_volume_down_unselected=0x7f02008c;
        public static final int remote_mute_selected=0x7f020082;
        public static final int remote_mute_unselected=0x7f020083;
        public static final int remote_number_key_bg=0x7f020084;
        public static final int remote_control_key_up_bg=0x7f020077;
        public static final int remote_control_key_down_bg=0x7f020070;
        public static final int remote_control_key_left_bg=0x7f020072;
        public static final int remote_control_key_right_bg=0x7f020076;
        public static final int remote_control_key_ok_bg=0x7f020075;
        public static final int remote_control_key_back_bg=0x7f02006f;
        public static final int remote_control_key_home_bg=0x7f020071;
        public static final int remote_control_key_menu_bg=0x7f020073;
        public static final int remote_control_key_volume_up_bg=0x7f020079;
        public static final int remote_control_key_volume_down_bg=0x7f020078;
        public static final int remote_control_key_mute_bg=0x7f020074;
        public static final int maintab_toolbar_bg=0x7f02005f;
        public static final int regist_bg_circle=0x7f02006c;
        public static final int icon_help=0x7f02003c;
        public static final int icon_help_select=0x7f02003d;
        public static final int icon_remote=0x7f02003e;
        public static final int icon_remote_select=0x7f02003f;
        public static final int icon_voice=0x7f020040;
        public static final int icon_voice_select=0x7f020043;
        public static final int icon_voice_search=0x7f020041;
        public static final int icon_voice_search_select=0x7f020042;
        public static final int voice_search_top_bar=0x7f0200b2;
        public static final int voice_search_download=0x7f0200ad;
        public static final int voice_search_download_button_bg=0x7f0200ae;
        public static final int voice_search_download_press=0x7f0200af;
        public static final int moviepic_bg=0x7f020061;
        public static final int kanke_control_bg=0x7f020044;
        public static final int toolbar_up=0x7f0200ab;
        public static final int voice_search_microphone=0x7f0200b0;
        public static final int voice_search_no_microphone=0x7f0200b1;
        public static final int search_bg=0x7f020090;
        public static final int about_icon=0x7f020002;
        public static final int about_arrow=0x7f020000;
        public static final int device_list=0x7f020015;
        public static final int account=0x7f020004;
        public static final int taber_bark=0x7f0200aa;
        public static final int btn_toggle=0x7f020012;
        public static final int newmsg=0x7f020064;
        public static final int notication=0x7f020065;
        public static final int more_bell=0x7f020060;
        public static final int net_video_bg=0x7f020062;
        public static final int about_btn_selector=0x7f020001;
        public static final int setting_arrow=0x7f020092;
        public static final int ic_key_1_select=0x7f020022;
        public static final int ic_key_2_select=0x7f020025;
        public static final int ic_key_3_select=0x7f020028;
        public static final int ic_key_4_select=0x7f02002b;
        public static final int ic_key_5_select=0x7f02002e;
        public static final int ic_key_6_select=0x7f020031;
        public static final int ic_key_7_select=0x7f020034;
        public static final int ic_key_8_select=0x7f020037;
        public static final int ic_key_9_select=0x7f02003a;
        public static final int ic_key_0_select=0x7f02001f;
        public static final int ic_key_0_bg=0x7f02001e;
        public static final int ic_key_1_bg=0x7f020021;
        public static final int ic_key_2_bg=0x7f020024;
        public static final int ic_key_3_bg=0x7f020027;
        public static final int ic_key_4_bg=0x7f02002a;
        public static final int ic_key_5_bg=0x7f02002d;
        public static final int ic_key_6_bg=0x7f020030;
        public static final int ic_key_7_bg=0x7f020033;
        public static final int ic_key_8_bg=0x7f020036;
        public static final int ic_key_9_bg=0x7f020039;
        public static final int ic_key_0=0x7f02001d;
        public static final int ic_key_1=0x7f020020;
        public static final int ic_key_2=0x7f020023;
        public static final int ic_key_3=0x7f020026;
        public static final int ic_key_4=0x7f020029;
        public static final int ic_key_5=0x7f02002c;
        public static final int ic_key_6=0x7f02002f;
        public static final int ic_key_7=0x7f020032;
        public static final int ic_key_8=0x7f020035;
        public static final int ic_key_9=0x7f020038;
        public static final int letter=0x7f02005e;
        public static final int key=0x7f020045;
        public static final int key_0=0x7f020046;
        public static final int key_1=0x7f020047;
        public static final int key_2=0x7f020048;
        public static final int key_3=0x7f020049;
        public static final int key_4=0x7f02004a;
        public static final int key_5=0x7f02004b;
        public static final int key_6=0x7f02004c;
        public static final int key_7=0x7f02004d;
        public static final int key_8=0x7f02004e;
        public static final int key_9=0x7f02004f;
        public static final int leba_bg_bottom_selected=0x7f020050;
        public static final int leba_bg_mid_selected=0x7f020053;
        public static final int leba_bg_top_selected=0x7f020059;
        public static final int leba_bg_single_selected=0x7f020056;
        public static final int leba_bg_bottom_unselected=0x7f020052;
        public static final int leba_bg_mid_unselected=0x7f020055;
        public static final int leba_bg_top_unselected=0x7f02005b;
        public static final int leba_bg_single_unselected=0x7f020058;
        public static final int leba_bg_single_selector=0x7f020057;
        public static final int leba_bg_top_selector=0x7f02005a;
        public static final int leba_bg_bottom_selector=0x7f020051;
        public static final int leba_bg_mid_selector=0x7f020054;
        public static final int leba_shape_bg=0x7f02005c;
        public static final int leba_shape_line=0x7f02005d;
        public static final int point_selector=0x7f02006b;
        public static final int point_select=0x7f02006a;
        public static final int point_normal=0x7f020069;
        public static final int selector_tab_background=0x7f020091;
        public static final int tab_address=0x7f02009b;
        public static final int tab_bg=0x7f02009e;
        public static final int tab_find_frd=0x7f02009f;
        public static final int aboutus=0x7f020003;
        public static final int on=0x7f020067;
        public static final int off=0x7f020066;
        public static final int trans_bg=0x7f0200ac;
        public static final int slip_bg_off=0x7f020099;
        public static final int slip_bg_on=0x7f02009a;
        public static final int tab_address_normal=0x7f02009c;
        public static final int tab_address_pressed=0x7f02009d;
        public static final int tab_find_frd_normal=0x7f0200a0;
        public static final int tab_find_frd_pressed=0x7f0200a1;
        public static final int tab_settings_normal=0x7f0200a4;
        public static final int btn_number=0x7f02000f;
        public static final int btn_number_unselect=0x7f020011;
        public static final int btn_number_select=0x7f020010;
        public static final int scrollbar_handle_vertical=0x7f02008f;
        public static final int device_finding=0x7f020014;
        public static final int find_device=0x7f020017;
        public static final int setting_list_arrow=0x7f020093;
        public static final int setting_list_top=0x7f020098;
        public static final int setting_list_divider=0x7f020095;
        public static final int setting_list_bottom=0x7f020094;
        public static final int setting_list_single=0x7f020097;
        public static final int setting_list_middle=0x7f020096;
        public static final int guide_03=0x7f02001a;
        public static final int guide_01=0x7f020018;
        public static final int guide_02=0x7f020019;
        public static final int ic_launcher=0x7f02003b;
        public static final int back_off=0x7f02000c;
        public static final int back_on=0x7f02000d;
        public static final int feedback=0x7f020016;
        public static final int ic_action_search=0x7f02001c;
        public static final int plugin=0x7f020068;
        public static final int tab_weixin=0x7f0200a7;
        public static final int volume_add=0x7f0200b3;
        public static final int volume_sub=0x7f0200b4;
    }
    public static final class id {
        public static final int linearlayout=0x7f0c0025;
        public static final int viewPager=0x7f0c0033;
        public static final int remote_control_bottom_dpad=0x7f0c0044;
        public static final int startvoice=0x7f0c0017;
        public static final int remote_control_top_area=0x7f0c003c;
        public static final int remote_control_home_button=0x7f0c0042;
        public static final int ll_1=0x7f0c0005;
        public static final int remote_control_center_area=0x7f0c0043;
        public static final int locateImageView=0x7f0c001b;
        public static final int tab_remote_Layout=0x7f0c002d;
        public static final int text=0x7f0c0023;
        public static final int mainweixin=0x7f0c002a;
        public static final int btn_pos=0x7f0c0066;
        public static final int movLayout=0x7f0c001f;
        public static final int setting_list_item1=0x7f0c0055;
        public static final int setting_list_item2=0x7f0c0056;
        public static final int StartApp=0x7f0c0015;
        public static final int startBtn=0x7f0c0029;
        public static final int btn_neg=0x7f0c0064;
        public static final int remote_control_layout=0x7f0c0035;
        public static final int movie_progress=0x7f0c0021;
        public static final int search_result=0x7f0c0054;
        public static final int tab_voice_Layout=0x7f0c002f;
        public static final int tab_voice_search_imageview=0x7f0c0009;
        public static final int down=0x7f0c0010;
        public static final int update_progress=0x7f0c0057;
        public static final int tab_setting_button=0x7f0c000c;
        public static final int tab_setting_Layout=0x7f0c0031;
        public static final int img_remote=0x7f0c002e;
        public static final int remote_control_3=0x7f0c0048;
        public static final int gridview_nodata_text=0x7f0c0022;
        public static final int app_logo=0x7f0c0002;
        public static final int remote_control_4=0x7f0c004b;
        public static final int remote_control_5=0x7f0c004c;
        public static final int img_tab_now=0x7f0c002c;
        public static final int remote_control_6=0x7f0c004d;
        public static final int txt_title=0x7f0c0062;
        public static final int remote_control_0=0x7f0c004e;
        public static final int remote_control_7=0x7f0c0050;
        public static final int img_voice=0x7f0c0030;
        public static final int remote_control_8=0x7f0c0051;
        public static final int remote_control_9=0x7f0c0052;
        public static final int moreset_slider=0x7f0c005e;
        public static final int main_bottom=0x7f0c002b;
        public static final int ll_setting_umeng_update=0x7f0c0006;
        public static final int title=0x7f0c0001;
        public static final int action_settings=0x7f0c0079;
        public static final int Back=0x7f0c0012;
        public static final int locateLayout=0x7f0c0019;
        public static final int more_course=0x7f0c0060;
        public static final int morefuction_message_num=0x7f0c005c;
        public static final int remote_control_volume_add=0x7f0c0049;
        public static final int tab_remote_control_button=0x7f0c000a;
        public static final int realtabcontent=0x7f0c0034;
        public static final int right=0x7f0c0011;
        public static final int more_about=0x7f0c005d;
        public static final int remote_control_menu_layout=0x7f0c003d;
        public static final int tab_voice_search_button=0x7f0c0008;
        public static final int remote_control_mute_layout=0x7f0c0045;
        public static final int up=0x7f0c000f;
        public static final int lLayout_bg=0x7f0c0061;
        public static final int left=0x7f0c000e;
        public static final int img_line=0x7f0c0065;
        public static final int txt_msg=0x7f0c0063;
        public static final int remote_control_left_button=0x7f0c0038;
        public static final int remote_control_back_button=0x7f0c0040;
        public static final int remote_control_volume_down_layout=0x7f0c004f;
        public static final int tab_remote_control_imageview=0x7f0c000b;
        public static final int remote_view=0x7f0c0036;
        public static final int remote_control_menu_button=0x7f0c003e;
        public static final int img_setting=0x7f0c0032;
        public static final int remote_control_volume_up_layout=0x7f0c004a;
        public static final int plugin=0x7f0c005a;
        public static final int remote_control_volume_sub=0x7f0c0053;
        public static final int moreset_notification=0x7f0c0059;
        public static final int remote_control_home_layout=0x7f0c0041;
        public static final int img1=0x7f0c0026;
        public static final int more_update=0x7f0c005f;
        public static final int img2=0x7f0c0027;
        public static final int img3=0x7f0c0028;
        public static final int remote_control_1=0x7f0c0046;
        public static final int remote_control_2=0x7f0c0047;
        public static final int remote_control_back_layout=0x7f0c003f;
        public static final int Enter=0x7f0c0013;
        public static final int SearchDeviceStatus=0x7f0c0018;
        public static final int Voice=0x7f0c0014;
        public static final int about_back=0x7f0c0000;
        public static final int episode_select_layout=0x7f0c0077;
        public static final int locateBtn=0x7f0c001a;
        public static final int more_message=0x7f0c005b;
        public static final int more_noti=0x7f0c0058;
        public static final int movgridview=0x7f0c0020;
        public static final int myViewpager=0x7f0c0024;
        public static final int remote_control_down_button=0x7f0c003b;
        public static final int remote_control_ok_button=0x7f0c0037;
        public static final int remote_control_right_button=0x7f0c003a;
        public static final int remote_control_up_button=0x7f0c0039;
        public static final int searchtextlist=0x7f0c0016;
        public static final int section_label=0x7f0c0003;
        public static final int section_version=0x7f0c0004;
        public static final int serverlist=0x7f0c001c;
        public static final int setting_layout=0x7f0c001d;
        public static final int setting_list=0x7f0c001e;
        public static final int tab_layout=0x7f0c0007;
        public static final int tab_setting_imageview=0x7f0c000d;
        public static final int voice_search_base=0x7f0c0068;
        public static final int voice_search_button=0x7f0c006a;
        public static final int voice_search_episode_list=0x7f0c0078;
        public static final int voice_search_layout=0x7f0c0067;
        public static final int voice_search_list=0x7f0c0074;
        public static final int voice_search_micorphone=0x7f0c006d;
        public static final int voice_search_micorphone_layout=0x7f0c006c;
        public static final int voice_search_notify_txt=0x7f0c006e;
        public static final int voice_search_remind_button=0x7f0c0073;
        public static final int voice_search_remind_center=0x7f0c0071;
        public static final int voice_search_remind_layout=0x7f0c006f;
        public static final int voice_search_remind_txt1=0x7f0c0072;
        public static final int voice_search_remind_txt3=0x7f0c0070;
        public static final int voice_search_result=0x7f0c0075;
        public static final int voice_search_source_enum_list=0x7f0c0076;
        public static final int voice_search_text=0x7f0c006b;
        public static final int voice_search_top_bar=0x7f0c0069;
    }
    public static final class layout {
        public static final int main=0x7f03000b;
        public static final int activity_main_without_wifi=0x7f030003;
        public static final int remote_control=0x7f03000d;
        public static final int tab_remote=0x7f030015;
        public static final int remote_num_pad=0x7f030011;
        public static final int remote_direkey_pad=0x7f03000e;
        public static final int setting_list_item=0x7f030013;
        public static final int item_device_list=0x7f03000a;
        public static final int voice_search=0x7f03001a;
        public static final int about_activity=0x7f030000;
        public static final int fragment_dialog=0x7f030008;
        public static final int main_tab_layout=0x7f03000c;
        public static final int tab_setting=0x7f030016;
        public static final int tab_voice=0x7f030018;
        public static final int content=0x7f030007;
        public static final int search_item_list=0x7f030012;
        public static final int bak_setting=0x7f030006;
        public static final int guide=0x7f030009;
        public static final int remote_new=0x7f03000f;
        public static final int remote_new_bak=0x7f030010;
        public static final int activity_client_main=0x7f030001;
        public static final int activity_main_with_wifi=0x7f030002;
        public static final int activity_search_list=0x7f030004;
        public static final int activity_server_list=0x7f030005;
        public static final int softupdate_progress=0x7f030014;
        public static final int tab_settingnew=0x7f030017;
        public static final int view_alertdialog=0x7f030019;
        public static final int voice_search_result=0x7f03001b;
        
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
        
    }
    public static final class string {
        public static final int app_name=0x7f080000;
        public static final int action_settings=0x7f080001;
        public static final int description_no_wifi = 0x7f080002;
        
        public static final int load=0x7f080003;
        public static final int ok=0x7f080004;
        public static final int msg_read_data_error=0x7f080005;
        public final static int tele_episode = 0x7f080006;
        public final static int search_instrument = 0x7f080007;
        public final static int search_device = 0x7f080008;
        public final static int search_null=0x7f080009;
        public final static int search_ok=0x7f08000a;
        public final static int search_result=0x7f08000b;
        public final static int txt_gntvremote=0x7f08000c;
        public final static int txt_current_version=0x7f08000d;
        public final static int txt_email=0x7f08000e;
        public final static int txt_gntv_phone=0x7f08000f;
        public final static int txt_gntv_developer=0x7f080010;
        public final static int txt_checkout_update=0x7f080011;
        public final static int txt_user_guide=0x7f080012;
        public final static int app_id = 0x7f080013;
        
        //语音识别
        public final static int text_begin = 0x7f080014;
        public final static int text_upload_contacts = 0x7f080015;
        public final static int text_upload_userwords = 0x7f080016;
        public final static int text_upload_success = 0x7f080017;
        public final static int text_userword_empty = 0x7f080018;
        public final static int text_download_success = 0x7f080019;
        public final static int pref_key_iat_show = 0x7f08001a;
        public final static int pref_title_iat_show = 0x7f08001b;
        public final static int update_url = 0x7f08001c;
        
        
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int AlertDialogStyle=0x7f0a0002;
        public static final int ActionSheetDialogStyle=0x7f0a0003;
        public static final int ActionSheetDialogAnimation=0x7f0a0004;
        public static final int wrapWrapStyle=0x7f0a0005;
        public static final int fillWrapStyle=0x7f0a0006;
        public static final int wrapFillStyle=0x7f0a0007;
        public static final int fillFillStyle=0x7f0a0008;
        public static final int dpadblankStyle=0x7f0a0009;
        public static final int keypadBlankStyle=0x7f0a000a;
        public static final int keypadLinearStyle=0x7f0a000b;
        public static final int keypadRowBlankStyle=0x7f0a000c;
        public static final int keyCenterStyle=0x7f0a000d;
        public static final int leba_bg_base_layout = 0x7f0a000f;
        public static final int leba_bg_layout = 0x7f0a000e;
        public static final int leba_bg_top_layout = 0x7f0a0010;
        public static final int leba_bg_mid_layout = 0x7f0a0011;
        public static final int leba_bg_bottom_layout = 0x7f0a0012;
        public static final int leba_bg_single_layout = 0x7f0a0013;
    }
    public static final class xml {
        /** 属性设置      
         */
        public static final int iat_setting=0x7f050000;
    }
}
