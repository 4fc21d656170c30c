/*
 * Declares the MVI contract for the account type screen: the view renders a single list of data
 * and emits only a back-button event.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * MVI-вид экрана типа аккаунта.
 */
interface AccountTypeView : MviView<AccountTypeView.Model, AccountTypeView.Event> {

    data class Model(
        val data: ListData
    )

    sealed interface Event {
        object OnClickBackButton : Event
    }
}
