package ru.gardetra.sbis.common_views;

/**
 * Resource identifiers of the module.
 */
public final class R {

    /**
     * Attribute ids. The values are repeated inside the styleable arrays below and must stay equal
     * to them.
     */
    public static final class attr {
        public static int CommonViewsDateDividerView_background = 2130968584;
        public static int CommonViewsDateDividerView_textColor = 2130968585;
        public static int CommonViewsDateDividerView_textSize = 2130968586;
        public static int DocumentIconView_extension = 2130968599;
        public static int DocumentIconView_iconColor = 2130968600;
        public static int DocumentIconView_iconSize = 2130968601;
        public static int NotificationHeaderView_headerText = 2130968635;
        public static int NotificationHeaderView_iconColor = 2130968636;
        public static int NotificationHeaderView_iconText = 2130968637;
        public static int NotificationHeaderView_iconType = 2130968638;
        public static int NotificationHeaderView_iconUrl = 2130968639;

        /**
         * Флаг позитивности мотивации.
         */
        public static int positive = 2130970915;

        public static int wrap_horizontally = 2130971640;
        public static int wrap_vertically = 2130971641;
    }

    public static final class dimen {
        /**
         * Смещение даты в заголовке.
         */
        public static int common_views_date_header_day_padding_right = 2131165365;

        /**
         * Дополнительный отступ хэдера с декорированной датой.
         */
        public static int common_views_date_header_additional_padding = 2131165364;

        /**
         * Размер топдивайдера.
         */
        public static int common_views_top_divider_height = 2131165370;

        public static int common_views_sbis_title_view_title_text_size_large = 2131165367;
        public static int common_views_sbis_title_view_title_text_size_medium = 2131165368;
        public static int common_views_sbis_title_view_title_text_size_small = 2131165369;
        public static int common_views_sbis_title_view_subtitle_text_size_large = 2131165366;
    }

    public static final class color {
        public static int common_views_motivation_icon_color = 2131099813;
    }

    public static final class string {
        public static int common_views_document_preview_offline_error_pre_clickable_text = 2132017766;
        public static int common_views_document_preview_offline_error_clickable_text = 2132017765;
        public static int common_views_document_preview_load_error = 2132017764;
        public static int common_reporting_encrypted_message = 2132017739;
    }

    public static final class style {

        public static int common_views_TopDividerStyle = 2132084406;

        public static int common_views_NotificationCardHeaderViewStyle = 2132084402;

        /**
         * Style for common_views_NotificationHeaderView icon
         */
        public static int common_views_NotificationHeaderViewIconStyle = 2132084403;

        /**
         * Style for common_views_NotificationHeaderView iconType image style
         */
        public static int common_views_NotificationHeaderViewIconStyle_ImageIcon = 2132084404;

        /**
         * Style for common_views_NotificationHeaderView iconType text style
         */
        public static int common_views_NotificationHeaderViewIconStyle_TextIcon = 2132084405;

        public static int common_views_DateDividerViewStyle = 2132084401;
    }

    /**
     * These are not final, so they cannot be used as case labels or annotation arguments.
     */
    public static final class layout{
        public static int sbis_title_superellipse_image_view = 2131558804;
        public static int common_views_sbis_title_person_collage_view = 2131558553;
        public static int view_notification_header = 2131558851;
        public static int view_notification_header_icon_image = 2131558852;
        public static int view_notification_header_icon_static_image = 2131558853;
        public static int view_notification_header_icon_text = 2131558854;
    }

    public static final class id {
        public static int static_image = 2131363488;
        public static int common_views_date_view = 2131362346;
        public static int common_views_header_text_view = 2131362347;
        public static int header_icon_view = 2131362626;
        public static int stub_icon = 2131363492;
        public static int none = 2131362918;
        public static int image = 2131362649;
        public static  int text = 2131363533;
    }

    /**
     * Each index field gives a position in the array named before it. Index fields without an
     * initializer default to 0. For example, wrap_horizontally is at index 0 and wrap_vertically
     * at index 1 of CommonViewsDateHeaderView. Reordering an array shifts every index that belongs
     * to it.
     */
    public static final class styleable {
        public static int[] CommonViewsDateDividerView = {
                2130968584, 2130968585, 2130968586
        };

        public static int[] CommonViewsDateHeaderView = {
                2130971640, 2130971641
        };

        /**
         * Defaults to 0, the position of 2130971640 in the array above.
         */
        public static int CommonViewsDateHeaderView_wrap_horizontally;

        public static int CommonViewsDateHeaderView_wrap_vertically = 1;

        public static int[] CommonViewsDocumentIconView = {
                2130968599, 2130968600, 2130968601
        };

        /**
         * Defaults to 0, the position of 2130968599.
         */
        public static int CommonViewsDocumentIconView_DocumentIconView_extension;

        public static int CommonViewsDocumentIconView_DocumentIconView_iconColor = 1;

        public static int CommonViewsDocumentIconView_DocumentIconView_iconSize = 2;

        public static int[] CommonViewsMotivationTopDivider = {
                2130970915
        };

        /**
         * Defaults to 0, the only position in the one-element array.
         */
        public static int CommonViewsMotivationTopDivider_positive;
        /**
         * Indices 0 to 4 follow the order headerText, iconColor, iconText, iconType, iconUrl.
         */
        public static int[] CommonViewsNotificationHeaderView = {
                2130968635, 2130968636, 2130968637, 2130968638, 2130968639
        };

        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_headerText;

        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconColor = 1;

        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconText = 2;

        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconType = 3;

        public static int CommonViewsNotificationHeaderView_NotificationHeaderView_iconUrl = 4;

        /**
         * Declared after the other index fields but belongs to CommonViewsDateDividerView. It
         * defaults to 0, the position of 2130968584.
         */
        public static int CommonViewsDateDividerView_CommonViewsDateDividerView_background;

        public static int CommonViewsDateDividerView_CommonViewsDateDividerView_textColor = 1;

        public static int CommonViewsDateDividerView_CommonViewsDateDividerView_textSize = 2;
    }
}
