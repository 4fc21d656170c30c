package ru.gardetra.sbis.design.view.input;

/**
 * Ресурсы полей ввода.
 */
public final class R {
    public static final class attr {
        public static int filterViewTheme = 0x7f043d00;
        public static int inputView_validationDefaultColor = 0x7f04320c;
        public static int inputView_validationErrorColor = 0x7f04320d;
        public static int inputView_validationWarningColor = 0x7f04320e;
        public static int inputView_validationSuccessColor = 0x7f04320f;
        public static int textInputViewTheme = 0x7f043210;
        public static int multilineInputViewTheme = 0x7f043211;
        public static int phoneInputViewTheme = 0x7f04321e;
        public static int inputView_phoneFormat = 0x7f04321f;
        public static int inputView_iconText = 0x7f043220;
        public static int inputView_isIconVisible = 0x7f043221;
        public static int maskInputViewTheme = 0x7f043b00;
        public static int inputView_mask = 0x7f043b01;
        public static int moneyInputViewTheme = 0x7f043222;
    }
    public static final class style {
        public static int FilterViewDefaultTheme = 0x7f153d00;
        public static int TextInputViewTheme = 0x7f153201;
        public static int MultilineInputViewTheme = 0x7f153202;
        public static int PhoneInputViewTheme = 0x7f15320d;
        public static int MaskInputViewTheme = 0x7f153b00;
        public static int MoneyInputViewTheme = 0x7f15320e;
    }
    public static final class id {
        public static int input_view_link = 0x7f0a3a35;
    }
    public static final class string {
        public static int phone_input_view_placeholder_mobile_default = 0x7f143207;
        public static int search_input_cancel = 0x7f143208;
    }
    public static final class styleable {
        public static int[] PhoneInputView = {2130981407};
        public static int PhoneInputView_inputView_phoneFormat = 0;
        public static int[] ValueSelectionInputView = {2130981408, 2130981409};
        public static int ValueSelectionInputView_inputView_iconText = 0;
        public static int ValueSelectionInputView_inputView_isIconVisible = 1;
        public static int[] MaskInputView = {0x7f043b01};
        public static int MaskInputView_inputView_mask = 0;
    }
}
