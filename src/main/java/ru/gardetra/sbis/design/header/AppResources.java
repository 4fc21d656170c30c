/*
 * Holds int constants grouped by resource kind for the header widget: the layout and the child
 * view ids feed HeaderViewBinding, which inflates the layout and looks up each child by these ids.
 * The style, attr and styleable groups pair attribute ids with their index positions.
 */
package ru.gardetra.sbis.design.header;

/**
 * Ресурсы АПП
 *
 */
public final class AppResources {

    public static final class layout {
        public static int header_view = 2131558614;
    }

    /**
     * Ids of the header layout's child views. HeaderViewBinding.bind needs every one of them
     * present, and if one is absent it names that view in its error through its resource name.
     */
    public static final class ResourceIds {
        public static int close_button = 2131362337;
        public static int confirm_button_container = 2131362352;
        public static int confirm_icon_button = 2131362353;
        public static int confirm_text_button = 2131362354;
        public static int header_title = 2131362628;
        public static int header_tabs = 2131362627;
        public static int header_content_container = 2131362625;
        public static int view_divider = 2131363734;

        public static int left_custom_content_container = 2131362699;
        public static int right_custom_content_container = 2131363079;
    }

    public static final class drawable {
        public static int header_toolbar_tab_title_selector = 2131231029;
        public static int header_toolbar_tab_indicator_selector = 2131231028;
    }

    public static final class style {
        public static int SbisHeader = 2132083421;
        public static int ContainerHeaderTabStile = 2132083080;
        public static int ContainerHeaderIndicator = 2132083079;
        public static int HeaderTitle = 2132083156;
        public static int HeaderTabLayoutStyle = 2132083155;
    }

    public static final class attr {
        public static int SbisHeaderTitle_buttonOffset = 2130968761;
        public static int SbisHeaderTitle_height = 2130968762;
        public static int SbisHeaderTitle_theme = 2130968763;
        public static int sbisHeaderViewTheme = 2130971070;
    }

    /**
     * Each index constant is the position of its attribute in the SbisHeader array; for example
     * SbisHeader_SbisHeaderTitle_height = 1 selects attr.SbisHeaderTitle_height, so reordering the
     * array means renumbering these.
     */
    public static final class styleable {
        public static int SbisHeader_SbisHeaderTitle_buttonOffset = 0;
        public static int SbisHeader_SbisHeaderTitle_height = 1;
        public static int SbisHeader_SbisHeaderTitle_theme = 2;

        public static int[] SbisHeader = {
                attr.SbisHeaderTitle_buttonOffset,
                attr.SbisHeaderTitle_height,
                attr.SbisHeaderTitle_theme
        };
    }
}
