package ru.gardetra.sbis.design.design_menu;

/**
 * Integer resource ids that the binding classes pass to LayoutInflater and ViewBindings. Each
 * value must equal the id in the packaged resources, or inflation fails and bind reports a missing
 * view.
 */
public final class R {

    /**
     * One layout id per binding class, read by that class's inflate method.
     */
    public static final class layout {
        public static int menu_custom_item = 2131558662;
        public static int menu_in_container = 2131558663;
        public static int menu_in_panel = 2131558664;
        public static int menu_text_divider = 2131558665;
        public static int quick_action_menu = 2131558743;
        public static int quick_action_menu_item = 2131558744;
    }

    /**
     * Dimension ids kept alongside the layout ids; none are read by the binding classes.
     */
    public static final class dimen {
        public static int menu_anchor_margin = 2131166204;
        public static int menu_comment_top_margin = 2131166205;
        public static int menu_divider_height = 2131166206;
        public static int menu_divider_margin_bottom = 2131166207;
        public static int menu_divider_margin_top = 2131166208;
        public static int menu_divider_text_large_margin_start = 2131166209;
        public static int menu_divider_text_small_margin_end = 2131166210;
        public static int menu_horizontal_margin = 2131166211;
        public static int menu_icon_margin_start = 2131166212;
        public static int menu_max_width = 2131166213;
        public static int menu_width = 2131166214;
        public static int quick_action_menu_width = 2131166530;
    }

    public static final class drawable {
        public static int menu_background = 2131231183;
    }

    /**
     * Style ids; the binding classes do not read these.
     */
    public static final class style {
        public static int ContainerTheme = 2132083083;
        public static int MenuDividerText = 2132083205;
        public static int MenuMainTitle = 2132083206;
        public static int SbisMenu = 2132083446;
        public static int SbisMenuPanel = 2132083447;
    }

    /**
     * Ids of views inside the inflated layouts. menu_accept_button, menu_footer_container and
     * menu_recycler are looked up by both the container and panel bindings, so changing one
     * affects both.
     */
    public static final class id {
        public static int menu_accept_button = 2131362809;
        public static int menu_divider_line_left = 2131362810;
        public static int menu_divider_line_right = 2131362811;
        public static int menu_divider_text = 2131362812;
        public static int menu_footer_container = 2131362813;
        public static int menu_header_back_button = 2131362814;
        public static int menu_header_container = 2131362815;
        public static int menu_header_title = 2131362816;
        public static int menu_item_checkbox = 2131362817;
        public static int menu_item_comment = 2131362818;
        public static int menu_item_icon = 2131362819;
        public static int menu_item_icon_sub_menu_arrow = 2131362820;
        public static int menu_item_marker = 2131362821;
        public static int menu_item_root = 2131362822;
        public static int menu_item_title = 2131362823;
        public static int menu_list_container = 2131362824;
        public static int menu_recycler = 2131362825;
        public static int menu_title = 2131362826;
        public static int menu_title_container = 2131362827;
        public static int menu_title_image = 2131362828;
        public static int quick_action_menu_container = 2131363030;
        public static int quick_action_menu_icon = 2131363031;
        public static int quick_action_menu_recycler = 2131363032;
        public static int quick_action_menu_root = 2131363033;
        public static int quick_action_menu_title = 2131363034;
    }
}
