package ru.gardetra.sbis.login.screens.invite.sign.ui

import com.arkivanov.mvikotlin.core.view.MviView

//region Contract
/**
 * MVI View подтверждения регистрации.
 */
internal interface InviteSignView : MviView<Unit, InviteSignView.Event> {

    /**
     * The view emits only these two events. Its model type is Unit, so it renders nothing.
     */
    sealed interface Event {
        data object OnUserAccepted : Event
        data object OnUserRejected : Event
    }

}
//endregion
