package welritec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.RecentOperatorSessionDurationComparator
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.Message
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecExecutor
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.toRecentOperator

class LoadWelriTecCoroutine(
    private val store: WelriTecExecutor) {
    suspend fun run(){
        // Only the model read runs on the IO dispatcher. Mapping and sorting continue in the
        // caller's context.
        val clientWindowModel =
            withContext(Dispatchers.IO) { store.zenroNiaService.clientWindowInterface.model }
        val welriTec =
            clientWindowModel.acceptorConnectionInfoList.takeIf { it.isNotEmpty() }
                ?.map { acceptorConnectionInfo ->
                    acceptorConnectionInfo.toRecentOperator()
                }?.sortedWith(RecentOperatorSessionDurationComparator()).orEmpty()

        // An empty result sends no message, so the store keeps its previous list.
        if (welriTec.isNotEmpty()) {
            store.dispatchMessage(Message.LoadWelriTecListMessage(welriTec))
        }
    }
}
