package ru.gardetra.sbis.login.screens.blocked.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm

/**
 * Представление экрана блокировки приложения.
 */
internal interface BlockedView : MviView<BlockedView.Model, BlockedView.OnBackClicked> {

    /**
     * Модель экрана: доступные приложения и текст описания.
     */
    data class Model(
        val appVms: List<AppVm>,
        val errorMessage: CharSequence,
    )

    /** Нажатие "назад" на тулбаре. */
    object OnBackClicked
}
