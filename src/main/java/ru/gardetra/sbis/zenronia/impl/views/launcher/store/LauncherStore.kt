/*
 * Declares the launcher MVI store contract: the intents it accepts, the single label it publishes,
 * and the state holding the connection code and a nullable connection flag.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

interface LauncherStore : Store<LauncherStore.Intent, LauncherStore.LauncherState, LauncherStore.Label> {

    sealed interface Intent {
        @JvmInline
        value class GetStatusConnection(val isServerConnectionAvailable: Boolean? = null) : Intent
        @JvmInline
        value class GetNewCodeConnection(val newCode: String?) : Intent

        object LoadConnectionCode : Intent
        object UpdateConnectionCodeClick : Intent
        object ShareConnectionCodeClick : Intent
        object LoadServerConnectionAvailable : Intent
    }

    sealed interface Label {
        object ShareConnectionCodeClick : Label
    }

    /**
     * Parcelable so that LauncherStoreFactory can save this state through StateKeeper and restore
     * it when the store is recreated.
     */
    @Parcelize
    data class LauncherState(
        val connectionCode: String? = null,
        val isServerConnectionAvailable: Boolean? = null
    ) : Parcelable

}
