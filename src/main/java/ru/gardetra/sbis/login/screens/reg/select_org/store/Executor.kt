/*
 * Turns select-organization intents into effects. A query change runs a repository search in the
 * store's coroutine scope and dispatches the results as a message. A chosen organization changes
 * no state and is only published as a label.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.screens.reg.select_org.data.SelectOrgRepository
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.Intent
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.Label
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.State

internal class Executor @Inject constructor(
    internal val repository: SelectOrgRepository
) : CoroutineExecutor<Intent, Nothing, State, Msg, Label>() {

    /**
     * Holds the running search so the next query can cancel it. It is null until the first query
     * arrives.
     */
    private var searchJob: Job? = null

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnQueryChanged -> {
                // Each query change starts its own coroutine and cancels the previous one, so
                // only the latest search can dispatch results.
                searchJob?.cancel()
                searchJob = scope.launch {
                    val orgs = repository.search(intent.query)
                    // Sends the query together with its results as one message.
                    dispatch(Msg.QueryCompleted(intent.query, orgs))
                }
            }
            is Intent.OnOrgSelected -> publish(Label.OnOrgSelected(intent.org))
        }
    }
}
