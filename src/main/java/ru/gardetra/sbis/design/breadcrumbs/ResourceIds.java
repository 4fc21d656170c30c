/*
 * Holds the integer resource ids used by the breadcrumb, folder path and current folder views:
 * view ids, dimensions, layouts, styles, attributes, and styleable arrays whose index constants
 * give each attribute's position. The fields are static but not final, so they are read at run
 * time rather than inlined as constants, and styleable copies the attr values when it is
 * initialised.
 */
package ru.gardetra.sbis.design.breadcrumbs;

/**
 * Идентификаторы ресурсов модуля.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ResourceIds {

    /**
     * Идентификаторы основных ресурсов модуля BreadCrumbsView.
     */
    public static final class Ids {

        /**
         * Icon view ids; the ten ids in this class are consecutive and ascend in alphabetical
         * order of name, from breadcrumbs_back_icon to breadcrumbs_title2.
         */
        public static int breadcrumbs_home_icon = 2131362279;
        public static int breadcrumbs_back_icon = 2131362274;

        public static int breadcrumbs_textListCrumbs = 2131362280;
        public static int breadcrumbs_crumbs = 2131362275;
        /**
         * divider, divider1 and divider2 are three separate ids, declared here out of numeric
         * order.
         */
        public static int breadcrumbs_divider1 = 2131362277;
        public static int breadcrumbs_title = 2131362281;
        public static int breadcrumbs_divider2 = 2131362278;
        public static int breadcrumbs_title1 = 2131362282;
        public static int breadcrumbs_title2 = 2131362283;
        public static int breadcrumbs_divider = 2131362276;
    }

    /**
     * Идентификаторы размеров модуля BreadCrumbsView.
     */
    public static final class dimen {
        /**
         * Dimension ids, grouped by name prefix into bread crumbs, current folder view and folder
         * path view entries.
         */
        public static int bread_crumbs_horizontal_margin = 2131165346;
        public static int bread_crumbs_view_arrow_icon_padding_horizontal = 2131165347;
        public static int bread_crumbs_view_home_icon_margin_end = 2131165348;
        public static int bread_crumbs_view_preview_padding_horizontal = 2131165349;
        public static int current_folder_view_blue_arrow_padding_end = 2131165412;
        public static int current_folder_view_blue_arrow_padding_start = 2131165413;
        public static int current_folder_view_ginger_arrow_height = 2131165414;
        public static int current_folder_view_ginger_arrow_margin_end = 2131165415;
        public static int current_folder_view_ginger_arrow_width = 2131165416;
        public static int current_folder_view_title_font_size = 2131165417;
        public static int current_folder_view_title_margin_end = 2131165418;
        public static int folder_path_view_breadcrumbs_padding_end = 2131165667;
        public static int folder_path_view_breadcrumbs_padding_start = 2131165668;
        /**
         * Two end margins for the current folder, one named for when breadcrumbs are shown and one
         * for when they are not; this class only stores both ids.
         */
        public static int folder_path_view_current_folder_margin_end_with_breadcrumbs = 2131165669;
        public static int folder_path_view_current_folder_margin_end_without_breadcrumbs = 2131165670;
    }

    /**
     * Идентификаторы разметок модуля BreadCrumbsView.
     */
    public static final class layout {
        /**
         * Layout ids, ascending in alphabetical order of name.
         */
        public static int breadcrumbs_current_folder_view = 2131558543;
        public static int breadcrumbs_text_list_crumbs = 2131558544;
        public static int breadcrumbs_view = 2131558545;
    }

    /**
     * Идентификаторы стилей и тем модуля BreadCrumbsView.
     */
    @SuppressWarnings("JavadocReference")
    public static final class style {

        /**
         * Style ids are listed in no numeric order, so look one up by name rather than by
         * position.
         */
        public static int AdditionalCurrentFolderViewTheme = 2132082691;
        public static int DefaultCurrentFolderViewTheme = 2132083107;
        public static int BreadCrumbsViewText = 2132083045;
        public static int BreadCrumbsViewHomeIcon = 2132083044;
        public static int CurrentFolderViewTitle = 2132083096;
        public static int CurrentFolderViewTitleBlue = 2132083097;
        public static int BreadCrumbsViewDefaultTheme = 2132083043;
        public static int CurrentFolderViewBackIconGinger = 2132083093;
        public static int CurrentFolderViewTitleGinger = 2132083098;
        public static int CurrentFolderViewBlueTitleTheme = 2132083095;
        public static int CurrentFolderViewBaseTheme = 2132083094;
        public static int BreadCrumbsViewArrowIcon = 2132083042;
        public static int DefaultCurrentFolderViewBackIconStyle = 2132083106;
        public static int CurrentFolderViewBackIconBlue = 2132083092;
        public static int DefaultCurrentFolderViewTitleStyle = 2132083108;

    }

    /**
     * Идентификаторы стилей и тем модуля BreadCrumbsView.
     */
    public static final class styleable {
        /**
         * The annotation applies to the BreadCrumbsView array field below it. The array holds attr
         * ids, and the index constants after it give positions into it; for example, index 0 pairs
         * with arrowIconStyle, whose attr id 2130968576 is the smallest of the four, so array
         * order follows ascending attr value.
         */
        @SuppressWarnings("JavadocReference")

        public static int[] BreadCrumbsView = { attr.BreadCrumbsView_arrowIconStyle,
            attr.BreadCrumbsView_homeIconStyle,
            attr.BreadCrumbsView_homeIconVisible,
            attr.BreadCrumbsView_textStyle
        };
        public static int BreadCrumbsView_BreadCrumbsView_arrowIconStyle = 0;
        public static int BreadCrumbsView_BreadCrumbsView_homeIconStyle = 1;
        public static int BreadCrumbsView_BreadCrumbsView_homeIconVisible = 2;
        public static int BreadCrumbsView_BreadCrumbsView_textStyle = 3;

        /**
         * Same pattern for FolderPathView: three attributes, indices 0 to 2, with attr ids
         * 2130968602 to 2130968604 in array order.
         */
        public static int[] FolderPathView = { attr.FolderPathView_homeIconCenteredVertically,
                attr.FolderPathView_homeIconVisible, attr.FolderPathView_title };
        public static int FolderPathView_FolderPathView_homeIconCenteredVertically = 0;
        public static int FolderPathView_FolderPathView_homeIconVisible = 1;
        public static int FolderPathView_FolderPathView_title = 2;

        /**
         * CurrentFolderView has six attributes; indices 0 to 5 follow the array, whose attr ids
         * run from 2130968588 to 2130968593.
         */
        public static int[] CurrentFolderView = { attr.CurrentFolderView_backgroundColor,
                attr.CurrentFolderView_dividerColor, attr.CurrentFolderView_iconStyle,
                attr.CurrentFolderView_showDivider, attr.CurrentFolderView_title, attr.CurrentFolderView_titleStyle };
        public static int CurrentFolderView_CurrentFolderView_backgroundColor = 0;
        public static int CurrentFolderView_CurrentFolderView_dividerColor = 1;
        public static int CurrentFolderView_CurrentFolderView_iconStyle = 2;
        public static int CurrentFolderView_CurrentFolderView_showDivider = 3;
        public static int CurrentFolderView_CurrentFolderView_title = 4;
        public static int CurrentFolderView_CurrentFolderView_titleStyle = 5;
    }

    /**
     * Идентификаторы атрибутов модуля BreadCrumbsView.
     */
    @SuppressWarnings("JavadocReference")
    public static final class attr {

        /**
         * Attribute ids, copied into the styleable arrays when styleable is initialised; changing
         * a value here afterwards does not change those arrays.
         */
        public static int BreadCrumbsView_homeIconStyle = 2130968577;
        public static int BreadCrumbsView_homeIconVisible = 2130968578;
        public static int BreadCrumbsView_arrowIconStyle = 2130968576;
        public static int BreadCrumbsView_textStyle = 2130968579;
        public static int CurrentFolderView_backgroundColor = 2130968588;
        public static int CurrentFolderView_dividerColor = 2130968589;
        public static int CurrentFolderView_iconStyle = 2130968590;
        public static int CurrentFolderView_showDivider = 2130968591;
        public static int CurrentFolderView_title = 2130968592;
        public static int CurrentFolderView_titleStyle = 2130968593;
        public static int FolderPathView_homeIconCenteredVertically = 2130968602;
        public static int FolderPathView_homeIconVisible = 2130968603;
        public static int FolderPathView_title = 2130968604;

        /**
         * Theme attributes that appear in no styleable array in this class.
         */
        public static int currentFolderViewTheme = 2130969529;
        public static int breadCrumbsViewTheme = 2130969245;
    }
}
