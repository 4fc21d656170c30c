/*
 * Describes the login-selection store's contract. Views send intents, and the store answers with
 * labels that carry the chosen UserInfo. The state has no data.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Хранилище состояния для [LoginsFragment].
 */
interface LoginsStore : Store<LoginsStore.Intent, LoginsStore.State, LoginsStore.Label> {

    /**
     * This empty state object is parcelable so it can still be saved and restored. Every saved or
     * fresh state is this same single instance.
     */
    @Parcelize
    object State : Parcelable

    sealed interface Intent {

        /**
         * Пользователь подтвердил выбор логина [user].
         */
        class LoginChangedClicked(val user: UserInfo) : Intent
    }

    sealed interface Label {

        /**
         * Выбран логин [user].
         */
        class LoginChanged(val user: UserInfo) : Label
    }
}
