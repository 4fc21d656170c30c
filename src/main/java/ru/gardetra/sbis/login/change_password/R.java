package ru.gardetra.sbis.login.change_password;

/**
 * Референсы на идентификаторы ресурсов.
 */
public final class R {

    /**
     * These ids are keys in DataBinderMapperImpl and values in LayoutIdLookup, so both tables must
     * use the same values.
     */
    public static final class layout {
        /**
         * The fields are static but not final, so code can reassign them. Tables built from them
         * keep the value read when each table was filled.
         */
        public static int change_password_input_fields = 2131558548;
        public static int change_password_input_fragment = 2131558549;
    }

    /**
     * Ids of views inside the layouts above.
     */
    public static final class id {
        public static int auth_guideline_left = 2131361975;
        public static int auth_guideline_right = 2131361976;
        public static int change_password_apply_button = 2131362316;
        public static int change_password_current = 2131362317;
        public static int change_password_input_fields = 2131362318;
        public static int change_password_new = 2131362319;
        public static int change_password_repeat = 2131362320;
        public static int change_password_toolbar = 2131362321;
        public static int new_password_edit_text = 2131362915;
        public static int password_recommedation = 2131362997;
        public static int repeat_password_edit_text = 2131363068;
    }

    /**
     * Ids of string resources for this screen.
     */
    public static final class string {
        public static int change_pass_filling_empty_field_error = 2132017585;

        public static int change_pass_forgot_login_or_password_label = 2132017586;

        public static int change_pass_input_new_text = 2132017587;

        public static int change_pass_input_old_text = 2132017588;

        public static int change_pass_recommendation_text = 2132017589;

        public static int change_pass_repeat_new_text = 2132017590;

        public static int change_password_label = 2132017591;

        public static int change_password_success = 2132017592;

        public static int change_password_text = 2132017593;

        public static int change_password_wrong_pass = 2132017594;
    }
}
