package ru.gardetra.sbis.onboarding_tour.data

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.BannerCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageRequiredCallback
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.RationaleCallback
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.DisplayBehavior
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Содержимое тура: страницы по порядку, страница, с которой начать показ, правила показа
 * и команда, выполняемая при закрытии тура.
 */
data class TourContent(
    val pages: List<Page>,
    val startPosition: Int,
    val rules: Rules,
    val command: (() -> Unit)?,
) : OnboardingTour {

    /** Правила показа тура. */
    data class Rules(
        val displayBehavior: DisplayBehavior = DisplayBehavior.UNIQUE,
        val swipeTransition: Boolean = true,
        val swipeCloseable: Boolean = false,
        val backgroundEffect: BackgroundEffect = BackgroundEffect.STATIC,
    )

    /** Страница тура. */
    data class Page(
        val id: Int,
        val position: Int,
        val titleText: SbisString?,
        val descriptionText: SbisString?,
        val imageResId: Int,
        val banner: Banner,
        val button: Button,
        val terms: Terms?,
        val permissions: Permissions?,
        val requiredCommand: PageRequiredCallback,
        /** Действия, команды и баннеры страницы из описания тура; null у страниц без них. */
        val runtime: PageRuntime? = null,
    )

    /** Баннер страницы. */
    data class Banner(
        val bannerButtonType: BannerButtonType = BannerButtonType.NONE,
        val bannerCommand: BannerCommand? = null,
        val bannerLogoType: Int = 0,
    )

    /** Кнопка перехода дальше. */
    data class Button(
        val titleResId: Int = 0,
        val icon: SbisMobileIcon.Icon? = null,
        val style: SbisButtonStyle? = null,
        val titlePosition: Int = 0,
        val command: Command? = null,
    )

    /** Команда кнопки; [restorable] - перезапускается после восстановления экрана. */
    data class Command(val command: PageCommand, val restorable: Boolean = false)

    /** Ссылки на условия использования. */
    data class Terms(val termsCaption: Int, val termsLinks: List<String>)

    /** Разрешения, которые страница запрашивает. */
    data class Permissions(
        val permissions: List<String>,
        val isMandatory: Boolean,
        val rationaleCommand: RationaleCallback?,
    )
}
