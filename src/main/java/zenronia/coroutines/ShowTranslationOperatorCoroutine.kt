/*
 * Emits true on the host view model's showTranslationAsOperator and returns once it is done.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel

internal class ShowTranslationOperatorCoroutine {
    suspend fun ZenroNiaHostViewModel.run(){
        showTranslationAsOperator.emit(true)
    }
}
