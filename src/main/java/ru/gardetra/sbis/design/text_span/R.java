package ru.gardetra.sbis.design.text_span;

/**
 * Ресурсы поля ввода с оформленным текстом (значения - из res/values/public_design.xml).
 */
public final class R {
    public static final class id {
        public static final int text_span_clear_button = 0x7f0a3353;
        public static final int text_span_edit_text_stub = 0x7f0a3354;
        public static final int text_span_icon = 0x7f0a3355;
        public static final int text_span_text_background = 0x7f0a3356;
    }

    public static final class layout {
        public static final int text_span_input_text_box = 0x7f0d3310;
    }

    public static final class styleable {
        /** Entries ascend by attr id; each position is the TypedArray index named below. */
        public static final int[] TextViewWithPostFix = {0x7f0433a0, 0x7f0433a1, 0x7f0433a2};
        public static final int TextViewWithPostFix_postfix_text_color = 0;
        public static final int TextViewWithPostFix_postfix_text_size = 1;
        public static final int TextViewWithPostFix_space = 2;
    }
}
