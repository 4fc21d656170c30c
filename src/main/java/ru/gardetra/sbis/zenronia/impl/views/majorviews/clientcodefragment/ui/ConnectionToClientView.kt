package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import com.arkivanov.mvikotlin.core.view.MviView

/** MVI view for authorization on client fragment. */
internal interface ConnectionToClientView : MviView<ConnectionToClientView.ConnectionToClientModel, ConnectionToClientView.Event> {

    /**
     * Model for authorization on client view.
     * @param connectButtonEnabled is button "connect" enabled.
     * @param showCancel is needed to show button "cancel".
     * @param showConnect is needed to show button "connect".
     * @param showProgress is needed to show progress bar waiting connection.
     * @param showInput is needed to show user input.
     * @param showWaitingTitle is needed to show waiting title.
     * @param isInputActive is user input active.
     * @param isNetworkAvailable is network available.
     */
    data class ConnectionToClientModel(
        val connectButtonEnabled: Boolean,
        val showCancel: Boolean,
        val showConnect: Boolean,
        val showProgress: Boolean,
        val showInput: Boolean,
        val showWaitingTitle: Boolean,
        val isInputActive: Boolean,
        val isNetworkAvailable: Boolean
    )

    /**
     * Events for authorization on client view.
     */
    sealed interface Event {
        /**
         * Event on [code] input and start the process.
         * @property code authorization code.
         */
        @JvmInline
        value class ConnectEvent(val code: String) : Event

        /**
         * Event on cancel wait connection.
         */
        data object CancelConnectEvent: Event

        /**
         * Event to show toast informer.
         */
        data object ShowToastInformerEvent: Event
    }

}
