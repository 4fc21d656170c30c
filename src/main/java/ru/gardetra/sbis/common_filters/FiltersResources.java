/*
 * Holds this module's string resource ids as static int fields in a nested string class, read as
 * FiltersResources.string.name.
 */
package ru.gardetra.sbis.common_filters;

/**
 * Resource identifiers of the module.
 */
public final class FiltersResources {

    public static final class string {
        public static int common_filters_filter = 2132017634;
        public static int common_filters_folder_button_label = 2132017635;
        public static int common_filters_mobile_icon_add_folder = 2132017636;
        public static int common_filters_reset_button_label = 2132017637;
    }
}
