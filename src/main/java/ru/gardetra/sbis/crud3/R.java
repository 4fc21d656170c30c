package ru.gardetra.sbis.crud3;

/**
 * Идентификаторы ресурсов модуля.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class R {

    /**
     * Идентификаторы основных ресурсов модуля ListComponent.
     */
    public static final class id {

        /**
         * These fields are not final, so they are not compile-time constants and cannot be used as
         * switch case labels or annotation arguments.
         */
        public static int crud3_list_container_id = 2131362408;
        public static int crud3_refresh_layout_id = 2131362411;
        public static int crud3_list_id = 2131362409;
        public static int crud3_stub_id = 2131362412;
        public static int crud3_progress_bar_id = 2131362410;

        public static int none = 2131362918;
        public static int white = 2131363757;
        public static int dark = 2131362418;
    }

    /**
     * Идентификаторы стилей и тем модуля ListComponent.
     */
    public static final class styleable {
        /**
         * Entries are in ascending attribute id order, and the index constants below follow that
         * order.
         */
        @SuppressWarnings("JavadocReference")

        public static int[] ListComponentView = { attr.ListComponentView_forceBackgroundColor,
            attr.ListComponentView_forceScrollToInitialPosition,
            attr.ListComponentView_isHorizontal,
            attr.ListComponentView_isUsedSwipeRefreshLayout
        };
        /**
         * Each index must equal its attribute's position in ListComponentView, or a TypedArray
         * read with it returns another attribute's value.
         */
        public static int ListComponentView_ListComponentView_forceBackgroundColor = 0;
        public static int ListComponentView_ListComponentView_forceScrollToInitialPosition = 1;
        public static int ListComponentView_ListComponentView_isHorizontal = 2;
        public static int ListComponentView_ListComponentView_isUsedSwipeRefreshLayout = 3;
    }

    /**
     * Идентификаторы атрибутов модуля ListComponent.
     */
    @SuppressWarnings("JavadocReference")
    public static final class attr {

        public static int ListComponentView_forceBackgroundColor = 2130968618;
        public static int ListComponentView_forceScrollToInitialPosition = 2130968619;
        public static int ListComponentView_isHorizontal = 2130968620;
        public static int ListComponentView_isUsedSwipeRefreshLayout = 2130968621;

    }
}
