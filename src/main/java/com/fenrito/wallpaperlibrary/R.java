package com.fenrito.wallpaperlibrary;

public final class R {
    public static final class color {
        public static final int action_bar=0x7f04000a;
        public static final int action_bar_pressed=0x7f04000b;
        public static final int at_sign=0x7f04000d;
        public static final int bg_focused=0x7f040016;
        public static final int bg_list=0x7f040010;
        public static final int bg_pressed=0x7f040015;
        public static final int button_text_disabled=0x7f04000c;
        public static final int clear=0x7f040003;
        public static final int dot=0x7f040014;
        public static final int image_overlay=0x7f04000f;
        public static final int link_color=0x7f040007;
        public static final int list_divider_color=0x7f040013;
        public static final int mentioned=0x7f040009;
        public static final int notification=0x7f04000e;
        public static final int primary_text=0x7f040004;
        public static final int secondary_text=0x7f040005;
        public static final int section_shadow_color=0x7f040008;
        public static final int signup_error=0x7f040012;
        public static final int soft_black=0x7f040002;
        public static final int solid_black=0x7f040001;
        public static final int solid_white=0x7f040000;
        public static final int title_shadow_color=0x7f040006;
        public static final int translucent_black=0x7f040011;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg_titlebar_tile=0x7f020000;
        public static final int compartir=0x7f020001;
        public static final int estrella=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int save=0x7f020019;
        public static final int wallpaper=0x7f02001a;
    }
    public static final class id {
        public static final int LinearLayout01=0x7f090001;
        public static final int LinearLayout1=0x7f090000;
        public static final int gallery=0x7f090003;
        public static final int menu_google=0x7f090007;
        public static final int menu_savesd=0x7f090004;
        public static final int menu_share=0x7f090005;
        public static final int menu_wallpaper=0x7f090006;
        public static final int txtTitulo=0x7f090002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
        public static final int menu_google=0x7f080001;
        public static final int menu_short=0x7f080002;
        public static final int menu_short_google=0x7f080003;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int str_titlle_main=0x7f060001;
        public static final int txt_back=0x7f060007;
        public static final int txt_go_google_play=0x7f060006;
        public static final int txt_review=0x7f060005;
        public static final int txt_save_sd=0x7f060002;
        public static final int txt_setWallpaper=0x7f060004;
        public static final int txt_share=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        /** Attributes that can be used with a galleryItemBackground.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #HelloGallery_android_galleryItemBackground com.fenrito.wallpaperlibrary:galleryItemBackground}</code></td><td></td></tr>
           </table>
           @see #HelloGallery_android_galleryItemBackground
         */
        public static final int[] HelloGallery={
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #HelloGallery} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>/<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>".
          @attr name android:galleryItemBackground
        */
        public static final int HelloGallery_android_galleryItemBackground=0;
    }
}
