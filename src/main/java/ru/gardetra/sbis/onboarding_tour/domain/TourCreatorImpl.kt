package ru.gardetra.sbis.onboarding_tour.domain

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import app.onboarding.tour.AlwaysTrueCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.onboarding_tour.data.BannerRuntime
import ru.gardetra.sbis.onboarding_tour.data.PageRuntime
import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.onboarding_tour.data.TourRuntime
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.BannerCommand
import ru.gardetra.sbis.onboarding_tour.di.TourComponentScope
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourCreator
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingBannerConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingButtonConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingConfigurator
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingPageConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingRulesConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingTermsConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.TourPriority
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.DisplayBehavior
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.PageButtonType
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Строит туры из описания [OnboardingConfigurator]: страницы получают номера по порядку,
 * страница без своего баннера получает баннер по умолчанию.
 */
@TourComponentScope
internal class TourCreatorImpl @Inject constructor(
    private val context: Context,
    private val dependency: OnboardingTourDependency,
) : OnboardingTourCreator {

    override fun createProvider(
        name: OnboardingTour.Name,
        priority: TourPriority,
        configure: OnboardingConfigurator.(OnboardingConfigurator) -> Unit,
    ): OnboardingTourProvider = TourCreatorProvider(name, priority, this, configure)

    /** Собрать содержимое тура. */
    fun create(block: OnboardingConfigurator.(OnboardingConfigurator) -> Unit): OnboardingTour {
        val runtime = TourRuntime()
        val configurator = Configurator(runtime).also { it.block(it) }
        val rules = RulesBuilder().also { b -> configurator.rules.forEach { it(b) } }.build()
        val pages = configurator.pages.mapIndexed { position, page ->
            page.build(position, configurator.defaultBanner)
        }
        runtime.pages.addAll(configurator.pages.map { it.runtime })
        return TourContent(pages, startPosition = 0, rules = rules, command = null)
    }

    private class Configurator(private val runtime: TourRuntime) : OnboardingConfigurator {
        val pages = mutableListOf<PageBuilder>()
        var defaultBanner: ((OnboardingBannerConfiguration) -> Unit)? = null
        val rules = mutableListOf<(OnboardingRulesConfiguration) -> Unit>()

        override val coroutineScope: CoroutineScope
            get() = runtime.scope

        override fun page(configure: OnboardingPageConfiguration.() -> Unit): OnboardingPageConfiguration =
            PageBuilder(runtime, pages.lastOrNull()).also {
                pages.add(it)
                it.configure()
            }

        override fun banner(configure: OnboardingBannerConfiguration.() -> Unit): OnboardingBannerConfiguration =
            BannerRuntime(runtime).apply(configure)

        override fun defaultBanner(configure: (OnboardingBannerConfiguration) -> Unit) {
            defaultBanner = configure
        }

        override fun rules(configure: (OnboardingRulesConfiguration) -> Unit) {
            rules.add(configure)
        }

        override fun onActionEnter(action: () -> Unit) {
            lastPage().runtime.onActionEnter = action
        }

        override fun attachActionFlow(flow: Flow<PageCommand.ResultantAction>, onGoAhead: suspend () -> Unit) {
            lastPage().runtime.apply {
                actionFlow = flow
                this.onGoAhead = onGoAhead
            }
        }

        override fun onEachPageChanged(dispatcher: CoroutineDispatcher, action: suspend (OnboardingPageConfiguration) -> Unit) {
            runtime.addPageChangedListener(dispatcher, action)
        }

        private fun lastPage(): PageBuilder = checkNotNull(pages.lastOrNull()) { "No page to attach the action to" }
    }

    private class RulesBuilder : OnboardingRulesConfiguration {
        private var rules = TourContent.Rules()

        override fun setDisplayBehavior(behavior: DisplayBehavior) {
            rules = rules.copy(displayBehavior = behavior)
        }

        override fun setSwipeTransition(enabled: Boolean) {
            rules = rules.copy(swipeTransition = enabled)
        }

        override fun setBackgroundEffect(effect: BackgroundEffect) {
            rules = rules.copy(backgroundEffect = effect)
        }

        fun build() = rules
    }

    private class BannerBuilder : OnboardingBannerConfiguration {
        var banner = TourContent.Banner()

        override fun setButtonType(type: BannerButtonType) {
            banner = banner.copy(bannerButtonType = type)
        }

        override fun onButtonClick(action: suspend () -> Unit) {
            banner = banner.copy(bannerCommand = BannerCommand { CoroutineScope(Dispatchers.Main.immediate).launch { action() } })
        }

        /** Баннер страницы виден вместе со страницей. */
        override fun setActive(active: Boolean) = Unit
    }

    private class ButtonBuilder : OnboardingButtonConfiguration {
        private var title: Int = 0
        private var style: SbisButtonStyle? = null
        private var icon: SbisMobileIcon.Icon? = null
        var command: PageCommand? = null

        override fun getTitle(): Int = title
        override fun setTitle(title: Int) { this.title = title }
        override fun getStyle(): SbisButtonStyle? = style
        override fun setStyle(style: SbisButtonStyle?) { this.style = style }
        override fun getIcon(): SbisMobileIcon.Icon? = icon
        override fun setIcon(icon: SbisMobileIcon.Icon?) { this.icon = icon }

        override fun onClickForward(command: PageCommand) {
            this.command = command
        }

        fun build() = TourContent.Button(
            titleResId = title,
            icon = icon,
            style = style,
            command = command?.let { TourContent.Command(it) },
        )
    }

    private class TermsBuilder : OnboardingTermsConfiguration {
        override var links: List<String> = emptyList()
    }

    private class PageBuilder(tour: TourRuntime, override val prevAtTourPage: OnboardingPageConfiguration?) : OnboardingPageConfiguration {
        private var title: SbisString? = null
        private var description: SbisString? = null
        override var titleText: PlatformSbisString?
            get() = title as? PlatformSbisString
            set(value) { title = value }
        override var descriptionText: PlatformSbisString?
            get() = description as? PlatformSbisString
            set(value) { description = value }
        override var image: Int = 0
        override var nextButtonTitle: Int = 0
        override var nextButtonStyle: SbisButtonStyle? = null
        private var banner: ((OnboardingBannerConfiguration) -> Unit)? = null
        private var button: ((OnboardingButtonConfiguration) -> Unit)? = null
        private var terms: ((OnboardingTermsConfiguration) -> Unit)? = null
        val runtime = PageRuntime(tour, this)

        override fun customBanner(configure: (OnboardingBannerConfiguration) -> Unit) {
            banner = configure
        }

        override fun button(configure: (OnboardingButtonConfiguration) -> Unit) {
            button = configure
        }

        override fun terms(configure: (OnboardingTermsConfiguration) -> Unit) {
            terms = configure
        }

        override fun setTitleText(title: Int) {
            this.title = PlatformSbisString.UniveralRes(title)
        }

        override fun setTitleText(title: SbisString) {
            this.title = title
        }

        override fun setDescriptionText(description: Int) {
            this.description = PlatformSbisString.UniveralRes(description)
        }

        override fun setDescriptionText(description: SbisString) {
            this.description = description
        }

        override fun setButtonType(type: PageButtonType) {
            runtime.buttonType = type
        }

        override fun setButtonText(text: Int) {
            nextButtonTitle = text
        }

        override fun setActionCommand(command: PageCommand.ResultantAction) {
            runtime.actionCommand = command
        }

        override fun setButtonAccessibilityHint(hint: SbisString?) {
            runtime.accessibilityHint = hint
        }

        override fun cmdFlowOnBack(dispatcher: CoroutineDispatcher, action: suspend () -> Unit) {
            runtime.backCommand = dispatcher to action
        }

        override suspend fun passAction(): Boolean = runtime.tour.passAction(runtime)

        fun build(position: Int, defaultBanner: ((OnboardingBannerConfiguration) -> Unit)?): TourContent.Page {
            val bannerBuilder = BannerBuilder()
            (banner ?: defaultBanner)?.invoke(bannerBuilder)
            val buttonBuilder = ButtonBuilder().apply {
                setTitle(nextButtonTitle)
                setStyle(nextButtonStyle)
            }
            button?.invoke(buttonBuilder)
            val links = terms?.let { TermsBuilder().also(it).links }
            return TourContent.Page(
                id = position,
                position = position,
                titleText = title,
                descriptionText = description,
                imageResId = image,
                banner = bannerBuilder.banner,
                button = buttonBuilder.build(),
                terms = links?.let { TourContent.Terms(termsCaption = 0, termsLinks = it) },
                permissions = null,
                requiredCommand = AlwaysTrueCallback.instance,
                runtime = runtime,
            )
        }
    }
}
