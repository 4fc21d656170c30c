/*
 * Runs the invite sign store's intents: each user choice is forwarded to InviteProcedure inside a
 * coroutine, and any SbisException is logged and published as an Error label. State is Unit and no
 * messages are dispatched, so only labels leave the executor.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Intent
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Label
import timber.log.Timber

/**
 * Handles invite sign store intents.
 *
 * @property inviteProcedure procedure that manages registration by invitation business logic.
 */
internal class Executor @Inject constructor(
    private val inviteProcedure: InviteProcedure
) : CoroutineExecutor<Intent, Nothing, Unit, Nothing, Label>() {

    override fun executeIntent(intent: Intent, getState: () -> Unit) {
        when (intent) {
            Intent.OnUserRejected -> {
                // launch returns immediately; the call runs in the executor's scope, which
                // MVIKotlin cancels when the store is disposed.
                scope.launch {
                    try {
                        inviteProcedure.onSignLinkProceeded(isSignAccepted = false)
                    } catch (e: SbisException) {
                        Timber.i(e)
                        publish(Label.Error(e))
                    }
                }
            }
            Intent.OnUserAccepted -> {
                scope.launch {
                    try {
                        inviteProcedure.onSignLinkProceeded(isSignAccepted = true)
                    } catch (e: SbisException) {
                        Timber.i(e)
                        publish(Label.Error(e))
                    }
                }
            }
        }
    }
}
