/*
 * Messages the Executor dispatches to StateReducer. Initialized swaps in a whole state, while
 * UpdateValidation carries field statuses in which null means keep the current one.
 */
package ru.gardetra.sbis.login.screens.reg.billing.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStore.State

internal sealed interface Msg {
    data class Initialized(val state: State) : Msg
    data class UpdateValidation(
        val innStatus: PlatformSbisString? = null,
        val kppStatus: PlatformSbisString? = null,
        val orgNameStatus: PlatformSbisString? = null
    ) : Msg
}
