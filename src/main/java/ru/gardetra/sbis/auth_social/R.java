package ru.gardetra.sbis.auth_social;

/**
 * Resource identifiers of the module.
 */
public final class R {

  /**
   * These fields are static but not final, so they can be reassigned and are not compile-time
   * constants.
   */
  public static final class drawable {
    public static int auth_social_apple_ic = 2131230877;
    public static int auth_social_esia_ic = 2131230878;
    public static int auth_social_google_ic = 2131230879;
    public static int auth_social_more_ic = 2131230880;
    public static int auth_social_vk_ic = 2131230881;
    public static int auth_social_ya_ic = 2131230882;
  }

  public static final class id {
    public static int auth_social_img = 2131362121;
    public static int auth_social_list = 2131362123;
  }
  
  public static final class layout {
    /**
     * Registered in both DataBinderMapperImpl.layoutIds and LayoutTagMap; auth_social_nets_list is
     * in neither and goes through AuthSocialNetsListBinding.
     */
    public static int auth_social_net_item = 2131558514;
    public static int auth_social_nets_list = 2131558515;
  }
  
  public static final class style {
    public static int AuthSocialDialogTheme = 2132082724;
  }
}
