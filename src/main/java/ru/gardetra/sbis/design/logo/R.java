package ru.gardetra.sbis.design.logo;

/**
 * Class which contains link to resources in this package
 */
public final class R {

    /**
     * Class which contains attr for styleable
     */
    public static final class attr {

        /**
         * type of SbisLogoView
         */
        public static int SbisLogo_type = 2130968805;
        /**
         * name of the app
         */
        public static int SbisLogo_appName = 2130968800;
        /**
         * name of the brand
         */
        public static int SbisLogo_brandName = 2130968801;
        /**
         * logo icon horizontal position
         */
        public static int SbisLogo_iconHorizontalPosition = 2130968802;
        /**
         * app icon
         */
        public static int SbisLogo_logo = 2130968803;
        /**
         * style
         */
        public static int SbisLogo_style = 2130968804;

        /**
         * Theme attr
         */

        /**
         * color of app name text for SbisLogoNavigation
         */
        public static int sbisLogoAppNameColor = 2130971075;
        /**
         * font family of app name text for SbisLogoNavigation
         */
        public static int sbisLogoAppNameFont = 2130971076;
        /**
         * color of brand name text for SbisLogoNavigation
         */
        public static int sbisLogoBrandNameColor = 2130971077;
        /**
         * font family of brand name text for SbisLogoNavigation
         */
        public static int sbisLogoBrandNameFont = 2130971078;
        /**
         * color of the icon for SbisLogoNavigation
         */
        public static int sbisLogoIconColor = 2130971079;
        /**
         * style for SbisLogoNavigation
         */
        public static int sbisLogoNavigationStyle = 2130971080;
        /**
         * style for SbisLogoPage
         */
        public static int sbisLogoPageStyle = 2130971081;
        /**
         * color of single name text for SbisLogoNavigation
         */
        public static int sbisLogoSingleNameColor = 2130971082;
        /**
         * font family of single name text for SbisLogoNavigation
         */
        public static int sbisLogoSingleNameFont = 2130971083;
        /**
         * style for SbisLogoTerminalReversed
         */
        public static int sbisLogoTerminalReversedStyle = 2130971084;
        /**
         * style for SbisLogoTerminal
         */
        public static int sbisLogoTerminalStyle = 2130971085;
    }

    /**
     * Class which contains dimens
     */
    public static final class dimen {

        /**
         * offset between icon and text
         */
        public static int sbis_logo_view_default_icon_text_offset = 2131166666;
    }

    /**
     * Class which contains id
     */
    public static final class id {

        /**
         * id of the icon
         */
        public static int icon = 2131362640;
        /**
         * id of the icon text
         */
        public static int iconText = 2131362641;
        public static int left = 2131362696;
        public static int navigation = 2131362895;
        public static int page = 2131362989;
        public static int right = 2131363076;
        public static int terminal = 2131363531;
        public static int terminal_reversed = 2131363532;
        public static int textIcon = 2131363544;
        /**
         * id of the app name text
         */
        public static int textIconAppName = 2131363545;
    }

    /**
     * Class which contains string
     */
    public static final class string {

        /**
         * sbis logo
         */
        public static int design_logo_sbis = 2132017852;
        /**
         * translatable sbis logo
         */
        public static int design_logo_sbis_translatable = 2132017853;
    }

    /**
     * Class which contains style
     */
    public static final class style {

        public static int SbisLogoDefaultFontTheme = 2132083441;
        /**
         * default style for navigation logo
         */
        public static int SbisLogoNavigationDefaultTheme = 2132083442;
        /**
         * default style for page logo
         */
        public static int SbisLogoPageDefaultTheme = 2132083443;
        /**
         * default style for terminal logo
         */
        public static int SbisLogoTerminalDefaultTheme = 2132083444;
        /**
         * default style for terminal reversed logo
         */
        public static int SbisLogoTerminalReversedDefaultTheme = 2132083445;
    }

    /**
     * Class which contains styleable
     */
    public static final class styleable {
        public static int[] SbisLogo = {2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805};
        public static int SbisLogo_SbisLogo_appName = 0x00000000;
        public static int SbisLogo_SbisLogo_brandName = 0x00000001;
        public static int SbisLogo_SbisLogo_iconHorizontalPosition = 0x00000002;
        public static int SbisLogo_SbisLogo_logo = 0x00000003;
        public static int SbisLogo_SbisLogo_style = 0x00000004;
        public static int SbisLogo_SbisLogo_type = 0x00000005;
    }
}
