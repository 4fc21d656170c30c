package ru.gardetra.sbis.version_checker;

/**
 * Идентификаторы ресурсов модуля версионирования.
 */
public final class R {

    /**
     * Theme attribute ids. Declaration order does not follow value order: the comment color is one
     * below the title color. Like every field in this class, these are static but not final, so
     * readers get the current value at run time rather than a compiled-in constant.
     */
    public static final class attr {

        public static int versioningTheme = 2130971591;

        public static int versioning_lock_title_text_color = 2130971593;
        public static int versioning_lock_comment_text_color = 2130971592;

    }


    /**
     * View ids used by the binding classes' bind methods. When a lookup fails, the thrown message
     * carries the resource name of that id. Unlike the sibling classes, this one is capitalised.
     */
    public static final class id {

        public static int versioning_movable_content_view_container_id = 2131363714;

        public static int versioning_version_movable_panel = 2131363727;

        public static int versioning_stub_presenter_loader_id = 2131363718;

        public static int versioning_version_layout = 2131363726;

        public static int versioning_version_stub_view = 2131363729;

        public static int versioning_sbis_toolbar = 2131363716;

        public static int versioning_settings_fragment_container = 2131363717;

        public static int versioning_version_number = 2131363728;

        public static int versioning_update_mandatory = 2131363719;

        public static int versioning_update_mandatory_mark = 2131363720;

        public static int versioning_update_recommended = 2131363721;

        public static int versioning_update_recommended_mark = 2131363722;

        public static int versioning_version_btn_accept = 2131363724;

        public static int versioning_version_btn_postpone = 2131363725;

        public static int versioning_required_update_content = 2131363715;

        public static int versioning_update_type_title = 2131363723;

        public static int versioning_activity_content = 2131363713;
    }

    /**
     * Layout ids passed to the binding classes' inflate methods. The values are consecutive from
     * the activity layout to the debug settings layout, in name order.
     */
    public static final class layout {

        public static int versioning_activity_required_update = 2131558845;

        public static int versioning_fragment_recommended_update = 2131558847;

        public static int versioning_fragment_recommended_update_content = 2131558848;

        public static int versioning_fragment_required_update = 2131558849;

        public static int versioning_fragment_host_settings = 2131558846;

        public static int versioning_fragment_settings_version_update_debug = 2131558850;
    }

    public static final class anim {

        public static int versioning_fade_in_animation = 2130772044;

    }

    /**
     * Style ids. Their values run in name order, from the contrast button style up to the update
     * theme.
     */
    public static final class style {

        public static int VersioningSettingsUpdateText = 2132084010;

        public static int VersioningSettingsUpdateOptionTitle = 2132084009;

        public static int VersioningSettingsUpdateOptionMark = 2132084008;

        public static int VersioningUpdateTheme = 2132084011;

        public static int VersioningContrastSabyClientsButton = 2132084007;
    }

    /** Набор строковых констант. */
    public static final class string {

        /**
         * String ids. The values are consecutive and follow name order, not the declaration order
         * below.
         */
        public static int versioning_new_version_is_available_msg = 2132019388;

        public static int versioning_settings_app_version = 2132019390;

        public static int versioning_accept_update = 2132019386;

        public static int versioning_postpone_update = 2132019389;

        public static int versioning_settings_update_mandatory = 2132019392;

        public static int versioning_settings_update_recommended = 2132019393;

        public static int versioning_settings_label = 2132019391;

        public static int versioning_submodule_version_is_critical_title = 2132019395;

        public static int versioning_update_required_details = 2132019398;

        public static int versioning_update_required_title = 2132019399;

        public static int versioning_update_optional_title = 2132019397;

        public static int versioning_update_optional_detail = 2132019396;

        public static int versioning_settings_update_type = 2132019394;

    }

    /**
     * Dimension ids. The three values are consecutive in declaration order.
     */
    public static final class dimen {

        public static int versioning_required_max_width = 2131166872;

        public static int versioning_update_button_width = 2131166873;

        public static int versioning_update_type_title_height = 2131166874;

    }

    /** Графические ресурсы. */
    public static final class drawable {

        public static int versioning_update_drawable = 2131231343;
    }
}
