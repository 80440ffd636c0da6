package com.Ixriria.IntrenetGratuit;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Action_bar_color=0x7f04000b;
        public static final int Cnx_dw_color=0x7f04000c;
        public static final int SplashScreen_background_color=0x7f04000a;
        public static final int background=0x7f040005;
        public static final int blue=0x7f040000;
        public static final int grey=0x7f040001;
        public static final int image_background=0x7f040004;
        public static final int search_background=0x7f040008;
        public static final int separator=0x7f040007;
        public static final int splash_background=0x7f040006;
        public static final int text=0x7f040003;
        public static final int text_button=0x7f040009;
        public static final int title_app=0x7f040002;
    }
    public static final class drawable {
        public static final int gra_icon_app=0x7f020000;
        public static final int gra_logo=0x7f020001;
        public static final int graactionbar_icon_share=0x7f020002;
        public static final int graback=0x7f020003;
        public static final int graoffline=0x7f020004;
        public static final int grasettingaction=0x7f020005;
        public static final int liste_bg=0x7f020006;
        public static final int liste_bg_hover=0x7f020007;
        public static final int liste_selector=0x7f020008;
        public static final int refresh=0x7f020009;
    }
    public static final class id {
        public static final int Share=0x7f06000c;
        public static final int backimg=0x7f060002;
        public static final int button1=0x7f06000f;
        public static final int editText1=0x7f060010;
        public static final int imageView1=0x7f060004;
        public static final int imageView2=0x7f060006;
        public static final int imageView3=0x7f060009;
        public static final int imageView4=0x7f060008;
        public static final int imgstg=0x7f060003;
        public static final int include2=0x7f06000e;
        public static final int layo=0x7f06000b;
        public static final int lytTitleBar=0x7f060000;
        public static final int progressBar1=0x7f060005;
        public static final int startAppBanner=0x7f06000a;
        public static final int textView1=0x7f060007;
        public static final int txtTitleApp=0x7f060001;
        public static final int webView1=0x7f06000d;
    }
    public static final class layout {
        public static final int intrnet_hors_connection=0x7f030000;
        public static final int intrnetfsbanner___ads=0x7f030001;
        public static final int intrnetsplashscreenactivity=0x7f030002;
        public static final int intrnetwebsite_content=0x7f030003;
    }
    public static final class string {
        public static final int ADMOB_ID_BANNER=0x7f050001;
        public static final int Cnx_dw=0x7f050003;
        public static final int Text_Close_app=0x7f050002;
        public static final int app_name=0x7f050000;
    }
}
