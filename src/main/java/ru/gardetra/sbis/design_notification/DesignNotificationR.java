/*
 * Holds named int values for popup notifications and snackbars, grouped by kind into nested
 * classes, so other code can refer to each value by name instead of by number. The styleable group
 * links the attr values to index positions through one array, and those two parts must stay in
 * step.
 */
package ru.gardetra.sbis.design_notification;

public final class DesignNotificationR {

    public static final class attr {
        /**
         * Every field in this class and its sibling classes is static but not final. They are
         * therefore not compile-time constants: they are read at run time and cannot serve as
         * switch case labels.
         */
        public static int sbisPopupNotificationBackground = 2130971086;
        public static int sbisPopupNotificationCloseIconAlpha = 2130971087;
        public static int sbisPopupNotificationCloseIconColor = 2130971088;
        public static int sbisPopupNotificationDividerColor = 2130971089;
        /**
         * The five Theme entries in attr have no index in styleable and are not in its array.
         */
        public static int sbisPopupNotificationErrorTheme = 2130971090;
        public static int sbisPopupNotificationIconColor = 2130971091;
        public static int sbisPopupNotificationInfoTheme = 2130971092;
        public static int sbisPopupNotificationNotificationTheme = 2130971093;
        public static int sbisPopupNotificationSuccessTheme = 2130971094;
        public static int sbisPopupNotificationTextColor = 2130971095;
        public static int sbisPopupNotificationWarningTheme = 2130971096;
    }

    public static final class color {
        public static int design_notification_snackbar_action_color = 2131099865;
        public static int design_notification_snackbar_background_color = 2131099866;
        public static int design_notification_snackbar_background_color_failure = 2131099867;
        public static int design_notification_snackbar_background_color_success = 2131099868;
    }

    public static final class dimen {
        public static int design_notification_floating_snackbar_corner_radius = 2131165486;
        public static int design_notification_floating_snackbar_height = 2131165487;
        public static int design_notification_floating_snackbar_margin_bottom = 2131165488;
        public static int design_notification_floating_snackbar_margin_horizontal = 2131165489;
        public static int design_notification_floating_snackbar_padding_horizontal = 2131165490;
        public static int design_notification_icon_margin_horizontal = 2131165491;
        public static int design_notification_icon_view_width = 2131165492;
        public static int design_notification_snackbar_action_size = 2131165493;
        public static int design_notification_snackbar_date_top_padding = 2131165494;
        public static int design_notification_snackbar_header_horizontal_padding = 2131165495;
        public static int design_notification_snackbar_image_top_padding = 2131165496;
        public static int design_notification_snackbar_name_text_size = 2131165497;
        public static int design_notification_snackbar_small_text_size = 2131165498;
        public static int design_notification_snackbar_text_size = 2131165499;
    }

    public static final class drawable {
        public static int design_notification_rounded_corners_snackbar_bg = 2131230986;
    }

    /**
     * Unlike its siblings, this class is capitalised, so references read DesignNotificationR.Id
     * followed by the name.
     */
    public static final class Id {
        public static int design_notification__content_container = 2131362478;
        public static int design_notification_close_button = 2131362479;
        public static int design_notification_dismiss = 2131362480;
        public static int design_notification_divider = 2131362481;
        public static int design_notification_icon = 2131362482;
        public static int design_notification_info_view = 2131362483;
        public static int design_notification_popup_view_tag = 2131362484;
        public static int design_notification_snackbar_icon_view = 2131362485;
        public static int design_notification_snackbar_text_view = 2131362486;
    }

    public static final class layout {
        public static int design_notification_sbis_info_view = 2131558598;
        public static int design_notification_snackbar_info_panel = 2131558599;
    }

    public static final class style {
        /**
         * These style values are separate from the attr entries with the same stem:
         * style.SbisPopupNotificationErrorTheme and attr.sbisPopupNotificationErrorTheme hold
         * different numbers.
         */
        public static int SbisPopupNotificationErrorTheme = 2132083451;
        public static int SbisPopupNotificationInfoBaseTheme = 2132083452;
        public static int SbisPopupNotificationInfoTheme = 2132083453;
        public static int SbisPopupNotificationNotificationTheme = 2132083454;
        public static int SbisPopupNotificationSuccessTheme = 2132083455;
        public static int SbisPopupNotificationWarningTheme = 2132083456;
    }

    /**
     * The indexes and the array are assigned in the static initializer, not at their declarations,
     * so they hold zero and null only until styleable is first initialized.
     */
    public static final class styleable {
        /**
         * Each index equals the position of the matching attr value in SbisPopupNotification. For
         * example, TextColor is 5, and element 5 is 2130971095, which equals
         * attr.sbisPopupNotificationTextColor.
         */
        public static int SbisPopupNotification_sbisPopupNotificationBackground;
        public static int SbisPopupNotification_sbisPopupNotificationCloseIconAlpha;
        public static int SbisPopupNotification_sbisPopupNotificationCloseIconColor;
        public static int SbisPopupNotification_sbisPopupNotificationDividerColor;
        public static int SbisPopupNotification_sbisPopupNotificationIconColor;
        public static int SbisPopupNotification_sbisPopupNotificationTextColor;

        /**
         * When this array is passed to obtainStyledAttributes, the returned TypedArray is indexed
         * by position. A lookup with SbisPopupNotification_sbisPopupNotificationIconColor (4)
         * therefore reads the attribute whose value sits at element 4.
         */
        public static int[] SbisPopupNotification;

        static {
            SbisPopupNotification_sbisPopupNotificationBackground = 0;
            SbisPopupNotification_sbisPopupNotificationCloseIconAlpha = 1;
            SbisPopupNotification_sbisPopupNotificationCloseIconColor = 2;
            SbisPopupNotification_sbisPopupNotificationDividerColor = 3;
            SbisPopupNotification_sbisPopupNotificationIconColor = 4;
            SbisPopupNotification_sbisPopupNotificationTextColor = 5;
            // The elements repeat the attr values as literals rather than referring to the attr
            // fields. Changing an attr value means changing it here too, and adding an attribute
            // means placing its value here and giving it an index equal to its position.
            SbisPopupNotification = new int[]{
                    2130971086,
                    2130971087,
                    2130971088,
                    2130971089,
                    2130971091,
                    2130971095,
            };
        }
    }
}
