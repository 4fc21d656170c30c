package ru.gardetra.sbis.verification_decl.onboarding_tour.builders;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle;

/** Кнопка перехода дальше на странице тура (в Kotlin доступна и как свойства title/style/icon). */
public interface OnboardingButtonConfiguration {

    @StringRes
    int getTitle();

    void setTitle(@StringRes int title);

    @Nullable
    SbisButtonStyle getStyle();

    void setStyle(@Nullable SbisButtonStyle style);

    @Nullable
    SbisMobileIcon.Icon getIcon();

    void setIcon(@Nullable SbisMobileIcon.Icon icon);

    /** Команда, выполняемая при нажатии для перехода вперёд. */
    void onClickForward(PageCommand command);
}
