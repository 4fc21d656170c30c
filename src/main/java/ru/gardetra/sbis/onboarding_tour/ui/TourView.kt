package ru.gardetra.sbis.onboarding_tour.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.onboarding_tour.data.BannerRuntime
import ru.gardetra.sbis.onboarding_tour.ui.store.OnboardingTourStore.StatePassage
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.BannerCommand
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BackgroundEffect
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/** MVI view экрана тура. */
interface TourView : MviView<TourView.Model, TourView.Event> {

    /**
     * Модель экрана: открытая страница [position] из [passages].
     */
    data class Model(
        val position: Int = 0,
        val passages: List<StatePassage> = emptyList(),
        val isSwipeEnabled: Boolean = true,
        val backgroundEffect: BackgroundEffect? = null,
        /** Баннер описания тура, показанный поверх страницы вместо её баннера. */
        val banner: BannerRuntime? = null,
    ) {
        val count: Int get() = passages.size

        val passage: StatePassage? get() = passages.getOrNull(position)

        val bannerButton: BannerButtonType get() = banner?.buttonType ?: passage?.bannerButtonType ?: BannerButtonType.NONE

        val bannerCommand: BannerCommand? get() = banner?.command ?: passage?.bannerCommand
    }

    sealed interface Event {
        /** Открыта страница [position]. */
        data class OnPageChanged(val position: Int) : Event

        /** Нажата кнопка страницы [position]. */
        data class OnButtonClick(val position: Int) : Event

        /** Тур закрыт пользователем. */
        object OnCloseClick : Event
    }
}
