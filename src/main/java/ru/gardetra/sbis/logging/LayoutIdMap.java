/*
 * Holds the reverse of the tag check in DataBinderMapperImpl: a map from each layout's
 * "layout/<name>_0" tag string to its R.layout id, filled once when the class loads and read by
 * getLayoutId.
 */
package ru.gardetra.sbis.logging;

import java.util.HashMap;

/**
 * Abstract with only static members, so it serves as a holder and cannot be instantiated.
 */
public abstract class LayoutIdMap {
    /**
     * Sized for the twelve entries below; like sparseLayoutIds, it copies the R.layout values
     * present when the class loads.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
        // Keys must match the literals in getDataBinder exactly; a tag added to one table and not
        // the other makes getLayoutId and getDataBinder disagree.
        layoutIds.put("layout/logging_host_fragment_0", ru.gardetra.sbis.logging.R.layout.logging_host_fragment);
        layoutIds.put("layout/logging_item_slider_0", ru.gardetra.sbis.logging.R.layout.logging_item_slider);
        layoutIds.put("layout/logging_log_package_item_0", ru.gardetra.sbis.logging.R.layout.logging_log_package_item);
        layoutIds.put("layout/logging_log_package_progress_0", ru.gardetra.sbis.logging.R.layout.logging_log_package_progress);
        layoutIds.put("layout/logging_main_fragment_0", ru.gardetra.sbis.logging.R.layout.logging_main_fragment);
        layoutIds.put("layout/logging_packages_fragment_0", ru.gardetra.sbis.logging.R.layout.logging_packages_fragment);
        layoutIds.put("layout/logging_send_log_dialog_0", ru.gardetra.sbis.logging.R.layout.logging_send_log_dialog);
        layoutIds.put("layout/logging_setting_header_0", ru.gardetra.sbis.logging.R.layout.logging_setting_header);
        layoutIds.put("layout/logging_settings_fragment_0", ru.gardetra.sbis.logging.R.layout.logging_settings_fragment);
        layoutIds.put("layout/logging_settings_item_category_0", ru.gardetra.sbis.logging.R.layout.logging_settings_item_category);
        layoutIds.put("layout/logging_settings_item_switcher_0", ru.gardetra.sbis.logging.R.layout.logging_settings_item_switcher);
        layoutIds.put("layout/logging_settings_item_value_0", ru.gardetra.sbis.logging.R.layout.logging_settings_item_value);
    }
}
