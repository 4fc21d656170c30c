/*
 * Maps each accepted tag string, made of the prefix layout/, the layout name and the suffix _0, to
 * its layout resource id for DataBinderMapperImpl.getLayoutId. It holds four entries, one per
 * layout bound in this module.
 */
package ru.gardetra.sbis.base_components;

import java.util.HashMap;

public abstract class LayoutNameToIdMap {
    public final static HashMap<String, Integer> layoutNames;

    static {
        layoutNames = new HashMap<>(4);
        layoutNames.put("layout/base_components_alert_dialog_edit_text_0", R.layout.base_components_alert_dialog_edit_text);
        layoutNames.put("layout/base_components_alert_dialog_list_item_0", R.layout.base_components_alert_dialog_list_item);
        layoutNames.put("layout/base_components_item_load_more_0", R.layout.base_components_item_load_more);
        layoutNames.put("layout/base_components_selection_window_header_0", R.layout.base_components_selection_window_header);

    }
}
