/*
 * Integer resource identifiers for currency texts used by the formatting module, grouped by
 * resource type in nested classes. Every kind of text has one field per suffix RU, US, KZ and UZ,
 * so a lookup picks a field by kind and suffix.
 */
package ru.gardetra.sbis.formatter;

/**
 * Идентификаторы ресурсов модуля форматирования.
 */
public final class AppResources {

    /**
     * Идентификаторы строковых ресурсов.
     */
    public static final class string {

        /**
         * Short currency name; the same four suffixes recur in every group below, so a new suffix
         * needs a field in each group.
         */
        public static int short_currency_RU = 2132019325;

        public static int short_currency_US = 2132019326;

        public static int short_currency_KZ = 2132019324;

        public static int short_currency_UZ = 2132019327;

        /**
         * Short name of the currency subunit, for each suffix.
         */
        public static int short_subunit_RU = 2132019329;

        public static int short_subunit_US = 2132019330;

        public static int short_subunit_KZ = 2132019328;

        public static int short_subunit_UZ = 2132019331;

        public static int super_short_currency_RU = 2132019354;

        public static int super_short_currency_US = 2132019355;

        public static int super_short_currency_KZ = 2132019353;

        public static int super_short_currency_UZ = 2132019356;

        public static int super_short_subunit_RU = 2132019358;

        public static int super_short_subunit_US = 2132019359;

        public static int super_short_subunit_KZ = 2132019357;

        public static int super_short_subunit_UZ = 2132019360;

        public static int symbol_RU = 2132019364;

        public static int symbol_US = 2132019365;

        public static int symbol_KZ = 2132019363;

        public static int symbol_UZ = 2132019366;
    }

    /**
     * Идентификаторы ресурсов множественного числа.
     */
    public static final class plurals {

        /**
         * Plural resources, whose form is chosen by quantity rather than being a fixed string.
         */
        public static int currency_plural_RU = 2131886084;

        public static int currency_plural_US = 2131886085;

        public static int currency_plural_KZ = 2131886083;

        public static int currency_plural_UZ = 2131886086;

        /**
         * Plural subunit names, for each suffix.
         */
        public static int subunit_plural_RU = 2131886111;

        public static int subunit_plural_US = 2131886112;

        public static int subunit_plural_KZ = 2131886110;

        public static int subunit_plural_UZ = 2131886113;
    }
}
