/*
 * Turns the user's choices on the invite-by-link screen into one-shot labels for the UI. The store
 * keeps no state and emits no messages. Accepting only asks for a confirmation dialog. The
 * invitation is actually accepted only after the Confirmed intent, through the repository on the
 * executor's coroutine scope. Rejecting closes the screen at once.
 */
package ru.gardetra.sbis.login.screens.invite.link.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore.Intent
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore.Label
import timber.log.Timber
import javax.inject.Inject

/**
 * Исполнитель стора MVI для экрана приглашения по ссылке
 */
internal class Executor @Inject constructor(
    private val repository: InviteLinkRepository,
    private val params: InviteParams
) : CoroutineExecutor<Intent, Unit, Unit, Nothing, Label>() {

    override fun executeIntent(intent: Intent, getState: () -> Unit) {
        when (intent) {
            is Intent.Confirmed -> scope.launch {
                try {
                    // Suspends until the repository call finishes, so Close is published only when
                    // acceptance succeeds.
                    repository.acceptInvitation(params.resourceId, intent.isAuthNeeded)
                    publish(Label.Close)
                } catch (e: SbisException) {
                    Timber.i(e)
                    publish(Label.Error(e))
                }
            }
            Intent.OnUserAccepted -> publish(Label.ShowConfirmDialog(params.companyTitle))
            Intent.OnUserRejected -> publish(Label.Close)
        }
    }
}
