/*
 * Applies Executor messages to BillingStore state. Initialized replaces the state outright, and
 * UpdateValidation overwrites only the statuses it carries, so a null field leaves that status as
 * it was.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.State

internal class StateReducer : Reducer<State, Msg> {
    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.Initialized -> msg.state
        is Msg.UpdateValidation -> copy(
            innStatus = msg.innStatus ?: innStatus,
            orgNameStatus = msg.orgNameStatus ?: orgNameStatus,
            kppStatus = msg.kppStatus ?: kppStatus
        )
    }
}
