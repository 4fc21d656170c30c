package ru.gardetra.sbis.zenronia.impl.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * On each session or account change emits the current personal account of the signed-in user
 * (null when nobody is signed in); a newer change cancels the lookup in progress.
 */
internal class ZenroNiaViewModelFlatMapLatest(
    private val model: ZenroNiaViewModel,
) : suspend (FlowCollector<PersonalAccount?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PersonalAccount?>, value: Any?) {
        val account = withContext(Dispatchers.IO) {
            model.loginInterface?.takeIf { it.isAuthorized() }?.getCurrentPersonalAccount()
        }
        collector.emit(account)
    }
}
