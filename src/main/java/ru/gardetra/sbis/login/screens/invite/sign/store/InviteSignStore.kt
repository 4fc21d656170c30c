package ru.gardetra.sbis.login.screens.invite.sign.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.CXX.SbisException

/**
 * Store for invitation by sign in screen.
 */
internal interface InviteSignStore : Store<InviteSignStore.Intent, Unit, InviteSignStore.Label> {

    /**
     * Message with data from ui.
     */
    sealed interface Intent {
        /** User rejects links. */
        data object OnUserRejected : Intent

        /** User accepts links. */
        data object OnUserAccepted : Intent
    }

    /**
     * Side effects of invitation by sign screen.
     */
    sealed interface Label {
        /**
         * Some error was occurred during invite link sign in.
         *
         * @property error exception that was occurred during the business logic of store.
         */
        data class Error(val error: SbisException) : Label
    }
}
