/*
 * Holds integer resource identifiers for a switch view's eight thumb and track colour attributes,
 * its theme attribute and one style, grouped into nested holder classes. The styleable array
 * repeats the eight attribute values, and the styleable index constants give each value's position
 * in that array, so code that reads styled attributes can find a colour by index.
 */
package ru.gardetra.sbis.sbis_switch;

public final class SbisSwitchResources {

    public SbisSwitchResources() { }

    public static final class attr {

        public static int SbisSwitchView_thumbCheckedColor = 0x7f040118;

        public static int SbisSwitchView_thumbDisabledCheckedColor = 0x7f040119;

        public static int SbisSwitchView_thumbDisabledUncheckedColor = 0x7f04011a;

        public static int SbisSwitchView_thumbUncheckedColor = 0x7f04011b;

        public static int SbisSwitchView_trackCheckedColor = 0x7f04011c;

        public static int SbisSwitchView_trackDisabledCheckedColor = 0x7f04011d;

        public static int SbisSwitchView_trackDisabledUncheckedColor = 0x7f04011e;

        public static int SbisSwitchView_trackUncheckedColor = 0x7f04011f;

        public static int sbisSwitchTheme = 0x7f0409de;

        public attr() { }
    }

    public static final class style {

        public static int SbisSwitchPrimaryContrastTheme = 0x7f150317;

        public style() { }
    }

    public static final class styleable {

        /**
         * Order matters here: each entry equals the attr field with the matching name, so index 0
         * is thumbCheckedColor and index 7 is trackUncheckedColor, and reordering the array
         * without renumbering the index constants would read the wrong colours.
         */
        public static int[] SbisSwitchView = {0x7f040118, 0x7f040119, 0x7f04011a, 0x7f04011b, 0x7f04011c, 0x7f04011d, 0x7f04011e, 0x7f04011f};

        public static int SbisSwitchView_SbisSwitchView_thumbCheckedColor = 0;

        public static int SbisSwitchView_SbisSwitchView_thumbDisabledCheckedColor = 1;

        public static int SbisSwitchView_SbisSwitchView_thumbDisabledUncheckedColor = 2;

        public static int SbisSwitchView_SbisSwitchView_thumbUncheckedColor = 3;

        public static int SbisSwitchView_SbisSwitchView_trackCheckedColor = 4;

        public static int SbisSwitchView_SbisSwitchView_trackDisabledCheckedColor = 5;

        public static int SbisSwitchView_SbisSwitchView_trackDisabledUncheckedColor = 6;

        public static int SbisSwitchView_SbisSwitchView_trackUncheckedColor = 7;

        public styleable() { }
    }
}
