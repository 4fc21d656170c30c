/*
 * Holds the integer resource identifiers of the checkbox module, grouped into nested classes by
 * resource kind: ids, attributes, colors, drawables, styles and styleable data. Nothing here runs
 * logic, and callers read the static fields directly. The styleable class ties the parts together.
 * Its SbisCheckbox array lists attribute ids, and its index fields name positions within that
 * array, so the array, the index fields and the attr values must stay in step.
 */
package ru.gardetra.sbis.design.checkbox;

/**
 * Хранилище идентификаторов ресурсов модуля.
 */
public final class AppResources {
  public static final class ResourceIds {
    public static int accent = 0x7f0a0017;

    public static int filled = 0x7f0a030b;

    public static int l = 0x7f0a0372;

    public static int left = 0x7f0a0388;

    public static int outlined = 0x7f0a04a6;

    public static int right = 0x7f0a0504;

    public static int s = 0x7f0a0516;

    public static int standard = 0x7f0a0699;
  }

  /**
   * Attribute ids. The ten SbisCheckbox_* values run consecutively and appear again, in the same
   * order, at indexes 2 through 11 of styleable.SbisCheckbox.
   */
  public static final class attr {
    public static int SbisCheckbox_backgroundType = 0x7f040092;

    public static int SbisCheckbox_contentPosition = 0x7f040093;

    public static int SbisCheckbox_icon = 0x7f040094;

    public static int SbisCheckbox_iconColor = 0x7f040095;

    public static int SbisCheckbox_isMaxLines = 0x7f040096;

    public static int SbisCheckbox_mode = 0x7f040097;

    public static int SbisCheckbox_size = 0x7f040098;

    public static int SbisCheckbox_text = 0x7f040099;

    public static int SbisCheckbox_textColor = 0x7f04009a;

    public static int SbisCheckbox_useVerticalOffset = 0x7f04009b;

    /**
     * The lower-camel sbisCheckbox* attributes are not in styleable.SbisCheckbox, so none of the
     * index fields below point to them.
     */
    public static int sbisCheckboxAccentMarkerColor = 0x7f0409b1;

    public static int sbisCheckboxBackgroundColor = 0x7f0409b2;

    public static int sbisCheckboxBorderColor = 0x7f0409b3;

    public static int sbisCheckboxContentStartMargin = 0x7f0409b4;

    public static int sbisCheckboxDefaultsTheme = 0x7f0409b5;

    public static int sbisCheckboxMarkerColor = 0x7f0409b6;

    public static int sbisCheckboxPresetBackgroundColor = 0x7f0409b7;

    public static int sbisCheckboxPresetOffBackgroundColor = 0x7f0409b8;

    public static int sbisCheckboxReadOnlyBorderColor = 0x7f0409b9;

    public static int sbisCheckboxReadOnlyMarkerColor = 0x7f0409ba;

    public static int sbisCheckboxValidationBorderColorError = 0x7f0409bb;

    public static int sbisCheckboxValidationTopMargin = 0x7f0409bc;
  }

  public static final class color {
    public static int checkbox_selector_color_icon = 0x7f060089;

    public static int checkbox_selector_color_text = 0x7f06008a;
  }

  /**
   * Drawable names pair a state (null, off or on) with a readonly flag, and only the default
   * family has readonly true variants.
   */
  public static final class drawable {
    public static int checkbox_accent_state_null_readonly_false = 0x7f0800d0;

    public static int checkbox_accent_state_off_readonly_false = 0x7f0800d1;

    public static int checkbox_accent_state_on_readonly_false = 0x7f0800d2;

    public static int checkbox_default_state_null_readonly_false = 0x7f0800d3;

    public static int checkbox_default_state_null_readonly_true = 0x7f0800d4;

    public static int checkbox_default_state_off_readonly_false = 0x7f0800d5;

    public static int checkbox_default_state_off_readonly_false_validation_error = 0x7f0800d6;

    public static int checkbox_default_state_off_readonly_true = 0x7f0800d7;

    public static int checkbox_default_state_on_readonly_false = 0x7f0800d8;

    public static int checkbox_default_state_on_readonly_true = 0x7f0800d9;

    public static int checkbox_preset_state_null_readonly_false = 0x7f0800de;

    public static int checkbox_preset_state_off_readonly_false = 0x7f0800df;

    public static int checkbox_preset_state_on_readonly_false = 0x7f0800e0;

    public static int checkbox_selector_accent = 0x7f0800e1;

    public static int checkbox_selector_default = 0x7f0800e2;
  }

  public static final class style {
    public static int SbisCheckboxDefaultsLargeTheme = 0x7f1502ce;

    public static int SbisCheckboxDefaultsTheme = 0x7f1502cf;

    public static int SbisCheckboxOutlinedLargeTheme = 0x7f1502d0;

    public static int SbisCheckboxOutlinedTheme = 0x7f1502d1;
  }

  /**
   * The attribute set for the checkbox. The array gives attribute ids in a fixed order, and each
   * index field below is a position in that array.
   */
  public static final class styleable {
    /**
     * The first two entries are platform attribute ids, named by the android_enabled and
     * android_clickable index fields. The entries from index 2 on equal the attr.SbisCheckbox_*
     * values, so reordering the array without renumbering the index fields would point each index
     * at the wrong attribute.
     */
    public static int[] SbisCheckbox = {
      0x101000e, 0x10100e5,
      0x7f040092, 0x7f040093,
      0x7f040094, 0x7f040095,
      0x7f040096, 0x7f040097,
      0x7f040098, 0x7f040099,
      0x7f04009a, 0x7f04009b
    };

    /**
     * It has no initializer, so Java gives it 0, the first slot of the array.
     */
    public static int SbisCheckbox_android_enabled;

    public static int SbisCheckbox_android_clickable = 1;

    public static int SbisCheckbox_SbisCheckbox_backgroundType = 2;

    public static int SbisCheckbox_SbisCheckbox_contentPosition = 3;

    public static int SbisCheckbox_SbisCheckbox_icon = 4;

    public static int SbisCheckbox_SbisCheckbox_iconColor = 5;

    public static int SbisCheckbox_SbisCheckbox_isMaxLines = 6;

    public static int SbisCheckbox_SbisCheckbox_mode = 7;

    /**
     * For example, index 8 picks 0x7f040098 from the array, which equals attr.SbisCheckbox_size.
     */
    public static int SbisCheckbox_SbisCheckbox_size = 8;

    public static int SbisCheckbox_SbisCheckbox_text = 9;

    public static int SbisCheckbox_SbisCheckbox_textColor = 10;

    /**
     * The last index, 11, fits the array length of 12, so adding an attribute means extending
     * both.
     */
    public static int SbisCheckbox_SbisCheckbox_useVerticalOffset = 11;
  }
}
