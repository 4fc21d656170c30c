package ru.gardetra.sbis.login;

import java.util.HashMap;

/**
 * Maps layout tags to layout resource ids.
 */
public abstract class InnerLayoutIdLookup {

    /**
     * Raw HashMap from tag string to boxed layout id, so callers must cast what get returns.
     * Capacity 13 rounds up to 16 with a resize threshold of 12, so the 13th put grows the table
     * to 32. get returns null for an unknown tag, and unboxing that into int throws
     * NullPointerException.
     */
    public static final HashMap sKeys = new HashMap(13);

    static {
        // Keys are "<resource folder>/<layout name>_0". The layout-sw600dp entries map to the same
        // id as their default layouts, because Android serves both folders under one resource id.
        sKeys.put("layout/auth_biometry_setup_fields_0", R.layout.auth_biometry_setup_fields);
        sKeys.put("layout/auth_biometry_setup_fragment_0", R.layout.auth_biometry_setup_fragment);
        sKeys.put("layout-sw600dp/auth_biometry_setup_fragment_0", R.layout.auth_biometry_setup_fragment);
        sKeys.put("layout/auth_blocked_app_item_0", R.layout.auth_blocked_app_item);
        sKeys.put("layout-sw600dp/auth_organization_item_0", R.layout.auth_organization_item);
        sKeys.put("layout/auth_organization_item_0", R.layout.auth_organization_item);
        sKeys.put("layout/auth_redesign_fragment_host_0", R.layout.auth_redesign_fragment_host);
        sKeys.put("layout/auth_reg_type_item_0", R.layout.auth_reg_type_item);
        sKeys.put("layout/auth_reg_type_title_0", R.layout.auth_reg_type_title);
        sKeys.put("layout/auth_sso_item_0", R.layout.auth_sso_item);
        sKeys.put("layout/auth_sso_panel_content_0", R.layout.auth_sso_panel_content);
        sKeys.put("layout/auth_sso_panel_content_reg_0", R.layout.auth_sso_panel_content_reg);
        sKeys.put("layout/auth_toolbar_settings_custom_view_0", R.layout.auth_toolbar_settings_custom_view);
    }
}
