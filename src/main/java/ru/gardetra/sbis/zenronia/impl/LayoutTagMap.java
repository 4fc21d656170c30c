/*
 * Maps each root-view tag string written into a data-binding layout to the R.layout id of that
 * layout, and fills the map once in a static initialiser. Tags for the sw600dp and sw600dp-land
 * variants map to the same id as the default tag, so several keys share one value.
 * DataBinderMapperImpl.getLayoutId reads this map, which runs the opposite way to the tag checks
 * in getDataBinder.
 */
package ru.gardetra.sbis.zenronia.impl;

import java.util.HashMap;

/**
 * Declared abstract and given only static members, so it is never instantiated directly and serves
 * only to hold the map.
 */
public abstract class LayoutTagMap {
  /**
   * A raw HashMap whose keys are tag Strings and whose values are layout ints boxed to Integer by
   * put. Readers such as getLayoutId cast the values back to Integer.
   */
  public static final HashMap layoutIdsByTag;

  static {
    // The capacity 33 is the entry count. It is 28 layouts, plus one extra tag each for the
    // sw600dp variants of saby_admin_fragment_main, zenronia_client_is_authorized_layout and
    // zenronia_connection_layout, plus two for zenronia_major_fragment.
    layoutIdsByTag = new HashMap(33);
    // Each key is a resource folder (layout, or layout- with qualifiers), a slash, the layout name
    // and "_0". It has to equal, character for character, the string tested in the matching
    // getDataBinder case.
    layoutIdsByTag.put("layout/saby_admin_base_settings_option_item_0", R.layout.saby_admin_base_settings_option_item);
    layoutIdsByTag.put("layout-sw600dp/saby_admin_fragment_main_0", R.layout.saby_admin_fragment_main);
    layoutIdsByTag.put("layout/saby_admin_fragment_main_0", R.layout.saby_admin_fragment_main);
    layoutIdsByTag.put("layout/saby_admin_translation_menu_displays_0", R.layout.saby_admin_translation_menu_displays);
    layoutIdsByTag.put("layout/saby_admin_translation_menu_root_0", R.layout.saby_admin_translation_menu_root);
    layoutIdsByTag.put("layout/saby_admin_translation_menu_zoom_0", R.layout.saby_admin_translation_menu_zoom);
    layoutIdsByTag.put("layout/zenronia_auth_fragment_0", R.layout.zenronia_auth_fragment);
    layoutIdsByTag.put("layout/zenronia_client_is_authorized_layout_0", R.layout.zenronia_client_is_authorized_layout);
    layoutIdsByTag.put("layout-sw600dp/zenronia_client_is_authorized_layout_0", R.layout.zenronia_client_is_authorized_layout);
    layoutIdsByTag.put("layout/zenronia_client_not_authorized_layout_0", R.layout.zenronia_client_not_authorized_layout);
    layoutIdsByTag.put("layout/zenronia_connected_operator_item_0", R.layout.zenronia_connected_operator_item);
    layoutIdsByTag.put("layout-sw600dp/zenronia_connection_layout_0", R.layout.zenronia_connection_layout);
    layoutIdsByTag.put("layout/zenronia_connection_layout_0", R.layout.zenronia_connection_layout);
    layoutIdsByTag.put("layout/zenronia_connection_request_layout_0", R.layout.zenronia_connection_request_layout);
    layoutIdsByTag.put("layout/zenronia_connection_to_client_fragment_0", R.layout.zenronia_connection_to_client_fragment);
    layoutIdsByTag.put("layout/zenronia_footer_connection_layout_0", R.layout.zenronia_footer_connection_layout);
    layoutIdsByTag.put("layout/zenronia_fragment_connected_operators_0", R.layout.zenronia_fragment_connected_operators);
    layoutIdsByTag.put("layout/zenronia_item_person_right_0", R.layout.zenronia_item_person_right);
    layoutIdsByTag.put("layout/zenronia_launcher_dialog_fragment_0", R.layout.zenronia_launcher_dialog_fragment);
    // Three keys for zenronia_major_fragment, one for each folder, all holding the same value.
    // Looking up any of them gives the same id, so the variant cannot be recovered from the
    // result.
    layoutIdsByTag.put("layout-sw600dp-land/zenronia_major_fragment_0", R.layout.zenronia_major_fragment);
    layoutIdsByTag.put("layout-sw600dp/zenronia_major_fragment_0", R.layout.zenronia_major_fragment);
    layoutIdsByTag.put("layout/zenronia_major_fragment_0", R.layout.zenronia_major_fragment);
    layoutIdsByTag.put("layout/zenronia_major_magic_code_connection_0", R.layout.zenronia_major_magic_code_connection);
    layoutIdsByTag.put("layout/zenronia_major_operator_connection_0", R.layout.zenronia_major_operator_connection);
    layoutIdsByTag.put("layout/zenronia_major_process_connection_container_0", R.layout.zenronia_major_process_connection_container);
    layoutIdsByTag.put("layout/zenronia_process_connection_confirmation_0", R.layout.zenronia_process_connection_confirmation);
    layoutIdsByTag.put("layout/zenronia_process_connection_failed_0", R.layout.zenronia_process_connection_failed);
    layoutIdsByTag.put("layout/zenronia_process_connection_received_magic_code_0", R.layout.zenronia_process_connection_received_magic_code);
    layoutIdsByTag.put("layout/zenronia_proxy_settings_layout_0", R.layout.zenronia_proxy_settings_layout);
    layoutIdsByTag.put("layout/zenronia_recent_operator_item_0", R.layout.zenronia_recent_operator_item);
    layoutIdsByTag.put("layout/zenronia_recent_operators_list_fragment_0", R.layout.zenronia_recent_operators_list_fragment);
    layoutIdsByTag.put("layout/zenronia_reconnection_layout_0", R.layout.zenronia_reconnection_layout);
    layoutIdsByTag.put("layout/zenronia_translation_quality_fragment_0", R.layout.zenronia_translation_quality_fragment);
  }
}
