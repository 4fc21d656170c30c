package ru.gardetra.sbis.onboarding_tour;

/**
 * Resource IDs for this module, grouped by resource type. Each value must equal the ID the
 * resource system assigned. The binding classes pass these values unchanged to inflate,
 * findChildViewById and getResourceName, so a mismatch finds the wrong resource or none.
 */
public final class R {

    public static final class drawable {

        public static int blur_shapes = 2131230902;
    }

    public static final class layout {

        public static int onboarding_tour_activity = 2131558720;
        public static int onboarding_tour_content = 2131558721;
        public static int onboarding_tour_fragment = 2131558722;
    }

    public static final class dimen {

        public static int onboarding_tour_blur_shapes_margin_bottom
            = 2131166490;
        public static int onboarding_tour_button_width = 2131166491;
        public static int onboarding_tour_content_guideline_percent
            = 2131166492;
        public static int onboarding_tour_indicator_bottom_margin = 2131166493;
        public static int onboarding_tour_indicator_size = 2131166494;
        public static int onboarding_tour_max_image_width_tablet = 2131166495;
        public static int onboarding_tour_max_text_width = 2131166496;
    }

    public static final class string {

        public static int onboarding_tour_cross = 2132019018;
        public static int onboarding_tour_rationale_default_title = 2132019019;
        public static int onboarding_tour_skip_title = 2132019020;
        public static int onboarding_tour_terms_caption = 2132019021;
        public static int onboarding_tour_test_description = 2132019022;
        public static int onboarding_tour_test_title = 2132019023;
    }

    public static final class style {

        public static int OnboardingTourDefaultTheme = 2132083238;
        public static int OnboardingTourDescriptionStyle = 2132083239;
        public static int OnboardingTourLightTheme = 2132083240;
        public static int OnboardingTourLogoStyle = 2132083241;
        public static int OnboardingTourTabletImageStyle = 2132083242;
        public static int OnboardingTourTestAppTheme = 2132083243;
        public static int OnboardingTourTheme_Primary = 2132083245;
        public static int OnboardingTourTitleStyle = 2132083246;
    }

    public static final class attr {

        public static int IndicatorsView_offset = 2130968606;
        public static int IndicatorsView_selectedColor = 2130968607;
        public static int IndicatorsView_size = 2130968608;
        public static int IndicatorsView_unselectedColor = 2130968609;
        public static int onboardingTourBackgroundColor = 2130970760;
        public static int onboardingTourCloseIconColor = 2130970761;
        public static int onboardingTourDescriptionColor = 2130970762;
        public static int onboardingTourImageColor = 2130970763;
        public static int onboardingTourNavigationMarkerAccentedColor = 2130970764;
        public static int onboardingTourNavigationMarkerUnaccentedColor = 2130970765;
        public static int onboardingTourTermsColor = 2130970766;
        public static int onboardingTourTheme = 2130970767;
        public static int onboardingTourTitleColor = 2130970768;
    }

    public static final class xml {

        public static int onboarding_tour_carousel_scene = 2132213791;
    }

    /**
     * View IDs that the binding classes look up. If a required one is absent from the inflated
     * layout, bind throws.
     */
    public static final class id {

        public static int onboarding_tour_activity_content = 2131362936;

        public static int onboarding_tour_backward = 2131362937;

        public static int onboarding_tour_blur_shapes = 2131362938;

        public static int onboarding_tour_bottom_end_space = 2131362939;

        public static int onboarding_tour_button = 2131362940;

        public static int onboarding_tour_carousel = 2131362941;

        public static int onboarding_tour_close = 2131362942;

        public static int onboarding_tour_container = 2131362943;

        public static int onboarding_tour_content_0 = 2131362944;

        public static int onboarding_tour_content_1 = 2131362945;

        public static int onboarding_tour_content_2 = 2131362946;

        public static int onboarding_tour_content_separator = 2131362947;

        public static int onboarding_tour_forward = 2131362948;

        public static int onboarding_tour_gradient = 2131362949;

        public static int onboarding_tour_indicators = 2131362950;

        public static int onboarding_tour_logo = 2131362951;

        public static int onboarding_tour_logo_anchor = 2131362952;

        public static int onboarding_tour_main_image = 2131362953;

        public static int onboarding_tour_message = 2131362954;

        public static int onboarding_tour_next = 2131362955;

        public static int onboarding_tour_previous = 2131362956;

        public static int onboarding_tour_start = 2131362957;

        public static int onboarding_tour_terms = 2131362958;

        public static int onboarding_tour_title = 2131362959;

        public static int onboarding_tour_top_end_space = 2131362960;

        public static int onboarding_tour_top_guideline = 2131362961;
    }

    public static final class integer {

        public static int onboarding_tour_content_description_max_lines
            = 2131427416;
        public static int onboarding_tour_content_title_max_lines = 2131427417;
        public static int onboarding_tour_swipe_anim_duration = 2131427418;
    }

    public static final class styleable {

        /**
         * Array order sets the attribute indexes: entry i is the attribute read at index i. For
         * example, IndicatorsView[1] is 2130968607, the same as attr.IndicatorsView_selectedColor.
         */
        public static int[] IndicatorsView = {2130968606, 2130968607, 2130968608, 2130968609};
        /**
         * Has no initializer, so it is 0, which is the index of the offset attribute in the array
         * above.
         */
        public static int IndicatorsView_IndicatorsView_offset;
        /**
         * Indexes 1 to 3 follow the array order. Reordering the array without changing these would
         * read the wrong attribute.
         */
        public static int IndicatorsView_IndicatorsView_selectedColor
            = 1;
        public static int IndicatorsView_IndicatorsView_size = 2;
        public static int IndicatorsView_IndicatorsView_unselectedColor
            = 3;
    }
}
