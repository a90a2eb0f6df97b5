package com.evlavel.permission;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f060023;
        public static final int colorAccent = 0x7f060033;
        public static final int colorDeccent = 0x7f06003d;
        public static final int colorPrimary = 0x7f060067;
        public static final int colorPrimaryDark = 0x7f060068;
        public static final int purple_200 = 0x7f0602b8;
        public static final int purple_500 = 0x7f0602b9;
        public static final int purple_700 = 0x7f0602ba;
        public static final int teal_200 = 0x7f0602ca;
        public static final int teal_700 = 0x7f0602cb;
        public static final int white = 0x7f0602d2;

        private color() {}
    }

    public static final class drawable {
        public static final int apple_loading_bg = 0x7f08007b;
        public static final int bg_ask_doc_disable;
        public static final int bg_ask_doc_enable;
        public static final int bg_ask_doc_warn;
        public static final int ic_launcher_background = 0x7f0800c8;
        public static final int ic_launcher_foreground = 0x7f0800c9;
        public static final int support_perm_dialog_background = 0x7f080138;
        public static final int support_perm_item_list = 0x7f080139;

        static {
            bg_ask_doc_disable = 0x7f08007f;
            bg_ask_doc_enable = 0x7f080080;
            bg_ask_doc_warn = 0x7f080081;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int GPSResult = 0x7f0a0007;
        public static final int HttpResult = 0x7f0a0008;
        public static final int MyContactRead = 0x7f0a000b;
        public static final int MyDeviceRead = 0x7f0a000c;
        public static final int MyFileOpen = 0x7f0a000d;
        public static final int MyLocationRead = 0x7f0a000e;
        public static final int MyOpenCamera = 0x7f0a000f;
        public static final int MySMSRead = 0x7f0a0010;
        public static final int PermissionSetting = 0x7f0a0012;
        public static final int PermissionSetting2 = 0x7f0a0013;
        public static final int PermissionSetting3 = 0x7f0a0014;
        public static final int PermissionSettingCal = 0x7f0a0015;
        public static final int PermissionSettingCamera = 0x7f0a0016;
        public static final int PermissionSettingContact = 0x7f0a0017;
        public static final int PermissionSettingLocation = 0x7f0a0018;
        public static final int PermissionSettingMic = 0x7f0a0019;
        public static final int PermissionSettingPhone = 0x7f0a001a;
        public static final int PermissionSettingSensor = 0x7f0a001b;
        public static final int PermissionSettingSms = 0x7f0a001c;
        public static final int PermissionSettingStorage = 0x7f0a001d;
        public static final int activity_main = 0x7f0a0060;
        public static final int button = 0x7f0a0081;
        public static final int customdialog1 = 0x7f0a00b7;
        public static final int customdialog2 = 0x7f0a00b8;
        public static final int ll_0 = 0x7f0a0212;
        public static final int ll_1 = 0x7f0a0213;
        public static final int ll_2 = 0x7f0a0214;
        public static final int ll_3 = 0x7f0a0215;
        public static final int ll_4 = 0x7f0a0216;
        public static final int ll_5 = 0x7f0a0217;
        public static final int ll_6 = 0x7f0a0218;
        public static final int ll_7 = 0x7f0a0219;
        public static final int perm_dialog_btn_cancel;
        public static final int perm_dialog_btn_confirm;
        public static final int perm_dialog_btn_group = 0x7f0a02da;
        public static final int perm_dialog_title;
        public static final int perm_dialog_title_sub;
        public static final int perm_item_1;
        public static final int perm_item_1_desc;
        public static final int perm_item_1_title;
        public static final int perm_item_2;
        public static final int perm_item_2_desc;
        public static final int perm_item_2_title;
        public static final int perm_item_3;
        public static final int perm_item_3_desc;
        public static final int perm_item_3_title;

        static {
            perm_dialog_btn_cancel = 0x7f0a02d8;
            perm_dialog_btn_confirm = 0x7f0a02d9;
            perm_dialog_title = 0x7f0a02db;
            perm_dialog_title_sub = 0x7f0a02dc;
            perm_item_1 = 0x7f0a02dd;
            perm_item_1_desc = 0x7f0a02de;
            perm_item_1_title = 0x7f0a02df;
            perm_item_2 = 0x7f0a02e0;
            perm_item_2_desc = 0x7f0a02e1;
            perm_item_2_title = 0x7f0a02e2;
            perm_item_3 = 0x7f0a02e3;
            perm_item_3_desc = 0x7f0a02e4;
            perm_item_3_title = 0x7f0a02e5;
        }

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0d002c;
        public static final int app_main = 0x7f0d0042;
        public static final int support_perm_common_dialog = 0x7f0d0108;
        public static final int support_perm_suggest_dialog = 0x7f0d0109;
        public static final int support_perm_transparent_activity = 0x7f0d010a;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0012;
        public static final int ic_launcher_round = 0x7f0f0013;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f110097;
        public static final int support_perm_continue_title;
        public static final int support_perm_default_app_name;
        public static final int support_perm_deny_title;
        public static final int support_perm_desc_calendar;
        public static final int support_perm_desc_camera;
        public static final int support_perm_desc_contact;
        public static final int support_perm_desc_gps;
        public static final int support_perm_desc_mic;
        public static final int support_perm_desc_phone;
        public static final int support_perm_desc_sensor = 0x7f110240;
        public static final int support_perm_desc_sms;
        public static final int support_perm_desc_storage;
        public static final int support_perm_fail_desc_calendar;
        public static final int support_perm_fail_desc_camera;
        public static final int support_perm_fail_desc_contact;
        public static final int support_perm_fail_desc_gps;
        public static final int support_perm_fail_desc_mic;
        public static final int support_perm_fail_desc_phone;
        public static final int support_perm_fail_desc_storage;
        public static final int support_perm_go_setting;
        public static final int support_perm_group_calendar;
        public static final int support_perm_group_camera;
        public static final int support_perm_group_contact;
        public static final int support_perm_group_gps;
        public static final int support_perm_group_mic;
        public static final int support_perm_group_phone;
        public static final int support_perm_group_sensor = 0x7f110251;
        public static final int support_perm_group_sms;
        public static final int support_perm_group_storage;
        public static final int support_perm_think_more;
        public static final int support_perm_tip_title = 0x7f110255;
        public static final int support_perm_title_calendar;
        public static final int support_perm_title_camera;
        public static final int support_perm_title_contact;
        public static final int support_perm_title_gps;
        public static final int support_perm_title_mic;
        public static final int support_perm_title_phone;
        public static final int support_perm_title_sensor = 0x7f11025c;
        public static final int support_perm_title_sms;
        public static final int support_perm_title_storage;
        public static final int support_permdesc_and;
        public static final int support_permdesc_and_sig;
        public static final int support_permission_request;

        static {
            support_perm_continue_title = 0x7f110237;
            support_perm_default_app_name = 0x7f110238;
            support_perm_deny_title = 0x7f110239;
            support_perm_desc_calendar = 0x7f11023a;
            support_perm_desc_camera = 0x7f11023b;
            support_perm_desc_contact = 0x7f11023c;
            support_perm_desc_gps = 0x7f11023d;
            support_perm_desc_mic = 0x7f11023e;
            support_perm_desc_phone = 0x7f11023f;
            support_perm_desc_sms = 0x7f110241;
            support_perm_desc_storage = 0x7f110242;
            support_perm_fail_desc_calendar = 0x7f110243;
            support_perm_fail_desc_camera = 0x7f110244;
            support_perm_fail_desc_contact = 0x7f110245;
            support_perm_fail_desc_gps = 0x7f110246;
            support_perm_fail_desc_mic = 0x7f110247;
            support_perm_fail_desc_phone = 0x7f110248;
            support_perm_fail_desc_storage = 0x7f110249;
            support_perm_go_setting = 0x7f11024a;
            support_perm_group_calendar = 0x7f11024b;
            support_perm_group_camera = 0x7f11024c;
            support_perm_group_contact = 0x7f11024d;
            support_perm_group_gps = 0x7f11024e;
            support_perm_group_mic = 0x7f11024f;
            support_perm_group_phone = 0x7f110250;
            support_perm_group_sms = 0x7f110252;
            support_perm_group_storage = 0x7f110253;
            support_perm_think_more = 0x7f110254;
            support_perm_title_calendar = 0x7f110256;
            support_perm_title_camera = 0x7f110257;
            support_perm_title_contact = 0x7f110258;
            support_perm_title_gps = 0x7f110259;
            support_perm_title_mic = 0x7f11025a;
            support_perm_title_phone = 0x7f11025b;
            support_perm_title_sms = 0x7f11025d;
            support_perm_title_storage = 0x7f11025e;
            support_permdesc_and = 0x7f11025f;
            support_permdesc_and_sig = 0x7f110260;
            support_permission_request = 0x7f110261;
        }

        private string() {}
    }

    public static final class style {
        public static final int AppPermissionTheme = 0x7f12000c;
        public static final int AppTheme = 0x7f12000d;
        public static final int Theme_Doushuandroid = 0x7f120250;
        public static final int notTransitionAnimation = 0x7f120483;
        public static final int permissionDialogTheme;

        static {
            permissionDialogTheme = 0x7f120484;
        }

        private style() {}
    }

    public static final class xml {
        public static final int permission_file_paths = 0x7f140004;

        private xml() {}
    }
}
