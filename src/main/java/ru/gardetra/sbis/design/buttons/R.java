package ru.gardetra.sbis.design.buttons;

/**
 * Class which contains link to resources in this package
 */
public final class R {

    public static final class attr {
        public static int sbisLinkButtonTheme = 0x7f04321b;
        public static int sbisRoundButtonTheme = 0x7f04321c;
    }

    public static final class style {
        public static int SbisLinkButtonDefaultTheme = 0x7f15320a;
        public static int SbisRoundButtonDefaultTheme = 0x7f15320b;
    }
}
