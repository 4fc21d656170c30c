package ru.gardetra.sbis.design.progress;

/**
 * Class which contains link to resources in this package
 */
public final class R {

    public static final class attr {
        public static int sbisPullToRefreshTheme = 0x7f043217;
        public static int SbisPullToRefresh_progressColor = 0x7f043218;
        public static int SbisPullToRefresh_progressBackground = 0x7f043219;
    }

    public static final class style {
        public static int SbisPullToRefreshDefaultTheme = 0x7f153208;
    }

    public static final class styleable {
        public static int[] SbisPullToRefresh = {0x7f043218, 0x7f043219};
        public static int SbisPullToRefresh_SbisPullToRefresh_progressBackground = 0x00000001;
        public static int SbisPullToRefresh_SbisPullToRefresh_progressColor = 0x00000000;
    }
}
