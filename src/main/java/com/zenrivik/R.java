package com.zenrivik;

public final class R {
    private R(){}
    public static final class color {
        public static int ic_launcher_background =0x7f060078;
        private color(){}
    }
    public static final class drawable {
        public static int assets_images_aeps_illustration =0x7f08005a;
        public static int rn_edit_text_material =0x7f080120;
        public static int assets_images_aeps =0x7f080059;
        public static int assets_images_aeps_payout_icon =0x7f08005b;
        public static int assets_images_datacard_icon =0x7f080069;
        public static int assets_images_bottom_bar_topup =0x7f080063;
        public static int assets_images_bottom_bar_home =0x7f080062;
        public static int assets_images_hotel_icon =0x7f080072;
        public static int node_modules_reactnavigation_elements_src_assets_backicon =0x7f080109;
        public static int assets_images_electricity_icon =0x7f08006c;
        public static int assets_images_uco =0x7f080088;
        public static int assets_images_icici_aeps_icon =0x7f080073;
        public static int assets_images_cardgradient =0x7f080066;
        public static int assets_images_bbps =0x7f08005e;
        public static int assets_images_insta =0x7f080075;
        public static int assets_images_tile2 =0x7f080083;
        public static int assets_images_gas_icon =0x7f080070;
        public static int assets_images_paytm_aeps_icon =0x7f08007b;
        public static int assets_images_team_viewer =0x7f080081;
        public static int assets_images_dmt_illustartion =0x7f08006a;
        public static int assets_images_linkedin =0x7f080077;
        public static int assets_images_fingers =0x7f08006e;
        public static int node_modules_reactnativeanimatedsplashscreen_lib_background =0x7f080108;
        public static int assets_images_fb =0x7f08006d;
        public static int assets_images_bottom_bar_history =0x7f080061;
        public static int assets_images_microatm_icon =0x7f080079;
        public static int assets_images_wallet_icon =0x7f08008d;
        public static int assets_images_prepaid_icon =0x7f08007d;
        public static int assets_images_icon =0x7f080074;
        public static int assets_images_jio =0x7f080076;
        public static int assets_images_rate_us =0x7f08007f;
        public static int assets_images_dth_icon =0x7f08006b;
        public static int assets_images_call =0x7f080065;
        public static int assets_images_connection_lost =0x7f080068;
        public static int assets_images_tnc =0x7f080085;
        public static int assets_images_prepaid_card_icon =0x7f08007c;
        public static int assets_images_bus_icon =0x7f080064;
        public static int assets_images_top_up =0x7f080086;
        public static int assets_images_loader =0x7f080078;
        public static int assets_images_water_icon =0x7f08008e;
        public static int assets_images_youtube =0x7f080091;
        public static int assets_images_view_all =0x7f08008b;
        public static int assets_images_help =0x7f080071;
        public static int assets_images_pancard_icon =0x7f08007a;
        public static int assets_images_airtel =0x7f08005c;
        public static int assets_images_bottom_bar_help =0x7f080060;
        public static int assets_images_bottom_bar_account =0x7f08005f;
        public static int assets_images_tile1 =0x7f080082;
        public static int assets_images_upi_icon =0x7f080089;
        public static int assets_images_wallet =0x7f08008c;
        public static int assets_images_any_desk =0x7f08005d;
        public static int assets_images_tile3 =0x7f080084;
        public static int assets_images_qr_icon =0x7f08007e;
        public static int assets_images_whatsapp =0x7f08008f;
        public static int assets_images_cash_deposit_icon =0x7f080067;
        public static int assets_images_twitter =0x7f080087;
        public static int assets_images_flight_icon =0x7f08006f;
        public static int assets_images_user =0x7f08008a;
        public static int assets_images_send_money_icon =0x7f080080;
        public static int assets_images_xpress_payout_icon =0x7f080090;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask =0x7f08010a;
        private drawable(){}
    }
    public static final class string {
        public static int app_name =0x7f11003d;
        private string(){}
    }
    public static final class style {
        public static int AppTheme =0x7f12000a;
        private style(){}
    }
    public static final class mipmap {
        public static int ic_launcher_round =0x7f0e0002;
        public static int ic_launcher_foreground =0x7f0e0001;
        public static int ic_launcher =0x7f0e0000;
        private mipmap(){}
    }
    public static final class integer {
        public static int react_native_dev_server_port =0x7f0a0036;
        private integer(){}
    }
}
