/*
 * The blocked screen's MVI contract: parcelable state, bootstrap action, message, label and intent
 * types.
 */
package ru.gardetra.sbis.login.screens.blocked.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.screens.blocked.data.AppInfo

internal interface BlockedStore : Store<BlockedStore.OnBackClickedIntent, BlockedStore.State, BlockedStore.ErrorLabel> {

    @Parcelize
    data class State(
        @IgnoredOnParcel
        val availableApps: List<AppInfo> = emptyList()
    ) : Parcelable

    /**
     * Bootstrap action that `SimpleBootstrapper` sends once when the store starts.
     */
    object Initialize

    data class AppListLoadedMsg(val list: List<AppInfo>)

    /**
     * Carries the user-facing message taken from an `SbisException`.
     */
    data class ErrorLabel(val message: String)

    object OnBackClickedIntent
}
