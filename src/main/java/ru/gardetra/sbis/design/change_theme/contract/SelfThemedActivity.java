package ru.gardetra.sbis.design.change_theme.contract;

import androidx.annotation.StyleRes;

/**
 * Активность со своей темой: {@link ru.gardetra.sbis.design.change_theme.util.ChangeThemeCallback} накладывает
 * её поверх темы приложения.
 */
public interface SelfThemedActivity {

    /** Стиль активности. */
    @StyleRes
    int getThemeRes();
}
