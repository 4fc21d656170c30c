package ru.gardetra.sbis.design.list_utils;

public final class R {

    /**
     * Values are resource ids and must match the resources the code reads them against.
     */
    public static final class dimen {
        public static int list_utils_selection_mark_width = 2131165775;
    }

    public static final class color {
        public static int list_selection_mask = 2131099948;
    }

    public static final class ResourceIds {
        public static int list_view_progress_view_id = 2131362713;
        public static int list_view_information_view_id = 2131362712;
        public static int list_view_recycler_view_id = 2131362714;
    }

    public static final class style {
        public static int ListUtilsVerticalScrollbarRecyclerView = 2132083175;
    }

    public static final class attr {
        public static int colorAccent = 2130969375;
        public static int withProgress = 2130971638;
        public static int recyclerViewFitsSystemWindows = 2130970992;
        public static int fadeInRecyclerViewBackground = 2130969719;
        public static int placeholderTopGravity = 2130970903;
        public static int progressDelayMillis = 2130970959;
        public static int applyProgressColor = 2130969086;
        public static int withSwipe = 2130971639;
        public static int recyclerViewBackgroundColor = 2130970991;
        public static int matchScreen = 2130970550;
    }

    /**
     * Each index is the position of its attribute in the AbstractListView array below. Entries
     * follow the alphabetical order of the attribute names.
     */
    public static final class styleable {
        public static int AbstractListView_applyProgressColor = 0;
        public static int AbstractListView_fadeInRecyclerViewBackground = 1;
        public static int AbstractListView_matchScreen = 2;
        public static int AbstractListView_placeholderTopGravity = 3;
        public static int AbstractListView_progressDelayMillis = 4;
        public static int AbstractListView_recyclerViewBackgroundColor = 5;
        public static int AbstractListView_recyclerViewFitsSystemWindows = 6;
        public static int AbstractListView_withProgress = 7;
        public static int AbstractListView_withSwipe = 8;

        /**
         * Indices and array order must change together. For example, index 4 reads
         * progressDelayMillis. Adding an attribute in the middle shifts every later index by one.
         */
        public static int[] AbstractListView = {
                attr.applyProgressColor,
                attr.fadeInRecyclerViewBackground,
                attr.matchScreen,
                attr.placeholderTopGravity,
                attr.progressDelayMillis,
                attr.recyclerViewBackgroundColor,
                attr.recyclerViewFitsSystemWindows,
                attr.withProgress,
                attr.withSwipe,
        };
    }
}
