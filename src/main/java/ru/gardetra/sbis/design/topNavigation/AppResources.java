/*
 * Holds the module's resource identifiers as static int fields, grouped into nested classes by
 * resource kind, so other code can reach them through one holder. Every field except those in
 * styleable is copied from the matching R entry when its nested class is first initialized. The
 * styleable fields are literal indices into the attribute array declared at the end of that class,
 * so their values have to follow its order.
 */
package ru.gardetra.sbis.design.topNavigation;

/**
 * Вспомогательный класс для объявления внутренних ресурсов.
 */
public final class AppResources {

    /**
     * View ids of the top navigation, grouped by the area of the bar they belong to. The fields
     * are not final, so assigning one changes only what later readers of this class see and leaves
     * R unchanged.
     */
    public static final class id {
        /**
         * Ids of the two barriers, one on the right side and one on the left that belongs to the
         * small title.
         */
        public static int right_barrier = R.id.right_barrier;
        public static int left_barrier_small_title = R.id.left_barrier_small_title;

        //Left
        public static int top_navigation_left_icon = R.id.top_navigation_left_icon;
        public static int top_navigation_left_image = R.id.top_navigation_left_image;

        //Back Buttons
        public static int top_navigation_btn_back = R.id.top_navigation_btn_back;
        /**
         * The right back button has its own id, separate from the id of the container that holds
         * it.
         */
        public static int top_navigation_right_back_btn = R.id.top_navigation_right_back_btn;
        public static int top_navigation_right_back_btn_container = R.id.top_navigation_right_back_btn_container;

        //Titles
        public static int top_navigation_guideline = R.id.top_navigation_guideline;
        /**
         * Ids for the title area: a guideline, a space for the small title, and the person, logo,
         * title and collapsed title views.
         */
        public static int top_navigation_small_title_space = R.id.top_navigation_small_title_space;
        public static int top_navigation_person_view = R.id.top_navigation_person_view;
        public static int top_navigation_logo_view = R.id.top_navigation_logo_view;
        public static int top_navigation_title = R.id.top_navigation_title;
        public static int top_navigation_collapsed_title_view = R.id.top_navigation_collapsed_title_view;

        //Footer
        public static int top_navigation_footer_title_icon = R.id.top_navigation_footer_title_icon;
        public static int top_navigation_footer_title_image = R.id.top_navigation_footer_title_image;
        public static int top_navigation_footer_title_text = R.id.top_navigation_footer_title_text;

        //Search
        public static int top_navigation_search_left_space = R.id.top_navigation_search_left_space;
        public static int top_navigation_search_right_space = R.id.top_navigation_search_right_space;
        public static int top_navigation_search_input = R.id.top_navigation_search_input;
        public static int top_navigation_search_input_ct = R.id.top_navigation_search_input_ct;
        public static int top_navigation_search_input_footer = R.id.top_navigation_search_input_footer;

        //Tabs
        public static int top_navigation_tabs_view = R.id.top_navigation_tabs_view;
        public static int top_navigation_tabs_footer = R.id.top_navigation_tabs_footer;

        //Right
        public static int top_navigation_right_btn_container = R.id.top_navigation_right_btn_container;
        /**
         * The three right button ids are numbered 1 to 3 and sit next to the id of their shared
         * container.
         */
        public static int top_navigation_right_button_1 = R.id.top_navigation_right_button_1;
        public static int top_navigation_right_button_2 = R.id.top_navigation_right_button_2;
        public static int top_navigation_right_button_3 = R.id.top_navigation_right_button_3;
        /**
         * Ids of the loading indicator and of the no-network icon, both listed with the right-side
         * views.
         */
        public static int top_navigation_loading_indicator = R.id.top_navigation_loading_indicator;
        public static int top_navigation_loading_no_network_icon = R.id.top_navigation_loading_no_network_icon;

        //Custom content
        public static int top_navigation_left_custom_content = R.id.top_navigation_left_custom_content;
        public static int top_navigation_custom_content = R.id.top_navigation_custom_content;

        //Containers
        public static int top_navigation_large_content_container = R.id.top_navigation_large_content_container;
        public static int top_navigation_small_content_container = R.id.top_navigation_small_content_container;

        //Counter
        public static int top_navigation_counter_ct = R.id.top_navigation_counter_ct;
        /**
         * The counter and its counterpart in the large title each have an id, next to the
         * counter_ct id.
         */
        public static int top_navigation_counter = R.id.top_navigation_counter;
        public static int top_navigation_large_title_counter = R.id.top_navigation_large_title_counter;

