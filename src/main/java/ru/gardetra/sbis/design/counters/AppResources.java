/*
 * Collects the counter components' integer identifiers in nested holders for attributes, strings,
 * styles, styleables and view identifiers, all as mutable public static int fields. The styleable
 * holder ties the groups together. Its two arrays repeat attribute values from the attr holder,
 * and its index fields give positions within those arrays, so an attribute is read by indexing an
 * array with the matching index field. Reordering an array without renumbering its index fields
 * would make each lookup return a neighbouring attribute.
 */
package ru.gardetra.sbis.design.counters;

public final class AppResources {

    /**
     * The SbisCounter_ and SbisTextCounter_ entries reappear, in the same order, as the elements
     * of the styleable arrays below. The four theme entries and SbisTextCounterStyle appear in
     * neither array.
     */
    public static final class attr {

        public static int infoNavigationSbisCounterTheme = 2130970196;
        public static int primaryNavigationSbisCounterTheme = 2130970944;
        public static int infoRegularSbisCounterTheme = 2130970197;
        public static int primaryRegularSbisCounterTheme = 2130970945;
        public static int SbisCounter_backgroundColor = 2130968735;
        public static int SbisCounter_backgroundDisabledColor = 2130968736;
        public static int SbisCounter_formatter = 2130968737;
        public static int SbisCounter_isEnabled = 2130968738;
        public static int SbisCounter_minCount = 2130968739;
        public static int SbisCounter_paddingHorizontal = 2130968740;
        public static int SbisCounter_paddingVertical = 2130968741;
        public static int SbisCounter_textColor = 2130968742;
        public static int SbisCounter_textDisabledColor = 2130968743;
        public static int SbisCounter_textSize = 2130968744;
        public static int SbisTextCounter_accentedTextColor = 2130968865;
        public static int SbisTextCounter_dividerColor = 2130968866;
        public static int SbisTextCounter_formatter = 2130968867;
        public static int SbisTextCounter_textSize = 2130968868;
        public static int SbisTextCounter_unaccentedTextColor = 2130968869;
        public static int SbisTextCounterStyle = 2130968864;

    }

    /**
     * Four string identifiers, one for each magnitude named in its field.
     */
    public static final class string {

        public static int design_counters_thousand_formatter_reduction = 2132017830;
        public static int design_counters_million_formatter_reduction = 2132017829;
        public static int design_counters_billion_formatter_reduction = 2132017828;
        public static int design_counters_trillion_formatter_reduction = 2132017831;

    }

    public static final class style {

        public static int UnreadCounterBadge = 2132084004;
        public static int BadgeTextViewStyle = 2132082726;
        public static int BadgeTextViewStyle_Orange_WithSizeInDp = 2132082732;
        public static int BadgeTextViewStyle_Blue = 2132082727;
        public static int BadgeTextViewStyle_White = 2132082737;
        public static int BadgeTextViewStyle_FoldersPanel = 2132082729;
        public static int BadgeTextViewStyle_FoldersPanel_Orange = 2132082730;
        public static int BadgeTextViewStyle_Small = 2132082733;
        public static int BadgeTextViewStyle_Small_Orange = 2132082735;
        public static int BadgeTextViewStyle_Orange = 2132082731;
        public static int BadgeTextViewStyle_Small_Blue = 2132082734;
        public static int BadgeTextViewStyle_Small_Orange_WithSizeInDp = 2132082736;
        public static int BadgeTextViewStyle_Blue_WithSizeInDp = 2132082728;
        public static int SbisCounterRegularDefaultInfoTheme = 2132083416;
        public static int SbisCounterNavigationDefaultInfoTheme = 2132083414;
        public static int SbisCounterRegularDefaultPrimaryTheme = 2132083417;
        public static int SbisCounterNavigationDefaultPrimaryTheme = 2132083415;
        public static int SbisCounterBase = 2132083413;
        public static int SbisTextCounterStyle = 2132083481;

    }

    public static final class styleable {

        /**
         * This field has no initializer, so it takes Java's default value 0 and points at the
         * first element of the SbisCounter array, the background colour attribute. The remaining
         * indices for that array run from 1 to 9 in step with it.
         */
        public static int SbisCounter_SbisCounter_backgroundColor;
        public static int SbisCounter_SbisCounter_backgroundDisabledColor = 1;
        public static int SbisCounter_SbisCounter_formatter = 2;
        public static int SbisCounter_SbisCounter_isEnabled = 3;
        public static int SbisCounter_SbisCounter_minCount = 4;
        public static int SbisCounter_SbisCounter_paddingHorizontal = 5;
        public static int SbisCounter_SbisCounter_paddingVertical = 6;
        public static int SbisCounter_SbisCounter_textColor = 7;
        public static int SbisCounter_SbisCounter_textDisabledColor = 8;
        public static int SbisCounter_SbisCounter_textSize = 9;
        /**
         * This field also defaults to 0, the first position of the SbisTextCounter array. Indices
         * for this array run from 0 to 4.
         */
        public static int SbisTextCounter_SbisTextCounter_accentedTextColor;
        public static int SbisTextCounter_SbisTextCounter_dividerColor = 1;
        public static int SbisTextCounter_SbisTextCounter_formatter = 2;
        public static int SbisTextCounter_SbisTextCounter_textSize = 3;
        public static int SbisTextCounter_SbisTextCounter_unaccentedTextColor = 4;
        /**
         * Element order matches the index fields. For example,
         * SbisCounter[SbisCounter_SbisCounter_minCount] is SbisCounter[4], which equals
         * attr.SbisCounter_minCount. The ten elements are the values of the ten SbisCounter_
         * attributes.
         */
        public static int[] SbisCounter = {2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740,
                2130968741, 2130968742, 2130968743, 2130968744};
        /**
         * Five elements for the text counter. For example, index 2
         * (SbisTextCounter_SbisTextCounter_formatter) selects the value equal to
         * attr.SbisTextCounter_formatter.
         */
        public static int[] SbisTextCounter = {2130968865, 2130968866, 2130968867, 2130968868, 2130968869};

    }

    /**
     * View identifiers. No other group in this class refers to them.
     */
    public static final class ResourceIds {
        public static int hundred = 2131362639;
        public static int international = 2131362665;
        public static int internationalWithZero = 2131362666;
        public static int thousands = 2131363581;
    }
}
