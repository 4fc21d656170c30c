package ru.gardetra.sbis.onboarding_tour.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.BannerCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingBannerConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.OnboardingPageConfiguration
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.PageButtonType

/**
 * Живая часть одного построения тура: действия страниц, потоки действий, баннеры и подписчики на
 * смену страницы, которые описание тура задало вызовами [OnboardingPageConfiguration] и
 * OnboardingConfigurator. Экран тура подключается к ней через [Host], пока тур показан.
 */
class TourRuntime {

    /** Scope описания тура (OnboardingConfigurator.coroutineScope); отменяется при закрытии тура. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Страницы по порядку построения. */
    val pages = mutableListOf<PageRuntime>()

    /** Активный баннер поверх текущей страницы. */
    val activeBanner = MutableStateFlow<BannerRuntime?>(null)

    private val pageChangedListeners = mutableListOf<Pair<CoroutineDispatcher, suspend (OnboardingPageConfiguration) -> Unit>>()

    private var host: Host? = null

    private var attachJob: Job? = null

    /** Экран тура, к которому подключено построение. */
    interface Host {
        /** Позиция страницы в показанном туре или -1, если её там нет. */
        fun positionOf(page: PageRuntime): Int

        /** Перейти со страницы [position] на следующую; false, если она не открыта или последняя. */
        fun moveNext(position: Int): Boolean
    }

    fun addPageChangedListener(dispatcher: CoroutineDispatcher, action: suspend (OnboardingPageConfiguration) -> Unit) {
        pageChangedListeners.add(dispatcher to action)
    }

    /** Подключить экран: запускаются потоки действий страниц. */
    fun attach(host: Host) {
        detach()
        this.host = host
        val job = SupervisorJob(scope.coroutineContext[Job])
        attachJob = job
        pages.forEach { page ->
            val flow = page.actionFlow ?: return@forEach
            scope.launch(job) {
                flow.collect { action ->
                    if (action == PageCommand.ResultantAction.GO_AHEAD || action == PageCommand.ResultantAction.UPDATE_AND_GO) {
                        page.onGoAhead?.invoke()
                    }
                }
            }
        }
    }

    /** Отключить экран (пересоздание экрана): потоки действий останавливаются, scope описания живёт. */
    fun detach() {
        attachJob?.cancel()
        attachJob = null
        host = null
    }

    /** Тур закрыт на странице [current]: выполняется её команда закрытия, scope описания отменяется. */
    fun finish(current: PageRuntime?) {
        current?.backCommand?.let { (dispatcher, action) ->
            CoroutineScope(dispatcher).launch { action() }
        }
        detach()
        scope.cancel()
    }

    /** Открыта страница [page]: активный баннер скрывается, подписчики получают страницу. */
    fun onPageChanged(page: PageRuntime) {
        activeBanner.value = null
        pageChangedListeners.forEach { (dispatcher, action) ->
            scope.launch(dispatcher) { action(page.handle) }
        }
    }

    internal suspend fun passAction(page: PageRuntime): Boolean = withContext(Dispatchers.Main.immediate) {
        val host = host ?: return@withContext false
        val position = host.positionOf(page)
        position >= 0 && host.moveNext(position)
    }
}

/** Живая часть страницы: кнопка, действие и команды. */
class PageRuntime(val tour: TourRuntime, val handle: OnboardingPageConfiguration) {
    var buttonType: PageButtonType = PageButtonType.NEXT
    var actionCommand: PageCommand.ResultantAction = PageCommand.ResultantAction.WAIT
    var accessibilityHint: SbisString? = null
    var onActionEnter: (() -> Unit)? = null
    var actionFlow: Flow<PageCommand.ResultantAction>? = null
    var onGoAhead: (suspend () -> Unit)? = null
    var backCommand: Pair<CoroutineDispatcher, suspend () -> Unit>? = null

    /**
     * Нажата кнопка RUN_ACTION: выполняется действие страницы, итог - команда страницы
     * (WAIT - страницу двигает поток действия).
     */
    fun runAction(): PageCommand.ResultantAction {
        onActionEnter?.invoke()
        return actionCommand
    }
}

/** Баннер, который описание тура показывает поверх страницы. */
class BannerRuntime(private val tour: TourRuntime) : OnboardingBannerConfiguration {
    var buttonType: BannerButtonType = BannerButtonType.NONE
        private set
    private var onClick: (suspend () -> Unit)? = null

    /** Команда кнопки баннера: баннер скрывается, выполняется действие кнопки. */
    val command = BannerCommand {
        setActive(false)
        onClick?.let { action -> tour.scope.launch { action() } }
    }

    override fun setButtonType(type: BannerButtonType) {
        buttonType = type
    }

    override fun onButtonClick(action: suspend () -> Unit) {
        onClick = action
    }

    override fun setActive(active: Boolean) {
        if (active) {
            tour.activeBanner.value = this
        } else {
            tour.activeBanner.compareAndSet(this, null)
        }
    }
}
