package ru.gardetra.sbis.design.stubview;

/**
 * Resource ids for the stub view code, grouped by resource type in nested classes. The fields are
 * not final, so code that uses them reads each value at run time instead of having a constant
 * built into it.
 */
public final class R {
    /**
     * Attribute ids. The two DataLoadingErrorStubView values and the six StubView values are
     * repeated as literals in the styleable arrays below, so changing a value here means changing
     * it there too.
     */
    public static final class attr {
        public static int DataLoadingErrorStubView_iconStyle = 2130968594;

        public static int DataLoadingErrorStubView_messageStyle = 2130968595;

        public static int StubViewHint_text = 2130968899;

        public static int StubView_backgroundColor = 2130968900;

        public static int StubView_commentTextSize = 2130968901;

        public static int StubView_detailsColor = 2130968902;

        public static int StubView_detailsLinkColor = 2130968903;

        public static int StubView_messageColor = 2130968904;

        public static int StubView_mode = 2130968905;

        /**
         * Unlike the attributes above, these two are not listed in any styleable array below.
         */
        public static int dataLoadingErrorStubViewTheme = 2130969562;

        public static int stubViewTheme = 2130971291;
    }

    public static final class color {
        public static int stub_view_details_color_presto = 2131100871;

        public static int stub_view_message_color_presto = 2131100872;
    }

    /**
     * Dimension ids. stub_view_icon_max_size and stub_view_icon_size_max are separate resources
     * with different ids, as are the min and default sizes.
     */
    public static final class dimen {
        public static int stub_view_hint_default_view_width = 2131166743;

        public static int stub_view_icon_bottom_margin = 2131166744;

        public static int stub_view_icon_bottom_padding = 2131166745;

        public static int stub_view_icon_default_size = 2131166746;

        public static int stub_view_icon_max_size = 2131166747;

        public static int stub_view_icon_right_padding = 2131166748;

        public static int stub_view_icon_size_max = 2131166749;

        public static int stub_view_icon_size_min = 2131166750;

        public static int stub_view_message_bottom_padding = 2131166751;

        public static int stub_view_min_height_landscape = 2131166752;

        public static int stub_view_min_height_portrait = 2131166753;

        public static int stub_view_no_icon_padding = 2131166754;

        public static int stub_view_outer_margin = 2131166755;

        public static int stub_view_padding = 2131166756;

        public static int stub_view_title_bottom_margin = 2131166757;

        public static int stub_view_with_icon_padding = 2131166758;
    }

    public static final class drawable {
        public static int stub_view_hint_arrow = 2131231321;
    }

    /**
     * View ids. The four design_stubview_* ids are the views StubViewBinding.bind requires.
     */
    public static final class ResourceIds {
        public static int base = 2131362204;

        public static int block = 2131362253;

        public static int dens = 2131362439;

        public static int design_stubview_details = 2131362495;

        public static int design_stubview_image_icon = 2131362496;

        public static int design_stubview_message = 2131362497;

        public static int design_stubview_view_icon = 2131362498;

        public static int large = 2131362690;

        public static int normal = 2131362919;

        public static int stub_view_container = 2131363493;
    }

    public static final class integer {
        public static int stub_view_hint_max_lines = 2131427424;

        public static int stub_view_hint_min_lines = 2131427425;
    }

    public static final class layout {
        public static int stub_view = 2131558818;
    }

    /**
     * Raw resource ids. Most share a name stem with a design_stub_view_*_message string below, for
     * example no_files and design_stub_view_no_files_message.
     */
    public static final class raw {
        public static int all_done = 2131951616;

        public static int auth_social = 2131951618;

        public static int empty = 2131951620;

        public static int empty_list = 2131951621;

        public static int error = 2131951622;

        public static int etc = 2131951623;

        public static int no_contacts = 2131952112;

        public static int no_data = 2131952113;

        public static int no_events = 2131952114;

        public static int no_files = 2131952115;

        public static int no_geodata = 2131952116;

        public static int no_messages = 2131952117;

        public static int no_news = 2131952118;

        public static int no_notifications = 2131952119;

        public static int no_ready_meals = 2131952120;

        public static int no_reservation = 2131952121;

        public static int no_salary_data = 2131952122;

        public static int no_tasks = 2131952123;

        public static int not_found = 2131952124;

        public static int restart_app = 2131952125;

        public static int scanning = 2131952129;

        public static int technical_support_chats = 2131952131;

        public static int touc_id = 2131952133;
    }

    /**
     * Each *_message string may have a matching *_details string. Some details also have
     * *_clickable variants, and no_events has two of them, numbered _1 and _2.
     */
    public static final class string {
        public static int design_stub_view_all_done_message = 2132018719;

        public static int design_stub_view_auth_social_message = 2132018720;

        public static int design_stub_view_data_loading_error_message = 2132018721;

        public static int design_stub_view_empty_list_message = 2132018722;

        public static int design_stub_view_empty_message = 2132018723;

        public static int design_stub_view_no_cameras_results_message = 2132018724;

        public static int design_stub_view_no_connection_details = 2132018725;

        public static int design_stub_view_no_connection_details_clickable = 2132018726;

        public static int design_stub_view_no_connection_message = 2132018727;

        public static int design_stub_view_no_contacts_details = 2132018728;

        public static int design_stub_view_no_contacts_message = 2132018729;

        public static int design_stub_view_no_data_message = 2132018730;

        public static int design_stub_view_no_employees_message = 2132018731;

        public static int design_stub_view_no_events_details = 2132018732;

        public static int design_stub_view_no_events_details_clickable_1 = 2132018733;

        public static int design_stub_view_no_events_details_clickable_2 = 2132018734;