        //Divider
        public static int top_navigation_divider = R.id.top_navigation_divider;

        //Others
        public static int top_navigation_subtitle = R.id.top_navigation_subtitle;
        /**
         * Title right icon id, listed under Others together with the subtitle id.
         */
        public static int top_navigation_title_right_icon = R.id.top_navigation_title_right_icon;
    }

    /**
     * Style resource ids that can be passed wherever Android expects a style reference.
     */
    public static final class style {
        public static int SbisTopNavigationDefaultStyle = R.style.SbisTopNavigationDefaultStyle;
        public static int SbisTopNavigationHeaderColorStyle = R.style.SbisTopNavigationHeaderColorStyle;
        public static int SbisTopNavigationSubtitleStyle = R.style.SbisTopNavigationSubtitleStyle;
        public static int SbisTopNavigationLargeSubtitleStyle = R.style.SbisTopNavigationLargeSubtitleStyle;
        public static int SbisTopNavigationLeftIconStyle = R.style.SbisTopNavigationLeftIconStyle;
        public static int SbisTopNavigationNoNetworkIcon = R.style.SbisTopNavigationNoNetworkIcon;
        public static int SbisTopNavigationTitleRightIconStyle = R.style.SbisTopNavigationTitleRightIconStyle;
        public static int SbisTopNavigationLeftBackBtnStyle = R.style.SbisTopNavigationLeftBackBtnStyle;
        public static int SbisTopNavigationRightBackBtnStyle = R.style.SbisTopNavigationRightBackBtnStyle;
        public static int SbisTopNavigationRightBtnContainerStyle = R.style.SbisTopNavigationRightBtnContainerStyle;
        public static int SbisTopNavigationIconButtonStyle = R.style.SbisTopNavigationIconButtonStyle;

        /**
         * SearchInputTheme is grouped with the styles because themes are also style resources.
         */
        public static int SearchInputTheme = R.style.SearchInputTheme;

        // Input styles
        public static int InputViewDefaultStyle = R.style.InputViewDefaultStyle;
        /**
         * Small and large variants of the default input style.
         */
        public static int InputViewDefaultStyle_Small = R.style.InputViewDefaultStyle_Small;
        public static int InputViewDefaultStyle_Large = R.style.InputViewDefaultStyle_Large;
    }

    /**
     * Dimension resource ids, not sizes. The actual sizes have to be read through Resources using
     * these ids.
     */
    public static final class dimen {
        public static int sbis_top_navigation_space_width = R.dimen.sbis_top_navigation_space_width;
        public static int sbis_top_navigation_button_min_width = R.dimen.sbis_top_navigation_button_min_width;
        public static int sbis_top_navigation_button_min_height = R.dimen.sbis_top_navigation_button_min_height;
        public static int sbis_top_navigation_divider_height = R.dimen.sbis_top_navigation_divider_height;
        public static int sbis_top_navigation_counter_right_padding = R.dimen.sbis_top_navigation_counter_right_padding;
        public static int sbis_top_navigation_back_btn_right_padding = R.dimen.sbis_top_navigation_back_btn_right_padding;
        public static int sbis_top_navigation_back_btn_width_with_counter = R.dimen.sbis_top_navigation_back_btn_width_with_counter;
        /**
         * Start margin and the rectangle height, width, padding and corner radius of the progress
         * view.
         */
        public static int sbis_top_navigation_progress_view_start_margin = R.dimen.sbis_top_navigation_progress_view_start_margin;
        public static int sbis_top_navigation_progress_view_rect_height = R.dimen.sbis_top_navigation_progress_view_rect_height;
        public static int sbis_top_navigation_progress_view_rect_width = R.dimen.sbis_top_navigation_progress_view_rect_width;
        public static int sbis_top_navigation_progress_view_rect_padding = R.dimen.sbis_top_navigation_progress_view_rect_padding;
        public static int sbis_top_navigation_progress_view_rect_corner_radius = R.dimen.sbis_top_navigation_progress_view_rect_corner_radius;
        public static int sbis_top_navigation_title_min_top_margin = R.dimen.sbis_top_navigation_title_min_top_margin;
        public static int sbis_top_navigation_footer_title_top_padding = R.dimen.sbis_top_navigation_footer_title_top_padding;
    }

