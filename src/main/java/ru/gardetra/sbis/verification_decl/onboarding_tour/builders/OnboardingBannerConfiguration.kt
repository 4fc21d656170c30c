package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/** Баннер страницы тура. */
interface OnboardingBannerConfiguration {

    fun setButtonType(type: BannerButtonType)

    /** Действие кнопки баннера; после нажатия баннер скрывается. */
    fun onButtonClick(action: suspend () -> Unit)

    /** Показать баннер поверх текущей страницы или скрыть его (только у баннеров из [OnboardingConfigurator.banner]). */
    fun setActive(active: Boolean)
}
