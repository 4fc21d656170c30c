/*
 * Static table of resource identifiers, grouped by resource type into nested id and dimen classes.
 */
package ru.gardetra.sbis.mvp;

public final class AppResources {

    /**
     * View ids for the multi-selection root and the selected items panel.
     */
    public static final class id {

        public static int multi_selection_root = 2131362890;

        public static int selected_items_panel = 2131363418;
    }

    public static final class dimen {

        public static int mvp_multi_selection_list_swipe_refresh_top_to_search_panel = 2131166455;

        public static int mvp_multi_selection_list_padding_top = 2131166454;
    }
}
