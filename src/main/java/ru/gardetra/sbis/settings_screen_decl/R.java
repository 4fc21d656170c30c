package ru.gardetra.sbis.settings_screen_decl;

/**
 * Resource ids grouped by type in nested classes. Within each group the ids run consecutively,
 * e.g. attr goes from 0x7f040a23 to 0x7f040a2b.
 */
public final class R {
  public static final class attr {
    public static int settings_screen_decl_arrow_activated = 0x7f040a23;

    public static int settings_screen_decl_arrow_deactivated = 0x7f040a24;

    public static int settings_screen_decl_arrow_icon = 0x7f040a25;

    public static int settings_screen_decl_avatar_initials_background_color = 0x7f040a26;

    public static int settings_screen_decl_avatar_initials_color = 0x7f040a27;

    public static int settings_screen_decl_item_icon_color = 0x7f040a28;

    public static int settings_screen_decl_switcher_activated = 0x7f040a29;

    public static int settings_screen_decl_switcher_deactivated = 0x7f040a2a;

    /**
     * This attr shares its name with a style below. They are separate fields with different ids,
     * so there is no clash.
     */
    public static int settings_screen_decl_theme = 0x7f040a2b;
  }

  public static final class drawable {
    /**
     * Drawable ids continue their own sequence, separate from the attr and style ids.
     */
    public static int settings_screen_arrow_color = 0x7f08024b;

    public static int settings_screen_switcher_color = 0x7f08024c;
  }

  public static final class style {
    public static int settings_screen_arrow = 0x7f1506b8;

    public static int settings_screen_decl_theme = 0x7f1506b9;

    public static int settings_screen_extra_text_appearance = 0x7f1506ba;

    public static int settings_screen_item_extra = 0x7f1506bb;

    public static int settings_screen_item_root = 0x7f1506bc;

    public static int settings_screen_item_secondary = 0x7f1506bd;

    public static int settings_screen_item_title = 0x7f1506be;

    public static int settings_screen_subtitle_text_appearance = 0x7f1506bf;

    public static int settings_screen_title_text_appearance = 0x7f1506c0;
  }
}
