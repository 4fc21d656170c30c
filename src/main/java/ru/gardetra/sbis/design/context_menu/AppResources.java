/*
 * Groups the context menu's integer identifiers into nested holder classes by kind: dimensions, a
 * drawable, layouts, styles and view identifiers. Each value is a public static int that is not
 * final, so it is not a compile-time constant. Callers read it at run time, it cannot be used as a
 * switch case label, and any code can reassign it.
 */
package ru.gardetra.sbis.design.context_menu;

public final class AppResources {

    /**
     * Holder classes are final and have only static fields. They act as namespaces and carry no
     * instance state.
     */
    public static final class dimen {

        public static int context_menu_width = 2131165402;
        public static int context_menu_anchor_margin = 2131165391;
        public static int context_menu_icon_margin_start = 2131165396;
        public static int context_menu_comment_top_margin = 2131165392;
        public static int context_menu_divider_height = 2131165393;
        public static int context_menu_horizontal_margin = 2131165394;

    }

    public static final class drawable {

        public static int context_menu_background = 2131230975;

    }

    public static final class layout {

        public static int context_menu = 2131558562;
        public static int context_menu_custom_item = 2131558563;
        public static int context_menu_divider = 2131558564;
        public static int context_menu_item = 2131558565;
        public static int context_menu_text = 2131558566;
        public static int context_menu_text_divider = 2131558567;
        public static int context_menu_title = 2131558568;

    }

    public static final class style {

        public static int ContextMenu = 2132083085;
        public static int ContextMenuDivider = 2132083086;
        public static int ContextMenuDividerText = 2132083087;
        public static int ContextMenuItemComment = 2132083088;
        public static int ContextMenuItemText = 2132083089;
        public static int ContextMenuTitle = 2132083090;

    }

    /**
     * Identifiers for views inside the menu layouts. Each field holds a distinct value, and the
     * fields are listed in descending order of value, from the title image down to the left
     * divider line.
     */
    public static final class ResourceIds {
        public static int context_menu_title_image = 2131362386;
        public static int context_menu_title_container = 2131362385;
        public static int context_menu_title = 2131362384;
        public static int context_menu_recycler = 2131362383;
        public static int context_menu_item_text = 2131362382;
        public static int context_menu_item_root = 2131362381;
        public static int context_menu_item_image_right = 2131362380;
        public static int context_menu_item_image_left = 2131362379;
        public static int context_menu_item_comment = 2131362378;
        public static int context_menu_item_checkbox = 2131362377;
        public static int context_menu_divider_text = 2131362376;
        public static int context_menu_divider_line_right = 2131362375;
        public static int context_menu_divider_line_left = 2131362374;
    }
}
