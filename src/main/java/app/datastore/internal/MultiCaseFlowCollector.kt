package app.datastore.internal

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel
import zenronia.coroutines.PersonalAccountAuthorizer

/**
 * Collects a flow into one of several receivers chosen by [kind] (or into [action] when it is set).
 */
class MultiCaseFlowCollector(
    private val target: Any? = null,
    private val kind: Int = 0,
    private val action: ((Unit) -> Unit)? = null,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        action?.let {
            it(value as Unit)
            return
        }
        when (kind) {
            // The account of the authorized user (null when signed out) reaches the main view model.
            2 -> PersonalAccountAuthorizer(target as ZenroNiaViewModel, value as PersonalAccount?).authorize()
            else -> throw IllegalArgumentException("MultiCaseFlowCollector: no case $kind")
        }
    }
}
