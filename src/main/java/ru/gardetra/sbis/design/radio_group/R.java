package ru.gardetra.sbis.design.radio_group;

/**
 * Class which contains link to resources in this package
 */
public final class R {

    public static final class attr {
        public static int sbisRadioGroupTheme = 0x7f04321d;
    }

    public static final class id {
        public static int radio_group_layout_view_id = 0x7f0a3209;
        public static int radio_group_item_view_id = 0x7f0a320a;
    }

    public static final class style {
        public static int SbisRadioGroupDefaultTheme = 0x7f15320c;
    }
}