    /**
     * Attribute ids; every one except sbisTopNavigationTheme also appears as an entry of the
     * styleable array below.
     */
    public static final class attr {
        public static int sbisTopNavigationTheme = R.attr.sbisTopNavigationTheme;
        public static int SbisTopNavigation_smallTitleMaxLines = R.attr.SbisTopNavigation_smallTitleMaxLines;
        public static int SbisTopNavigation_titleColor = R.attr.SbisTopNavigation_titleColor;
        public static int SbisTopNavigation_subtitleColor = R.attr.SbisTopNavigation_subtitleColor;
        public static int SbisTopNavigation_dividerStyle = R.attr.SbisTopNavigation_dividerStyle;
        public static int SbisTopNavigation_showBackButton = R.attr.SbisTopNavigation_showBackButton;
        public static int SbisTopNavigation_backgroundColor = R.attr.SbisTopNavigation_backgroundColor;
        public static int SbisTopNavigation_backBtnColor = R.attr.SbisTopNavigation_backBtnColor;
        public static int SbisTopNavigation_isDividerVisible = R.attr.SbisTopNavigation_isDividerVisible;
        public static int SbisTopNavigation_isOldToolbarDesign = R.attr.SbisTopNavigation_isOldToolbarDesign;
        public static int SbisTopNavigation_isEditingEnabled = R.attr.SbisTopNavigation_isEditingEnabled;
        public static int SbisTopNavigation_leftIconSize = R.attr.SbisTopNavigation_leftIconSize;
    }

    /**
     * When the array below is passed to obtainStyledAttributes, the TypedArray it returns holds
     * values in the array's order, so each index constant here must equal the position of its
     * attribute. For example, index 10 reads the value for titleColor, the last entry.
     */
    public final static class styleable {
        // SbisTopNavigation
        public static int SbisTopNavigation_SbisTopNavigation_backgroundColor = 1;
        public static int SbisTopNavigation_SbisTopNavigation_dividerStyle = 2;
        public static int SbisTopNavigation_SbisTopNavigation_isDividerVisible = 3;
        /**
         * These two are declared out of order, but 5 and 4 do match the positions of
         * isOldToolbarDesign and isEditingEnabled in the array.
         */
        public static int SbisTopNavigation_SbisTopNavigation_isOldToolbarDesign = 5;
        public static int SbisTopNavigation_SbisTopNavigation_isEditingEnabled = 4;
        public static int SbisTopNavigation_SbisTopNavigation_leftIconSize = 6;
        public static int SbisTopNavigation_SbisTopNavigation_smallTitleMaxLines = 8;
        public static int SbisTopNavigation_SbisTopNavigation_subtitleColor = 9;
        public static int SbisTopNavigation_SbisTopNavigation_titleColor = 10;
        /**
         * Without an initializer this field holds Java's default 0, which is the position of
         * backBtnColor, the first entry of the array.
         */
        public static int SbisTopNavigation_SbisTopNavigation_backBtnColor;
        public static int SbisTopNavigation_SbisTopNavigation_showBackButton = 7;
        /**
         * Reordering, adding or removing an entry shifts the positions of the attributes after it,
         * so every index constant above that refers to them must be updated at the same time.
         */
        public static int[] SbisTopNavigation = {
                R.attr.SbisTopNavigation_backBtnColor,
                R.attr.SbisTopNavigation_backgroundColor,
                R.attr.SbisTopNavigation_dividerStyle,
                R.attr.SbisTopNavigation_isDividerVisible,
                R.attr.SbisTopNavigation_isEditingEnabled,
                R.attr.SbisTopNavigation_isOldToolbarDesign,
                R.attr.SbisTopNavigation_leftIconSize,
                R.attr.SbisTopNavigation_showBackButton,
                R.attr.SbisTopNavigation_smallTitleMaxLines,
                R.attr.SbisTopNavigation_subtitleColor,
                R.attr.SbisTopNavigation_titleColor
        };
    }

    /**
     * Layout resource ids for the title variants, the right content, the logo, tabs, search input
     * and an empty layout.
     */
    public static final class layout {
        public static int top_navigation_large_title = R.layout.top_navigation_large_title;
        public static int top_navigation_small_title = R.layout.top_navigation_small_title;
        public static int top_navigation_right_content = R.layout.top_navigation_right_content;
        public static int top_navigation_logo = R.layout.top_navigation_logo;
        public static int top_navigation_empty = R.layout.top_navigation_empty;
        public static int top_navigation_tabs = R.layout.top_navigation_tabs;
        public static int top_navigation_search_input = R.layout.top_navigation_search_input;
    }
}
