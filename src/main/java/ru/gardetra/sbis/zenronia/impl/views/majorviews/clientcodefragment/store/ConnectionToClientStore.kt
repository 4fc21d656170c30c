/*
 * Defines the MVI store contract for the client-code connection screen: the intents the UI sends,
 * the state it renders and the labels emitted as one-off effects. The state is Parcelable so that
 * the factory can save and restore it through a StateKeeper.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize

internal interface ConnectionToClientStore :
    Store<ConnectionToClientStore.Intent, ConnectionToClientStore.ConnectionToClientState, ConnectionToClientStore.Label> {
    sealed interface Intent {
        @JvmInline
        value class ConnectIntent(val newCode: String) : Intent
        data object CancelConnectIntent : Intent
        data object LoadStateIntent : Intent
        data object ShowToastInformerIntent : Intent
    }

    /**
     * Only connectionState lacks a default value, but the factory passes all three fields
     * explicitly.
     */
    @Parcelize
    data class ConnectionToClientState(
        val connectionState: Boolean,
        val isNetworkAvailable: Boolean = false,
        val isInputActive: Boolean = false
    ) : Parcelable

    sealed interface Label {
        data class CancelConnectLabel(val id: UUID) : Label
        data class ConnectionToClientLabel(val newCode: String) : Label
        data object ShowToastInformerLabel : Label
    }
}
