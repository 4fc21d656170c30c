package welritec

import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecExecutor
import timber.log.Timber

class ClearAcceptorListCoroutine(
    private val store: WelriTecExecutor) {
    fun run(){
        // Any failure is caught and only logged, so run never throws.
        val res = runCatching {
            store.zenroNiaService.userInteractionInterface.clearAcceptorConnectionList()
        }
        res.exceptionOrNull()?.let { e ->
            Timber.e("WelriTecController ошибка очистки списка: $e")
        }
    }
}
