/*
 * Merges client window model updates with user account updates, transforms each through
 * ZenroNiaViewModelFlatMapLatest and hands the results to a MultiCaseFlowCollector.
 */
package zenronia.coroutines

import app.datastore.internal.MultiCaseFlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModelFlatMapLatest

class ClientWindowAccountObserver(private val model: ZenroNiaViewModel) {

    suspend fun observe()
    {
        // transformLatest cancels the transform still running for an older value as soon as a
        // newer value arrives from either source.
        merge(
            model.clientWindowModelFlow,
            model.loginInterface?.userAccountObservable?.asFlow() ?: emptyFlow()
        ).transformLatest(ZenroNiaViewModelFlatMapLatest(model))
            .collect(MultiCaseFlowCollector(model, 2))
    }
}
