package com.google.firebase.firebase_common;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f040122;
    public static final int fontProviderAuthority = 0x7f040124;
    public static final int fontProviderCerts = 0x7f040125;
    public static final int fontProviderFetchStrategy = 0x7f040126;
    public static final int fontProviderFetchTimeout = 0x7f040127;
    public static final int fontProviderPackage = 0x7f040128;
    public static final int fontProviderQuery = 0x7f040129;
    public static final int fontStyle = 0x7f04012a;
    public static final int fontWeight = 0x7f04012c;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f050000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f060091;
    public static final int notification_icon_bg_color = 0x7f060092;
    public static final int notification_material_background_media_default_color = 0x7f060093;
    public static final int primary_text_default_material_dark = 0x7f06009a;
    public static final int ripple_material_light = 0x7f0600a0;
    public static final int secondary_text_default_material_dark = 0x7f0600a1;
    public static final int secondary_text_default_material_light = 0x7f0600a2;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f0702f0;
    public static final int compat_button_inset_vertical_material = 0x7f0702f1;
    public static final int compat_button_padding_horizontal_material = 0x7f0702f2;
    public static final int compat_button_padding_vertical_material = 0x7f0702f3;
    public static final int compat_control_corner_material = 0x7f0702f4;
    public static final int notification_action_icon_size = 0x7f070394;
    public static final int notification_action_text_size = 0x7f070395;
    public static final int notification_big_circle_margin = 0x7f070396;
    public static final int notification_content_margin_start = 0x7f070397;
    public static final int notification_large_icon_height = 0x7f070398;
    public static final int notification_large_icon_width = 0x7f070399;
    public static final int notification_main_column_padding_top = 0x7f07039a;
    public static final int notification_media_narrow_margin = 0x7f07039b;
    public static final int notification_right_icon_size = 0x7f07039c;
    public static final int notification_right_side_padding_top = 0x7f07039d;
    public static final int notification_small_icon_background_padding = 0x7f07039e;
    public static final int notification_small_icon_size_as_large = 0x7f07039f;
    public static final int notification_subtext_size = 0x7f0703a0;
    public static final int notification_top_pad = 0x7f0703a1;
    public static final int notification_top_pad_large_text = 0x7f0703a2;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f08020b;
    public static final int notification_bg = 0x7f08020c;
    public static final int notification_bg_low = 0x7f08020d;
    public static final int notification_bg_low_normal = 0x7f08020e;
    public static final int notification_bg_low_pressed = 0x7f08020f;
    public static final int notification_bg_normal = 0x7f080210;
    public static final int notification_bg_normal_pressed = 0x7f080211;
    public static final int notification_icon_background = 0x7f080212;
    public static final int notification_template_icon_bg = 0x7f080213;
    public static final int notification_template_icon_low_bg = 0x7f080214;
    public static final int notification_tile_bg = 0x7f080215;
    public static final int notify_panel_notification_icon_bg = 0x7f080216;
  }

  public static final class id {
    private id() {}

    public static final int action0 = 0x7f0a0011;
    public static final int action_container = 0x7f0a0019;
    public static final int action_divider = 0x7f0a001b;
    public static final int action_image = 0x7f0a001c;
    public static final int action_text = 0x7f0a0026;
    public static final int actions = 0x7f0a0027;
    public static final int async = 0x7f0a0030;
    public static final int blocking = 0x7f0a0033;
    public static final int cancel_action = 0x7f0a00e3;
    public static final int chronometer = 0x7f0a00ea;
    public static final int end_padder = 0x7f0a0119;
    public static final int forever = 0x7f0a012a;
    public static final int icon = 0x7f0a0148;
    public static final int icon_group = 0x7f0a0149;
    public static final int info = 0x7f0a016b;
    public static final int italic = 0x7f0a016e;
    public static final int line1 = 0x7f0a0182;
    public static final int line3 = 0x7f0a0183;
    public static final int media_actions = 0x7f0a0191;
    public static final int normal = 0x7f0a01b1;
    public static final int notification_background = 0x7f0a01b3;
    public static final int notification_main_column = 0x7f0a01b4;
    public static final int notification_main_column_container = 0x7f0a01b5;
    public static final int right_icon = 0x7f0a020a;
    public static final int right_side = 0x7f0a020b;
    public static final int status_bar_latest_event_content = 0x7f0a024a;
    public static final int text = 0x7f0a0253;
    public static final int text2 = 0x7f0a0254;
    public static final int time = 0x7f0a0266;
    public static final int title = 0x7f0a0267;
  }

  public static final class integer {
    private integer() {}

    public static final int cancel_button_image_alpha = 0x7f0b0004;
    public static final int google_play_services_version = 0x7f0b001c;
    public static final int status_bar_notification_info_maxnum = 0x7f0b0023;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0d004d;
    public static final int notification_action_tombstone = 0x7f0d004e;
    public static final int notification_media_action = 0x7f0d004f;
    public static final int notification_media_cancel_action = 0x7f0d0050;
    public static final int notification_template_big_media = 0x7f0d0051;
    public static final int notification_template_big_media_custom = 0x7f0d0052;
    public static final int notification_template_big_media_narrow = 0x7f0d0053;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d0054;
    public static final int notification_template_custom_big = 0x7f0d0055;
    public static final int notification_template_icon_group = 0x7f0d0056;
    public static final int notification_template_lines_media = 0x7f0d0057;
    public static final int notification_template_media = 0x7f0d0058;
    public static final int notification_template_media_custom = 0x7f0d0059;
    public static final int notification_template_part_chronometer = 0x7f0d005a;
    public static final int notification_template_part_time = 0x7f0d005b;
  }

  public static final class string {
    private string() {}

    public static final int common_google_play_services_unknown_issue = 0x7f100046;
    public static final int status_bar_notification_info_overflow = 0x7f100082;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f11011d;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f11011e;
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f11011f;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f110120;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f110121;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f110122;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f110123;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f110124;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f110125;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f110126;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f1101cd;
    public static final int Widget_Compat_NotificationActionText = 0x7f1101ce;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 0x7f040124, 0x7f040125, 0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040122, 0x7f04012a, 0x7f04012b, 0x7f04012c, 0x7f040262 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
