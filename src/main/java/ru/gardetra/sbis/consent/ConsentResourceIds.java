/*
 * Groups integer resource ids by resource kind into nested dimen, id, layout and string classes
 * for the consent screens. Because the fields are static but not final, they are not compile-time
 * constants. That is why DataBinderMapperImpl cannot switch on these layout ids directly and first
 * maps them to its own small constants.
 */
package ru.gardetra.sbis.consent;

public final class ConsentResourceIds {

    public static final class dimen {

        public static int agree_button_width = 2131165270;
    }

    /**
     * View ids live in a separate namespace from layout ids, so id.consent_fields and
     * layout.consent_fields hold different numbers.
     */
    public static final class id {

        public static int consent_first_term = 2131362363;

        public static int consent_second_term = 2131362364;

        public static int consent_third_button = 2131362365;

        public static int third_term = 2131363580;

        public static int second_term = 2131363410;

        public static int agree_button = 2131361892;

        public static int disclaimer = 2131362521;

        public static int divider_first = 2131362525;

        public static int divider_second = 2131362527;

        public static int divider_third = 2131362528;

        public static int auth_guideline_left = 2131361975;

        public static int auth_guideline_right = 2131361976;

        public static int consent_title = 2131362366;

        public static int consent_desc = 2131362361;

        public static int disagree_button = 2131362520;

        public static int first_term = 2131362578;

        public static int arrow_icon = 2131361918;

        public static int auth_consent_sbis_toolbar = 2131361951;

        public static int divider_fourth = 2131362526;

        public static int consent_agree_button = 2131362360;

        public static int consent_fields = 2131362362;
    }

    /**
     * DataBinderMapperImpl and LayoutTagMap use three of these ids as lookup keys: consent_fields,
     * consent_fragment and consent_term_item_layout.
     */
    public static final class layout {

        public static int consent_term_item_layout = 2131558561;

        public static int consent_fragment = 2131558559;

        public static int consent_fields = 2131558558;

        public static int consent_fragment_v2 = 2131558560;
    }

    public static final class string {

        public static int consent_processing_privacy_policy_title = 2132017782;

        public static int consent_privacy_policy_title = 2132017781;

        public static int consent_label_text = 2132017779;

        public static int consent_label_text_short = 2132017780;

        public static int consent_title = 2132017783;
    }
}
