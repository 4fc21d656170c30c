package ru.gardetra.sbis.design.view.input;

/**
 * Ресурсы полей ввода.
 */
public final class R {
    public static final class attr {
        public static int inputView_validationDefaultColor = 0x7f04320c;
        public static int inputView_validationErrorColor = 0x7f04320d;
        public static int inputView_validationWarningColor = 0x7f04320e;
        public static int inputView_validationSuccessColor = 0x7f04320f;
    }
}
