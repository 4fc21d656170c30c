package ru.gardetra.sbis.design.view_ext;

/**
 * Идентификаторы ресурсов модуля.
 */
public final class R {
    /**
     * Values are resource identifiers passed to the Android resource system. Each must equal the
     * identifier generated for the named resource, or a lookup returns a different resource or
     * throws Resources.NotFoundException.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class dimen {
        /**
         * Field order here carries no meaning; only the values matter, and they are not listed in
         * numeric order.
         */
        public static int design_view_ext_sbis_checkbox_icon_size = 2131165619;
        public static int design_view_ext_sbis_checkbox_size = 2131165620;
        public static int design_view_ext_loading_placeholder_size = 2131165617;
        public static int design_view_ext_loading_progressbar_width = 2131165618;
        public static int design_view_ext_filters_checkbox_extra_margin = 2131165606;
        public static int design_view_ext_barcode_qr_code_size = 2131165596;
        public static int design_view_ext_barcode_layout_padding_12 = 2131165594;
        public static int design_view_ext_barcode_height = 2131165593;
        public static int design_view_ext_barcode_radius_8 = 2131165597;
        public static int design_view_ext_barcode_text_size_20 = 2131165598;
        public static int design_view_ext_barcode_layout_padding_8 = 2131165595;
        public static int design_view_ext_barcode_width = 2131165599;
        public static int design_view_ext_button_with_state_view_compound_padding = 2131165600;
        public static int design_view_ext_button_with_state_view_default_vertical_padding = 2131165602;
        public static int design_view_ext_button_with_state_view_default_horizontal_padding = 2131165601;
        public static int design_view_ext_button_with_state_view_outline_size = 2131165604;
        public static int design_view_ext_button_with_state_view_radius = 2131165605;
        public static int design_view_ext_button_with_state_view_height = 2131165603;
        public static int design_view_ext_floating_button_height = 2131165611;
        public static int design_view_ext_floating_button_text_left_icon_padding = 2131165614;
        public static int design_view_ext_floating_button_text_left_icon_small_size = 2131165615;
        public static int design_view_ext_floating_button_margin = 2131165613;
        public static int design_view_ext_floating_button_date_text_size_small = 2131165609;
        public static int design_view_ext_floating_button_corner_radius = 2131165607;
        public static int design_view_ext_floating_button_date_text_size = 2131165608;
        public static int design_view_ext_floating_button_elevation = 2131165610;
        public static int design_view_ext_floating_button_text_size = 2131165616;
        public static int design_view_ext_floating_button_icon_size = 2131165612;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class drawable {
        public static int design_view_ext_background_floating_button_usual = 2131231005;
        public static int design_view_ext_background_floating_button_disable = 2131231001;
        public static int design_view_ext_background_floating_button_usual_selector = 2131231007;
        public static int design_view_ext_background_floating_button_usual_highlighted = 2131231006;
        public static int design_view_ext_background_floating_button_priority_highlighted = 2131231003;
        public static int design_view_ext_background_floating_button_priority_selector = 2131231004;
        public static int design_view_ext_background_floating_button_priority = 2131231002;
        public static int design_view_ext_barcode_view_background = 2131231008;
        public static int design_view_ext_button_with_state_default_bg = 2131231011;
        public static int design_view_ext_button_with_state_primary_bg_selector = 2131231015;
        public static int design_view_ext_button_with_state_primary_bg = 2131231014;
        public static int design_view_ext_button_with_state_default_bg_selector = 2131231012;
        public static int design_view_ext_button_with_state_default_active_bg = 2131231010;
        public static int design_view_ext_button_with_state_compound_bg_selector = 2131231009;
        public static int design_view_ext_button_with_state_primary_active_bg = 2131231013;
        public static int saby_clients_design_circle_mask = 2131231267;
        public static int saby_clients_design_rounded_square_mask = 2131231268;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class layout {
        public static int design_view_ext_barcode_view = 2131558603;
        public static int design_view_ext_floating_buttons_panel = 2131558604;
    }

    /**
     * Identifiers passed to findViewById. Each must equal the id generated for the view in the
     * layouts, or the lookup returns null.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class ViewIds {
        public static int buttons_container = 2131362300;
        public static int compound = 2131362349;
        public static int dateAndTime = 2131362421;
        public static int dateOnly = 2131362422;
        public static int design_view_ext_barcode_image = 2131362500;
        public static int design_view_ext_barcode_number = 2131362501;
        public static int disabled = 2131362519;
        public static int end = 2131362553;
        public static int middle = 2131362830;
        public static int normal = 2131362919;
        public static int panel_root = 2131362991;
        public static int primary = 2131363027;
        public static int regular = 2131363066;
        public static int same_level = 2131363367;
        public static int start = 2131363482;
        public static int timeOnly = 2131363583;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class attr {
        public static int customButtonStyle = 2130969537;
        public static int progressColor = 2130970958;
        public static int progressBarColor = 2130970953;
        public static int progressBarStyle = 2130970957;
        public static int desiredAspectRatio = 2130969590;
        public static int dividerWidth = 2130969617;
        public static int gravity = 2130969859;
        public static int maxHeight = 2130970602;
        public static int leftPatch = 2130970466;
        public static int rightPatch = 2130971008;
        public static int shapeColor = 2130971193;
        /**
         * These attribute names already carry their styleable prefix, so their index constants
         * repeat it, as in ItemDateView_ItemDateView_dateViewMode.
         */
        public static int ItemDateView_dateViewMode = 2130968616;
        public static int ItemDateView_highlightTextColor = 2130968617;
        public static int HeaderDateView_dateViewMode = 2130968605;
        public static int dragEdge = 2130969619;
        public static int flingVelocity = 2130969737;
        public static int minDistRequestDisallowParent = 2130970624;
        public static int mode = 2130970636;
        public static int fullyTouchable = 2130969823;
        public static int isChecked = 2130970293;
        public static int checkIconColor = 2130969300;
        public static int SbisIndicator_dotSize = 2130968764;
        public static int SbisIndicator_dotSpace = 2130968765;
        public static int SbisIndicator_maxVisibleDotsCount = 2130968766;
        public static int SbisIndicator_selectedDotBorderColor = 2130968767;
        public static int SbisIndicator_selectedDotColor = 2130968768;
        public static int SbisIndicator_unselectedDotBorderColor = 2130968769;
        public static int SbisIndicator_unselectedDotColor = 2130968770;
        public static int SbisIndicator_withBorder = 2130968771;
        public static int strictlyUseProgressDrawable = 2130971288;
        public static int showingDelay = 2130971215;
        public static int listItemDateTheme = 2130970489;
        public static int listHeaderDateTheme = 2130970488;
        public static int progressVisible = 2130970961;
        public static int progressSize = 2130970960;
        public static int delayedShowing = 2130969584;
        public static int compoundIcon = 2130969438;
        public static int compoundIconColor = 2130969439;
        public static int buttonStateType = 2130969262;
        public static int sbisIndicatorTheme = 2130971071;
    }

