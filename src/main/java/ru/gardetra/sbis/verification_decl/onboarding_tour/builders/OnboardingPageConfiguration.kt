package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.PageButtonType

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

    /** Страница, стоящая в туре перед этой (null у первой). */
    val prevAtTourPage: OnboardingPageConfiguration?

    /** Свой баннер страницы вместо баннера по умолчанию. */
    fun customBanner(configure: (OnboardingBannerConfiguration) -> Unit)

    /** Кнопка перехода дальше. */
    fun button(configure: (OnboardingButtonConfiguration) -> Unit)

    /** Ссылки на условия использования под кнопкой. */
    fun terms(configure: (OnboardingTermsConfiguration) -> Unit)

    fun setTitleText(@StringRes title: Int)

    fun setTitleText(title: SbisString)

    fun setDescriptionText(@StringRes description: Int)

    fun setDescriptionText(description: SbisString)

    /** NEXT - кнопка ведёт дальше, RUN_ACTION - запускает действие страницы ([OnboardingConfigurator.onActionEnter]). */
    fun setButtonType(type: PageButtonType)

    fun setButtonText(@StringRes text: Int)

    /** Что делать со страницей после действия кнопки RUN_ACTION (WAIT - ждать потока действия). */
    fun setActionCommand(command: PageCommand.ResultantAction)

    /** Подсказка TalkBack для кнопки страницы. */
    fun setButtonAccessibilityHint(hint: SbisString?)

    /** Команда, выполняемая, когда тур закрывают (назад, крестиком или кнопкой последней страницы) на этой странице. */
    fun cmdFlowOnBack(
        dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
        action: suspend () -> Unit,
    )

    /**
     * Считать действие страницы выполненным: если страница открыта и не последняя, тур переходит
     * к следующей и возвращается true, иначе false.
     */
    suspend fun passAction(): Boolean
}
