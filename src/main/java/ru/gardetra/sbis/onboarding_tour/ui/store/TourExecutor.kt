/*
 * Runs the side effects of the onboarding tour store. Actions load or restore the tour's content
 * through the interactor, dispatch one UpdateTour message, then pass the content to an intent
 * (OnTourLoaded or OnTourRestored) for the follow-up work. Intents move between pages, react to
 * page commands and permission results, start the background animation and publish InitiateCommand
 * labels. Each decision reads the current state through getState at that moment. Flows built here
 * run upstream on defaultDispatcher and are collected in the executor's scope.
 */
package ru.gardetra.sbis.onboarding_tour.ui.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.onboarding_tour.domain.TourInteractor
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Intent
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.Label
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

internal class TourExecutor(
    internal val tourName: OnboardingTour.Name,
    internal val tourInteractor: TourInteractor,
    private val defaultDispatcher: CoroutineDispatcher
) : CoroutineExecutor<OnboardingTourStore.Intent, Action, OnboardingTourStore.State, Message, OnboardingTourStore.Label>() {

    /**
     * A fresh load takes the swipe flags from the tour rules and clears hasLaunchedCommand. A
     * restore takes those flags, and the background effect, from the saved state instead.
     */
    override fun executeAction(action: Action, getState: () -> OnboardingTourStore.State) {
        when (action) {
            is Action.LoadTour -> scope.launch(Dispatchers.Main.immediate) {
                val content = tourInteractor.getContent(tourName)
                // The dynamic effect is started separately, on ShowBackgroundEffect
                val backgroundEffect = if (content.rules.backgroundEffect == BackgroundEffect.DYNAMIC) {
                    BackgroundEffect.STATIC
                } else {
                    content.rules.backgroundEffect
                }
                // Dispatching before OnTourLoaded means state already holds the pages and start
                // position when the follow-up intent runs.
                dispatch(Message.UpdateTour(
                    pageCount = content.pages.size, pagePosition = content.startPosition, pages = content.pages,
                    isSwipeEnabled = content.rules.swipeTransition, swipeCloseable = content.rules.swipeCloseable,
                    hasLaunchedCommand = false, backgroundEffect = backgroundEffect, dismissCommand = content.command
                ))
                executeIntent(Intent.OnTourLoaded(content))
            }
            is Action.RestoreTour -> scope.launch {
                // Content is requested for the saved page id. Page count, position and pages still
                // come from the returned content.
                val content = tourInteractor.getContent(tourName, pageId = action.state.pageId)
                dispatch(Message.UpdateTour(
                    pageCount = content.pages.size, pagePosition = content.startPosition, pages = content.pages,
                    isSwipeEnabled = action.state.isSwipeSupported, swipeCloseable = action.state.swipeCloseable,
                    hasLaunchedCommand = action.state.hasLaunchedRestorableCommand,
                    backgroundEffect = action.state.backgroundEffect, dismissCommand = content.command
                ))
                // OnTourRestored decides whether a command that was running before the restore
                // must be relaunched.
                executeIntent(Intent.OnTourRestored(content, state = action.state))
            }
        }
    }

    override fun executeIntent(intent: OnboardingTourStore.Intent, getState: () -> OnboardingTourStore.State) {
        when (intent) {
            is Intent.ObserveDeferredCommand -> {
                val state = getState()
                scope.launch { DeferredCommandObserver(intent = intent, executor = this@TourExecutor)() }
            }

            is Intent.UpdateForthcomingPages -> flow(ContentEmitter(executor = this, stateProvider = getState))
                .flowOn(defaultDispatcher).onEach(UpdateTourHandler(stateProvider = getState, executor = this, intent = intent))
                .launchIn(scope)

            is Intent.OnTourLoaded -> {
                // DYNAMIC is turned on only here, because loading stored STATIC in its place.
                // Marking the tour shown runs on defaultDispatcher, apart from the main-thread
                // work.
                if (intent.content.rules.backgroundEffect == BackgroundEffect.DYNAMIC) executeIntent(Intent.ShowBackgroundEffect)
                scope.launch(defaultDispatcher, block = MarkTourShown(executor = this@TourExecutor))
            }

            is Intent.ShowBackgroundEffect -> flow(AnimationFlowEmitter(executor = this)).flowOn(defaultDispatcher)
                .onEach(AnimationShowHandler(executor = this)).launchIn(scope)

            is Intent.OnPageChanged -> if (getState().pagePosition != intent.position) dispatch(Message.MoveToPosition(position = intent.position))
            is Intent.OnCloseTour -> {
                // When dismissCommand is null the call is skipped, but the interactor is still
                // notified of the close.
                getState().dismissCommand?.invoke()
                tourInteractor.onTourClose()
            }

            is Intent.OnCommandPerformed -> {
                val state = getState()

                when {
                    // A report from a page that is no longer current is dropped. For example,
                    // position 2 is ignored while state is at 3. Any report is also dropped while
                    // on the last passage.
                    state.pagePosition != intent.position || state.isInLastPassage -> return@executeIntent
                    else -> when (intent.action) {
                        // GO_AHEAD advances by one, for example 1 → 2. UPDATE_AND_GO reloads the
                        // forthcoming pages through the flow, and NOTHING or WAIT leave state as
                        // is.
                        PageCommand.ResultantAction.GO_AHEAD -> dispatch(Message.MoveToPosition(position = state.pagePosition + 1))
                        PageCommand.ResultantAction.UPDATE_AND_GO -> executeIntent(Intent.UpdateForthcomingPages(position = intent.position))
                        PageCommand.ResultantAction.NOTHING, PageCommand.ResultantAction.WAIT -> Unit
                    }
                }
            }

            is Intent.GrantedPermissions -> {
                val state = getState()

                if (state.pagePosition != intent.position) return@executeIntent

                val statePassage = state.passages[intent.position]
                // The mandatory case needs all three conditions. For example, a mandatory page, a
                // result from a real request and one permission denied gives an error.
                val isMandatory = statePassage.isMandatoryPermits && intent.onRequest && intent.notGranted.isNotEmpty()

                // A request result on a non-mandatory page advances unless the page is the last
                // one or needs a command, and then it is recorded as handled without error. A
                // passive check (onRequest false) records an error exactly when some permission is
                // missing.
                dispatch(
                    when {
                        isMandatory -> Message.GrantedPermissions(haveNotGranted = true)
                        intent.onRequest -> if (!state.isInLastPassage && !state.requireCommand) {
                            Message.MoveToPosition(position = state.pagePosition + 1)
                        } else {
                            Message.GrantedPermissions(haveNotGranted = false)
                        }
                        else -> Message.GrantedPermissions(haveNotGranted = intent.notGranted.isNotEmpty())
                    }
                )
            }

            is Intent.OnTourRestored -> if (intent.state.hasLaunchedRestorableCommand) {
                // Only a command flagged as launched before the restore is relaunched, as a
                // non-deferred label for the start page. If that page or its button command is
                // absent, nothing is published.
                intent.content.pages.getOrNull(intent.content.startPosition)
                    ?.button?.command
                    ?.let { command -> Label.InitiateCommand(intent.content.startPosition, command, intent.state.isInLastPassage, deferred = false) }
                    ?.also(::publish)
            }

            is Intent.InitDeferredCommand -> {
                val state = getState()

                // Restorable commands are marked in state first, so a later restore knows to
                // relaunch them. The label is then published as deferred.
                if (intent.command.restorable) dispatch(Message.OnInitiatedRestorableCommand(intent.position))
                publish(Label.InitiateCommand(intent.position, intent.command, intent.isLastPage, deferred = true))
            }
        }
    }

}