    /**
     * Style identifiers; the same rule applies, so each value must match the generated style.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class style {
        public static int FloatingButtonsPanel = 2132083153;
        public static int SbisIndicatorStyle = 2132083422;
        public static int SbisProgressBarGlobal = 2132083457;
        public static int BarcodeNumber = 2132082738;
        public static int ButtonWithStateViewStyle = 2132083046;
        public static int ItemDateHeaderDateViewDefaultTheme = 2132083164;
        public static int ItemDateViewDateViewDefaultTheme = 2132083165;
    }

    /**
     * Each int[] is an attribute list passed to obtainStyledAttributes. Each index constant is the
     * position of one attribute in that array, because TypedArray returns values in array order.
     * Every array lists identifiers in ascending numeric order. To add an attribute, place it by
     * value and shift every index after it.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class styleable {
        /**
         * SbisProgressBar indices are split: delayedShowing 0 and progressColor 1 are declared
         * near the end. Decimal and hex literals mean the same thing, so 0 equals 0x00000000.
         */
        public static int SbisProgressBar_showingDelay = 0x00000002;
        public static int SbisProgressBar_strictlyUseProgressDrawable = 0x00000003;
        public static int AutoScrollSingleLineTextView_fullyTouchable = 0;
        public static int HorizontalPatchTextView_leftPatch = 0x00000000;
        public static int HorizontalPatchTextView_rightPatch = 0x00000001;
        public static int HorizontalPatchTextView_shapeColor = 0x00000002;
        public static int SwipeRevealLayout_dragEdge = 0x00000000;
        public static int SwipeRevealLayout_flingVelocity = 0x00000001;
        public static int SwipeRevealLayout_minDistRequestDisallowParent = 0x00000002;
        public static int SwipeRevealLayout_mode = 0x00000003;
        public static int CollageView_desiredAspectRatio = 0x00000000;
        public static int CollageView_dividerWidth = 0x00000001;
        public static int CollageView_gravity = 0x00000002;
        public static int CollageView_maxHeight = 0x00000003;
        /**
         * checkIconColor has the smaller identifier and comes first in ToggleCheckbox. So
         * isChecked is 1 and checkIconColor is 0, although they are declared in reverse.
         */
        public static int ToggleCheckbox_isChecked = 0x00000001;
        public static int ProgressButton_progressBarStyle = 0x00000006;
        public static int ToggleCheckbox_checkIconColor = 0;
        /**
         * textSize sorts before textColor in ProgressButton, hence textSize 0 and textColor 1.
         */
        public static int ProgressButton_android_textColor = 0x00000001;
        public static int ProgressButton_android_textSize = 0x00000000;
        /**
         * A single-element array, so its only valid index is 0.
         */
        public static int[] AutoScrollSingleLineTextView = {attr.fullyTouchable};
        public static int[] HorizontalPatchTextView = {attr.leftPatch, attr.rightPatch, attr.shapeColor};
        /**
         * dragEdge, flingVelocity, minDistRequestDisallowParent and mode take indices 0 to 3 in
         * this order.
         */
        public static int[] SwipeRevealLayout = {attr.dragEdge, attr
                .flingVelocity, attr.minDistRequestDisallowParent, attr.mode};
        public static int[] CollageView = {attr.desiredAspectRatio, attr.dividerWidth, attr.gravity, attr.maxHeight};
        public static int[] ToggleCheckbox = {attr.checkIconColor, attr.isChecked};
        /**
         * Platform identifiers from android.R.attr are smaller than the module's own, so the four
         * platform attributes take positions 0 to 3 and customButtonStyle starts at 4. For
         * example, progressSize is the eighth entry, so ProgressButton_progressSize is 7.
         */
        public static int[] ProgressButton = {
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.src,
                android.R.attr.text,
                attr.customButtonStyle,
                attr.progressBarColor,
                attr.progressBarStyle,
                attr.progressSize,
                attr.progressVisible
        };
        public static int[] ButtonWithStateView = {attr.buttonStateType, attr.compoundIcon, attr.compoundIconColor};
        /**
         * One attribute, so HeaderDateView_HeaderDateView_dateViewMode is 0.
         */
        public static int[] HeaderDateView = {attr.HeaderDateView_dateViewMode};
        public static int[] ItemDateView = {attr.ItemDateView_dateViewMode, attr.ItemDateView_highlightTextColor};
        public static int[] SbisIndicator = {
                attr.SbisIndicator_dotSize,
                attr.SbisIndicator_dotSpace,
                attr.SbisIndicator_maxVisibleDotsCount,
                attr.SbisIndicator_selectedDotBorderColor,
                attr.SbisIndicator_selectedDotColor,
                attr.SbisIndicator_unselectedDotBorderColor,
                attr.SbisIndicator_unselectedDotColor,
                attr.SbisIndicator_withBorder
        };
        /**
         * Four entries at indices 0 to 3: delayedShowing, progressColor, showingDelay,
         * strictlyUseProgressDrawable.
         */
        public static int[] SbisProgressBar = {attr.delayedShowing, attr.progressColor, attr.showingDelay,
                attr.strictlyUseProgressDrawable};
        /**
         * Index names join the array name and the attribute name. For SbisIndicator, dotSize
         * through withBorder map to 0 through 7 in array order.
         */
        public static int SbisIndicator_SbisIndicator_dotSize = 0x00000000;
        public static int SbisIndicator_SbisIndicator_dotSpace = 0x00000001;
        public static int SbisIndicator_SbisIndicator_maxVisibleDotsCount = 0x00000002;
        public static int SbisIndicator_SbisIndicator_selectedDotBorderColor = 0x00000003;
        public static int SbisIndicator_SbisIndicator_selectedDotColor = 0x00000004;
        public static int SbisIndicator_SbisIndicator_unselectedDotBorderColor = 0x00000005;
        public static int SbisIndicator_SbisIndicator_unselectedDotColor = 0x00000006;
        public static int SbisIndicator_SbisIndicator_withBorder = 0x00000007;
        public static int HeaderDateView_HeaderDateView_dateViewMode = 0;
        public static int ItemDateView_ItemDateView_dateViewMode = 0;
        public static int ItemDateView_ItemDateView_highlightTextColor = 1;
        /**
         * ButtonWithStateView indices are buttonStateType 0, compoundIcon 1, compoundIconColor 2,
         * matching the array order despite the declaration order.
         */
        public static int ButtonWithStateView_compoundIcon = 1;
        public static int ButtonWithStateView_buttonStateType = 0;
        public static int SbisProgressBar_delayedShowing = 0;
        public static int ProgressButton_progressSize = 7;
        public static int ButtonWithStateView_compoundIconColor = 2;
        public static int ProgressButton_customButtonStyle = 4;
        public static int ProgressButton_progressVisible = 8;
        public static int ProgressButton_progressBarColor = 5;
        public static int ProgressButton_android_src = 2;
        public static int ProgressButton_android_text = 3;
        public static int SbisProgressBar_progressColor = 1;
    }
}
