/*
 * Starts the ZenroNia service by calling the model's initZenroNiaService once per run call.
 */
package zenronia.coroutines

import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

class ZenroNiaInitializer(private val model: ZenroNiaViewModel) {

    suspend fun run()
    {
        model.initZenroNiaService()
    }
}
