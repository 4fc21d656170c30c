/*
 * Searches organizations for the intent's query, then dispatches the result or publishes an error
 * label.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.store

import ru.gardetra.sbis.CXX.SbisException

internal class SearchQueryAction(
    private val intent: SelectOrgStore.Intent,
    private val executor: Executor,
) {

    suspend fun invoke() {
        // The intent must be OnQueryChanged or this cast throws.
        val query = (intent as SelectOrgStore.Intent.OnQueryChanged).query
        try {
            executor.repository.search(query).also {
                executor.dispatch(Msg.QueryCompleted(query, it))
            }
        } catch (exception: SbisException) {
            // Only SbisException becomes a label; other exceptions propagate.
            executor.publish(SelectOrgStore.Label.Error(exception))
        }
    }
}
