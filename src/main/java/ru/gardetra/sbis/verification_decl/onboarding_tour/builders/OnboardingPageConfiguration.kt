package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Страница тура. */
interface OnboardingPageConfiguration {

    var titleText: PlatformSbisString?

    var descriptionText: PlatformSbisString?

    @get:DrawableRes
    var image: Int

    /** Заголовок кнопки перехода дальше, если кнопку не описали через [button]. */
    @get:StringRes
    var nextButtonTitle: Int

    var nextButtonStyle: SbisButtonStyle?

    /** Свой баннер страницы вместо баннера по умолчанию. */
    fun customBanner(configure: (OnboardingBannerConfiguration) -> Unit)

    /** Кнопка перехода дальше. */
    fun button(configure: (OnboardingButtonConfiguration) -> Unit)

    /** Ссылки на условия использования под кнопкой. */
    fun terms(configure: (OnboardingTermsConfiguration) -> Unit)
}
