package ru.gardetra.sbis.design.design_confirmation;

/**
 * Integer resource ids for the confirmation dialog, grouped by resource type. The fields are not
 * final, so callers read the current value at run time instead of inlining it.
 */
public final class R {

    public static final class attr {

        public static int confirmationDialogOffset = 2130969443;
        public static int confirmationDialogMarkerPrimaryColor = 2130969441;
        public static int confirmationDialogMinButtonWidth = 2130969442;

    }

    public static final class dimen {

        public static int design_confirmation_dialog_width = 2131165457;

    }

    public static final class drawable {

        public static int design_confirmation_marker = 2131230981;

    }

    public static final class layout {

        public static int confirmation_dialog = 2131558554;
        public static int confirmation_dialog_base_content = 2131558555;
        public static int confirmation_progress_content = 2131558556;
        public static int confirmation_text_input_content = 2131558557;

    }

    public static final class string {

        public static int design_confirmation_dialog_button_cancel = 2132017823;
        public static int design_confirmation_dialog_button_no = 2132017824;
        public static int design_confirmation_dialog_button_ok = 2132017825;
        public static int design_confirmation_dialog_button_yes = 2132017826;

    }

    public static final class style {

        public static int ConfirmationDialog = 2132083059;
        public static int ConfirmationDialogDangerButton = 2132083062;
        public static int ConfirmationDialogWarningButton = 2132083071;
        public static int ConfirmationDialogPrimaryButton = 2132083067;
        public static int ConfirmationDialogSecondaryButton = 2132083068;
        public static int ConfirmationDialogSuccessButton = 2132083069;
        public static int ConfirmationDialogInfoButton = 2132083064;
        public static int ConfirmationDialogUnaccentedButton = 2132083070;
        public static int ConfirmationDialogNavigationButton = 2132083065;
        public static int ConfirmationDialogPaleButton = 2132083066;
        public static int ConfirmationDialogBrandButton = 2132083061;
        public static int ConfirmationDialogBonusButton = 2132083060;
        public static int ConfirmationDialogDefaultButton = 2132083063;

    }

    /**
     * View ids looked up by the bind methods of the databinding classes.
     * design_confirmation_comment and design_confirmation_message are used by more than one
     * layout, so changing either one affects several bindings.
     */
    public static final class id {
        public static int design_confirmation_comment = 2131362443;
        public static int design_confirmation_text_input = 2131362449;
        public static int design_confirmation_custom_content = 2131362445;
        public static int design_confirmation_buttons_container = 2131362442;
        public static int design_confirmation_marker = 2131362447;
        public static int design_confirmation_content_container = 2131362444;
        public static int design_confirmation_message = 2131362448;
        public static int design_confirmation_loading_indicator = 2131362446;
        /**
         * Ids for the four dialog buttons. Their names pair with the button strings in the string
         * class.
         */
        public static int confirmation_dialog_button_yes = 2131362358;
        public static int confirmation_dialog_button_ok = 2131362357;
        public static int confirmation_dialog_button_no = 2131362356;
        public static int confirmation_dialog_button_cancel = 2131362355;
    }
}
