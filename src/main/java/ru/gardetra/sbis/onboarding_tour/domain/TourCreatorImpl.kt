/*
 * Turns a tour description written against OnboardingConfigurator into TourContent. The configure
 * block only records lambdas in Configurator. create then replays the rules lambdas into one
 * RulesBuilder and each page lambda into its own PageBuilder, numbering the pages in declaration
 * order. PageBuilder runs its banner, button and terms lambdas on fresh builders that hold
 * copyable values until build. createProvider passes the block, the name and the priority,
 * together with this creator, to TourCreatorProvider.
 */
package ru.gardetra.sbis.onboarding_tour.domain

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.onboarding_tour.contract.OnboardingTourDependency
import app.onboarding.tour.AlwaysTrueCallback
import ru.gardetra.sbis.onboarding_tour.data.TourContent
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
        configure: OnboardingConfigurator.() -> Unit,
    ): OnboardingTourProvider = TourCreatorProvider(name, priority, this, configure)

    /** Собрать содержимое тура. */
    fun create(block: OnboardingConfigurator.() -> Unit): OnboardingTour {
        // apply runs the user block at once, so every page, banner and rules lambda is recorded
        // before anything below reads them.
        val configurator = Configurator().apply(block)
        // Every rules lambda runs against the same builder in declaration order, and a later
        // setter for a field overwrites an earlier one. With no rules block, the defaults of
        // TourContent.Rules() are kept.
        val rules = RulesBuilder().also { b -> configurator.rules.forEach { it(b) } }.build()
        // The page id and the position both come from the declaration index, so three page blocks
        // give pages 0, 1 and 2, and all of them share the one default banner lambda.
        val pages = configurator.pages.mapIndexed { position, configure ->
            PageBuilder().also(configure).build(position, configurator.defaultBanner)
        }
        // Every tour built here starts on page 0 and carries no tour-level command.
        return TourContent(pages, startPosition = 0, rules = rules, command = null)
    }

    private class Configurator : OnboardingConfigurator {
        val pages = mutableListOf<(OnboardingPageConfiguration) -> Unit>()
        /**
         * Only the last defaultBanner call is kept. While this is null, pages without customBanner
         * get an unconfigured Banner.
         */
        var defaultBanner: ((OnboardingBannerConfiguration) -> Unit)? = null
        val rules = mutableListOf<(OnboardingRulesConfiguration) -> Unit>()

        override fun page(configure: (OnboardingPageConfiguration) -> Unit) {
            pages.add(configure)
        }

        override fun defaultBanner(configure: (OnboardingBannerConfiguration) -> Unit) {
            defaultBanner = configure
        }

        override fun rules(configure: (OnboardingRulesConfiguration) -> Unit) {
            rules.add(configure)
        }
    }

    private class RulesBuilder : OnboardingRulesConfiguration {
        /**
         * Each setter replaces the whole value through copy, so build returns the state left by
         * the last call.
         */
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

        /**
         * Without onClickForward the command stays null, and the built button has no Command.
         */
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

    private class PageBuilder : OnboardingPageConfiguration {
        override var titleText: PlatformSbisString? = null
        override var descriptionText: PlatformSbisString? = null
        override var image: Int = 0
        override var nextButtonTitle: Int = 0
        override var nextButtonStyle: SbisButtonStyle? = null
        /**
         * customBanner, button and terms each keep only their latest lambda, and nothing runs
         * until build.
         */
        private var banner: ((OnboardingBannerConfiguration) -> Unit)? = null
        private var button: ((OnboardingButtonConfiguration) -> Unit)? = null
        private var terms: ((OnboardingTermsConfiguration) -> Unit)? = null

        override fun customBanner(configure: (OnboardingBannerConfiguration) -> Unit) {
            banner = configure
        }

        override fun button(configure: (OnboardingButtonConfiguration) -> Unit) {
            button = configure
        }

        override fun terms(configure: (OnboardingTermsConfiguration) -> Unit) {
            terms = configure
        }

        fun build(position: Int, defaultBanner: ((OnboardingBannerConfiguration) -> Unit)?): TourContent.Page {
            val bannerBuilder = BannerBuilder()
            (banner ?: defaultBanner)?.invoke(bannerBuilder)
            // The button is seeded from nextButtonTitle and nextButtonStyle first, so a button
            // lambda can override either one. For example, a lambda that only sets an icon keeps
            // the nextButtonTitle title.
            val buttonBuilder = ButtonBuilder().apply {
                setTitle(nextButtonTitle)
                setStyle(nextButtonStyle)
            }
            button?.invoke(buttonBuilder)
            // This is null when terms was never called. A terms block that sets no links still
            // yields an empty list, which becomes a Terms with no links.
            val links = terms?.let { TermsBuilder().also(it).links }
            // imageResId takes image unchanged, which is 0 when unset, and the terms caption is
            // always 0.
            return TourContent.Page(
                id = position,
                position = position,
                titleText = titleText,
                descriptionText = descriptionText,
                imageResId = image,
                banner = bannerBuilder.banner,
                button = buttonBuilder.build(),
                terms = links?.let { TourContent.Terms(termsCaption = 0, termsLinks = it) },
                permissions = null,
                requiredCommand = AlwaysTrueCallback.instance,
            )
        }
    }
}
