package ru.gardetra.sbis.login.screens.invite.link.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore.Intent
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore.Label

/**
 * Интерфейс стора MVI для экрана приглашения по ссылке
 */
internal interface InviteLinkStore : Store<Intent, Unit, Label> {

    /**
     * Flow: OnUserAccepted yields ShowConfirmDialog, then Confirmed yields Close or Error;
     * OnUserRejected yields Close without any repository call.
     */
    sealed interface Intent {

        /**
         * Пользователь принял приглашение
         */
        data object OnUserAccepted : Intent

        /**
         * Пользователь отклонил приглашение
         */
        data object OnUserRejected : Intent

        /**
         * Пользователь подтвердил действие при появлении диалога подтвержения зачисления в компанию
         *
         * @param isAuthNeeded нужно ли с помощью приглашения зарегистрировать нового пользователя
         */
        data class Confirmed(
            val isAuthNeeded: Boolean
        ) : Intent
    }


    /**
     * State is Unit and never changes, so every UI reaction arrives as one of these labels.
     */
    sealed interface Label {

        /**
         * Закрыть экран после обработки приглашения
         */
        data object Close : Label

        /**
         * Показать диалог подтверждения зачисения пользователя в компанию
         */
        data class ShowConfirmDialog(val companyName: String) : Label


        /**
         * Произошла ошибка
         */
        data class Error(val error: SbisException) : Label
    }
}
