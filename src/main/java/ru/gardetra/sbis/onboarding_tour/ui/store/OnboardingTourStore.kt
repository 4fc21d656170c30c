package ru.gardetra.sbis.onboarding_tour.ui.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.onboarding_tour.data.PageRuntime
import ru.gardetra.sbis.onboarding_tour.data.TourContent
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.BannerCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.PageCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.RationaleCallback
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/** Стор экрана приветственного тура. */
interface OnboardingTourStore : Store<OnboardingTourStore.Intent, OnboardingTourStore.State, OnboardingTourStore.Label> {

    sealed interface Intent {
        /** Ждать результат отложенной команды страницы [position]. */
        data class ObserveDeferredCommand(
            val position: Int,
            val isLastPage: Boolean,
            val flow: Flow<PageCommand.ResultantAction>,
        ) : Intent

        /** Перечитать страницы после [position] и перейти дальше. */
        data class UpdateForthcomingPages(val position: Int) : Intent
        data class OnTourLoaded(val content: TourContent) : Intent
        data class OnTourRestored(val content: TourContent, val state: SavedState) : Intent
        object ShowBackgroundEffect : Intent
        data class OnPageChanged(val position: Int) : Intent
        object OnCloseTour : Intent
        data class OnCommandPerformed(val position: Int, val action: PageCommand.ResultantAction) : Intent
        data class GrantedPermissions(val position: Int, val notGranted: List<String>, val onRequest: Boolean) : Intent
        data class InitDeferredCommand(val position: Int, val command: TourContent.Command, val isLastPage: Boolean) : Intent
    }

    /** Состояние экрана. */
    data class State(
        val pageCount: Int = 0,
        val pagePosition: Int = 0,
        val currentPageId: Int = 0,
        val passages: List<StatePassage> = emptyList(),
        val hasPermissionsError: Boolean = false,
        val onPermitHandled: Boolean = false,
        val requireCommand: Boolean = false,
        val hasLaunchedCommand: Boolean = false,
        val isSwipeEnabled: Boolean = true,
        val swipeCloseable: Boolean = false,
        val backgroundEffect: BackgroundEffect? = null,
        val dismissCommand: (() -> Unit)? = null,
    ) {
        /** Открыта последняя страница. */
        val isInLastPassage: Boolean get() = pagePosition >= pageCount - 1

        /** То, что нужно, чтобы восстановить тур после пересоздания экрана. */
        fun toSaved() = SavedState(
            pageId = currentPageId,
            isSwipeSupported = isSwipeEnabled,
            swipeCloseable = swipeCloseable,
            hasLaunchedRestorableCommand = hasLaunchedCommand,
            backgroundEffect = backgroundEffect,
            isInLastPassage = isInLastPassage,
        )
    }

    /** Сохраняемое состояние тура. */
    @Parcelize
    data class SavedState(
        val pageId: Int,
        val isSwipeSupported: Boolean,
        val swipeCloseable: Boolean,
        val hasLaunchedRestorableCommand: Boolean,
        val backgroundEffect: BackgroundEffect?,
        val isInLastPassage: Boolean,
    ) : Parcelable

    /** Страница тура в состоянии экрана. */
    data class StatePassage(
        val id: Int,
        val position: Int,
        val logoType: Int,
        val bannerButtonType: BannerButtonType,
        val bannerCommand: BannerCommand?,
        val titleCaption: Int,
        val termsLinks: List<String>,
        val titleResId: Int?,
        val icon: SbisMobileIcon.Icon?,
        val style: SbisButtonStyle?,
        val titlePosition: Int,
        val titleText: SbisString?,
        val descriptionText: SbisString?,
        val imageResId: Int?,
        val permissions: List<String>,
        val isMandatoryPermits: Boolean,
        val transitionCommand: TourContent.Command?,
        val rationaleCommand: RationaleCallback?,
        val runtime: PageRuntime? = null,
    )

    sealed interface Label {
        /** Запустить команду страницы [position]. */
        data class InitiateCommand(
            val position: Int,
            val command: TourContent.Command,
            val isLastPage: Boolean,
            val deferred: Boolean,
        ) : Label

        /** Результат отложенной команды страницы. */
        data class PageCommandResult(
            val position: Int,
            val action: PageCommand.ResultantAction,
            val isLastPage: Boolean,
        ) : Label
    }
}

internal sealed interface Action {
    object LoadTour : Action
    data class RestoreTour(val state: OnboardingTourStore.SavedState) : Action
}

internal sealed interface Message {
    data class OnInitiatedRestorableCommand(val position: Int) : Message
    object ShowAnimation : Message
    data class GrantedPermissions(val haveNotGranted: Boolean) : Message
    data class MoveToPosition(val position: Int) : Message
    data class UpdateTour(
        val pageCount: Int,
        val pagePosition: Int,
        val pages: List<TourContent.Page>,
        val isSwipeEnabled: Boolean,
        val swipeCloseable: Boolean,
        val hasLaunchedCommand: Boolean,
        val backgroundEffect: BackgroundEffect?,
        val dismissCommand: (() -> Unit)?,
    ) : Message
}
