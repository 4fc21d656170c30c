package ru.gardetra.sbis.design.topNavigation;

/**
 * Идентификаторы ресурсов шапки (значения - из res/values/public_design.xml).
 */
@SuppressWarnings({"unused"})
public final class R {
    public static final class attr {
        public static final int sbisTopNavigationTheme = 0x7f043300;
        public static final int SbisTopNavigation_smallTitleMaxLines = 0x7f043301;
        public static final int SbisTopNavigation_titleColor = 0x7f043302;
        public static final int SbisTopNavigation_subtitleColor = 0x7f043303;
        public static final int SbisTopNavigation_dividerStyle = 0x7f043304;
        public static final int SbisTopNavigation_showBackButton = 0x7f043305;
        public static final int SbisTopNavigation_backgroundColor = 0x7f043306;
        public static final int SbisTopNavigation_backBtnColor = 0x7f043307;
        public static final int SbisTopNavigation_isDividerVisible = 0x7f043308;
        public static final int SbisTopNavigation_isOldToolbarDesign = 0x7f043309;
        public static final int SbisTopNavigation_isEditingEnabled = 0x7f04330a;
        public static final int SbisTopNavigation_leftIconSize = 0x7f04330b;
    }
    public static final class dimen {
        public static final int sbis_top_navigation_space_width = 0x7f073300;
        public static final int sbis_top_navigation_button_min_width = 0x7f073301;
        public static final int sbis_top_navigation_button_min_height = 0x7f073302;
        public static final int sbis_top_navigation_divider_height = 0x7f073303;
        public static final int sbis_top_navigation_counter_right_padding = 0x7f073304;
        public static final int sbis_top_navigation_back_btn_right_padding = 0x7f073305;
        public static final int sbis_top_navigation_back_btn_width_with_counter = 0x7f073306;
        public static final int sbis_top_navigation_progress_view_start_margin = 0x7f073307;
        public static final int sbis_top_navigation_progress_view_rect_height = 0x7f073308;
        public static final int sbis_top_navigation_progress_view_rect_width = 0x7f073309;
        public static final int sbis_top_navigation_progress_view_rect_padding = 0x7f07330a;
        public static final int sbis_top_navigation_progress_view_rect_corner_radius = 0x7f07330b;
        public static final int sbis_top_navigation_title_min_top_margin = 0x7f07330c;
        public static final int sbis_top_navigation_footer_title_top_padding = 0x7f07330d;
    }
    public static final class id {
        public static final int right_barrier = 0x7f0a3300;
        public static final int left_barrier_small_title = 0x7f0a3301;
        public static final int top_navigation_left_icon = 0x7f0a3302;
        public static final int top_navigation_left_image = 0x7f0a3303;
        public static final int top_navigation_btn_back = 0x7f0a3304;
        public static final int top_navigation_right_back_btn = 0x7f0a3305;
        public static final int top_navigation_right_back_btn_container = 0x7f0a3306;
        public static final int top_navigation_guideline = 0x7f0a3307;
        public static final int top_navigation_small_title_space = 0x7f0a3308;
        public static final int top_navigation_person_view = 0x7f0a3309;
        public static final int top_navigation_logo_view = 0x7f0a330a;
        public static final int top_navigation_title = 0x7f0a330b;
        public static final int top_navigation_collapsed_title_view = 0x7f0a330c;
        public static final int top_navigation_footer_title_icon = 0x7f0a330d;
        public static final int top_navigation_footer_title_image = 0x7f0a330e;
        public static final int top_navigation_footer_title_text = 0x7f0a330f;
        public static final int top_navigation_search_left_space = 0x7f0a3310;
        public static final int top_navigation_search_right_space = 0x7f0a3311;
        public static final int top_navigation_search_input = 0x7f0a3312;
        public static final int top_navigation_search_input_ct = 0x7f0a3313;
        public static final int top_navigation_search_input_footer = 0x7f0a3314;
        public static final int top_navigation_tabs_view = 0x7f0a3315;
        public static final int top_navigation_tabs_footer = 0x7f0a3316;
        public static final int top_navigation_right_btn_container = 0x7f0a3317;
        public static final int top_navigation_right_button_1 = 0x7f0a3318;
        public static final int top_navigation_right_button_2 = 0x7f0a3319;
        public static final int top_navigation_right_button_3 = 0x7f0a331a;
        public static final int top_navigation_loading_indicator = 0x7f0a331b;
        public static final int top_navigation_loading_no_network_icon = 0x7f0a331c;
        public static final int top_navigation_left_custom_content = 0x7f0a331d;
        public static final int top_navigation_custom_content = 0x7f0a331e;
        public static final int top_navigation_large_content_container = 0x7f0a331f;
        public static final int top_navigation_small_content_container = 0x7f0a3320;
        public static final int top_navigation_counter_ct = 0x7f0a3321;
        public static final int top_navigation_counter = 0x7f0a3322;
        public static final int top_navigation_large_title_counter = 0x7f0a3323;
        public static final int top_navigation_divider = 0x7f0a3324;
        public static final int top_navigation_subtitle = 0x7f0a3325;
        public static final int top_navigation_title_right_icon = 0x7f0a3326;
    }
    public static final class layout {
        public static final int top_navigation_large_title = 0x7f0d3300;
        public static final int top_navigation_small_title = 0x7f0d3301;
        public static final int top_navigation_right_content = 0x7f0d3302;
        public static final int top_navigation_logo = 0x7f0d3303;
        public static final int top_navigation_empty = 0x7f0d3304;
        public static final int top_navigation_tabs = 0x7f0d3305;
        public static final int top_navigation_search_input = 0x7f0d3306;
    }
    public static final class style {
        public static final int SbisTopNavigationDefaultStyle = 0x7f153300;
        public static final int SbisTopNavigationHeaderColorStyle = 0x7f153301;
        public static final int SbisTopNavigationSubtitleStyle = 0x7f153302;
        public static final int SbisTopNavigationLargeSubtitleStyle = 0x7f153303;
        public static final int SbisTopNavigationLeftIconStyle = 0x7f153304;
        public static final int SbisTopNavigationNoNetworkIcon = 0x7f153305;
        public static final int SbisTopNavigationTitleRightIconStyle = 0x7f153306;
        public static final int SbisTopNavigationLeftBackBtnStyle = 0x7f153307;
        public static final int SbisTopNavigationRightBackBtnStyle = 0x7f153308;
        public static final int SbisTopNavigationRightBtnContainerStyle = 0x7f153309;
        public static final int SbisTopNavigationIconButtonStyle = 0x7f15330a;
        public static final int SearchInputTheme = 0x7f15330b;
        public static final int InputViewDefaultStyle = 0x7f15330c;
        public static final int InputViewDefaultStyle_Small = 0x7f15330d;
        public static final int InputViewDefaultStyle_Large = 0x7f15330e;
    }
}
