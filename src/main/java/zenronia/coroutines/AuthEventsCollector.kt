/*
 * Passes each event from the login interface's events observable to an AuthEventHandler,
 * suspending until that stream completes.
 */
package zenronia.coroutines

import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

class AuthEventsCollector(private val model: ZenroNiaViewModel) {

    suspend fun collect()
    {
        // When loginInterface is null, nothing is collected and collect returns at once.
        model.loginInterface?.getEventsObservable()?.asFlow()?.collect(AuthEventHandler(model))
    }
}