        public static int design_stub_view_no_events_message = 2132018735;

        public static int design_stub_view_no_files_details = 2132018736;

        public static int design_stub_view_no_files_message = 2132018737;

        public static int design_stub_view_no_filter_results_details = 2132018738;

        public static int design_stub_view_no_filter_results_message = 2132018739;

        public static int design_stub_view_no_geodata_message = 2132018740;

        public static int design_stub_view_no_messages_details = 2132018741;

        public static int design_stub_view_no_messages_message = 2132018742;

        public static int design_stub_view_no_news_details = 2132018743;

        public static int design_stub_view_no_news_message = 2132018744;

        public static int design_stub_view_no_notifications_details = 2132018745;

        public static int design_stub_view_no_notifications_message = 2132018746;

        public static int design_stub_view_no_permissions_message = 2132018747;

        public static int design_stub_view_no_ready_meals_message = 2132018748;

        public static int design_stub_view_no_reservation_message = 2132018749;

        public static int design_stub_view_no_salary_data_details = 2132018750;

        public static int design_stub_view_no_salary_data_message = 2132018751;

        public static int design_stub_view_no_search_results_details = 2132018752;

        public static int design_stub_view_no_search_results_message = 2132018753;

        public static int design_stub_view_no_tasks_details = 2132018754;

        public static int design_stub_view_no_tasks_message = 2132018755;

        public static int design_stub_view_page_not_found_details = 2132018756;

        public static int design_stub_view_page_not_found_message = 2132018757;

        public static int design_stub_view_restart_app_message = 2132018758;

        public static int design_stub_view_sbis_error_details = 2132018759;

        public static int design_stub_view_sbis_error_details_clickable = 2132018760;

        public static int design_stub_view_sbis_error_message = 2132018761;

        public static int design_stub_view_scanning_message = 2132018762;

        public static int design_stub_view_service_unavailable_details = 2132018763;

        public static int design_stub_view_service_unavailable_message = 2132018764;

        public static int design_stub_view_split_view_container_details = 2132018765;

        public static int design_stub_view_technical_support_chats_message = 2132018766;

        public static int design_stub_view_touch_id_message = 2132018767;

        /**
         * This stub_view_* group is separate from the design_stub_view_* strings above. It uses
         * title and description names, with numbered and static description variants.
         */
        public static int stub_view_error_description_1 = 2132019337;

        public static int stub_view_error_description_2 = 2132019338;

        public static int stub_view_error_description_3 = 2132019339;

        public static int stub_view_error_description_static = 2132019340;

        public static int stub_view_no_connection_description_1 = 2132019341;

        public static int stub_view_no_connection_description_2 = 2132019342;

        public static int stub_view_no_connection_description_static = 2132019343;

        public static int stub_view_no_connection_title = 2132019344;

        public static int stub_view_no_filter_description = 2132019345;

        public static int stub_view_no_messages_description = 2132019346;

        public static int stub_view_no_messages_title = 2132019347;

        public static int stub_view_no_page_description = 2132019348;

        public static int stub_view_no_page_title = 2132019349;

        public static int stub_view_not_found_description = 2132019350;

        public static int stub_view_not_found_title = 2132019351;
    }

    public static final class style {
        public static int DataLoadingErrorContentIcon = 2132083102;

        public static int DataLoadingErrorContentMessage = 2132083103;

        public static int DataLoadingErrorStubViewDefaultStyle = 2132083104;

        public static int StubViewDarkTheme = 2132083617;

        public static int StubViewDefaultTheme = 2132083618;

        public static int StubViewText = 2132083619;

        public static int StubViewText_Description = 2132083620;

        public static int StubViewText_Title = 2132083621;
    }

    /**
     * Each index constant is the position of its attribute in the array with the same prefix.
     * Reordering an array means renumbering every index that points into it.
     */
    public static final class styleable {
        public static int DataLoadingErrorStubView_DataLoadingErrorStubView_iconStyle = 0;

        public static int DataLoadingErrorStubView_DataLoadingErrorStubView_messageStyle = 1;

        /**
         * These are the values of attr.DataLoadingErrorStubView_iconStyle and
         * attr.DataLoadingErrorStubView_messageStyle, at indexes 0 and 1.
         */
        public static int[] DataLoadingErrorStubView = new int[]{
                2130968594,
                2130968595
        };

        public static int StubViewHint_StubViewHint_text = 0;

        /**
         * There is one element, so StubViewHint_StubViewHint_text is 0 and the element equals
         * attr.StubViewHint_text.
         */
        public static int[] StubViewHint = new int[]{
                2130968899
        };

        public static int StubView_StubView_backgroundColor = 3;

        public static int StubView_StubView_commentTextSize = 4;

        public static int StubView_StubView_detailsColor = 5;

        public static int StubView_StubView_detailsLinkColor = 6;

        public static int StubView_StubView_messageColor = 7;

        public static int StubView_StubView_mode = 8;

        public static int StubView_android_description = 1;

        public static int StubView_android_icon = 0;

        public static int StubView_android_title = 2;

        /**
         * The three platform attributes come first (icon 0, description 1, title 2). The package's
         * own attributes fill indexes 3 to 8 in the order backgroundColor, commentTextSize,
         * detailsColor, detailsLinkColor, messageColor, mode. For example, StubView_StubView_mode
         * = 8 points at the last entry, the attr.StubView_mode value.
         */
        public static int[] StubView = new int[]{
                android.R.attr.icon,
                android.R.attr.description,
                android.R.attr.title,
                2130968900,
                2130968901,
                2130968902,
                2130968903,
                2130968904,
                2130968905
        };
    }
}
