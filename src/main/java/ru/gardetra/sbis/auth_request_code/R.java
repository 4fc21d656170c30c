package ru.gardetra.sbis.auth_request_code;

/**
 * Plain int fields, not constants, so referencing code reads the current value instead of inlining
 * it. They also cannot label switch cases.
 */
public final class R {
  public static final class dimen {
    public static int auth_request_code_recipient_input_margin_end = 2131165296;
  }

  public static final class id {
    public static int auth_request_code_fields = 2131362081;

    public static int auth_request_code_guideline_left = 2131362082;

    public static int auth_request_code_guideline_right = 2131362083;

    public static int auth_request_code_input_container = 2131362084;

    public static int auth_request_code_phone = 2131362085;

    public static int auth_request_code_scrollable_content = 2131362086;

    public static int auth_request_code_toolbar = 2131362087;

    public static int auth_request_code_type_label = 2131362088;

    public static int auth_request_code_unchangable = 2131362089;
  }

  /**
   * These ids are the keys of INTERNAL_LAYOUT_ID_LOOKUP and the values of LayoutTagMap. The
   * fragment id is shared by its default and sw600dp variants.
   */
  public static final class layout {
    public static int auth_request_code_fragment = 2131558501;

    public static int auth_request_code_layout_fields = 2131558502;
  }

  public static final class string {
    public static int auth_request_code_call = 2132017456;

    public static int auth_request_code_confirm = 2132017457;

    public static int auth_request_code_confirm_message = 2132017458;

    public static int auth_request_code_empty_login_list_text = 2132017459;

    public static int auth_request_code_get_again = 2132017460;

    public static int auth_request_code_get_code = 2132017461;

    public static int auth_request_code_hint = 2132017462;

    public static int auth_request_code_no_login_message = 2132017463;

    public static int auth_request_code_phone_busy = 2132017464;

    public static int auth_request_code_phone_hint = 2132017465;

    public static int auth_request_code_repeat = 2132017466;

    public static int auth_request_code_tag = 2132017467;

    public static int auth_request_code_timer_one_line = 2132017468;
  }
}
