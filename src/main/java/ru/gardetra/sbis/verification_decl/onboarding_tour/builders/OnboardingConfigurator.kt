package ru.gardetra.sbis.verification_decl.onboarding_tour.builders

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Описание тура: страницы по порядку, баннер по умолчанию и правила показа. */
interface OnboardingConfigurator {

    /** Scope описанного тура: живёт, пока тур не закрыт. */
    val coroutineScope: CoroutineScope

    /** Добавить страницу в конец тура; возвращает страницу, чтобы к ней обращаться из тура. */
    fun page(configure: OnboardingPageConfiguration.() -> Unit): OnboardingPageConfiguration

    /** Баннер, который показывается поверх текущей страницы, пока он активен ([OnboardingBannerConfiguration.setActive]). */
    fun banner(configure: OnboardingBannerConfiguration.() -> Unit): OnboardingBannerConfiguration

    /** Баннер для страниц, которые не задали свой. */
    fun defaultBanner(configure: (OnboardingBannerConfiguration) -> Unit)

    /** Правила показа тура. */
    fun rules(configure: (OnboardingRulesConfiguration) -> Unit)

    /** Действие кнопки RUN_ACTION последней добавленной страницы. */
    fun onActionEnter(action: () -> Unit)

    /**
     * Поток итогов действия последней добавленной страницы; пока тур показан, на каждый GO_AHEAD
     * (и UPDATE_AND_GO) выполняется [onGoAhead].
     */
    fun attachActionFlow(flow: Flow<PageCommand.ResultantAction>, onGoAhead: suspend () -> Unit)

    /** Выполнять [action] с открытой страницей при каждой смене страницы (и при показе первой). */
    fun onEachPageChanged(
        dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
        action: suspend (OnboardingPageConfiguration) -> Unit,
    )
}
