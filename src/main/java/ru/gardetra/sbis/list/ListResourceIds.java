/*
 * The fields are plain non-final ints grouped by resource type. The layout group supplies the ids
 * used by DataBinderMapperImpl, LayoutIdMap and the inflate and bind methods of the bindings.
 */
package ru.gardetra.sbis.list;

/**
 * Содержит идентификаторы использемых ресурсоы модуля.
 */
public final class ListResourceIds {

    public static final class Id {
        public static int list_sbisList = 2131362710;
        public static int calendar_progress_bar = 2131362302;
        /**
         * Same name as layout.list_screen but a different id (2131362711 versus 2131558628), so
         * view ids and layout ids must not be mixed up.
         */
        public static int list_screen = 2131362711;
        public static int status_refresh_layout = 2131363489;
        public static int list_with_progress_and_stub = 2131362715;
    }

    public static final class layout {
        public static int list_screen = 2131558628;
        public static int list_with_progress_and_stub = 2131558629;
        /**
         * list_item_bottom_stub is the one layout here with no entry in DataBinderMapperImpl or
         * LayoutIdMap, so it has no generated binding.
         */
        public static int list_item_bottom_stub = 2131558626;
        public static int list_item = 2131558625;
        public static int list_refreshable_list_screen = 2131558627;
    }

    public static final class color {
        public static int list_background_color_states = 2131099943;
        public static int list_selection_mask = 2131099948;
    }

    public static final class dimen {
        public static int list_divider_space_size = 2131165765;
        public static int list_item_level_padding = 2131165768;
        public static int list_item_side_padding = 2131165771;
        public static int list_selection_mark_width = 2131165774;
    }

    public static final class attr {
        public static int SbisList_isHorizontal = 2130968794;
        public static int list_content_background = 2130970501;
        public static int list_content_dark_background = 2130970502;
        public static int list_item_background_color_states = 2130970503;
        public static int list_theme = 2130970504;
    }

    public static final class styleable {
        /**
         * Never assigned, so it is 0, the index in SbisList where 2130968794, the id of
         * attr.SbisList_isHorizontal, sits.
         */
        public static int SbisList_SbisList_isHorizontal;
        public static int[] SbisList = {2130968794};
    }

    public static final class style {
        public static int List = 2132083174;
    }
}
