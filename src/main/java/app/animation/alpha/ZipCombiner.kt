package app.animation.alpha

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStore

/**
 * Объединяющая лямбда; [kind] выбирает действие.
 * 4 - редьюсер экрана блокировки: загруженный список приложений становится состоянием.
 */
internal class ZipCombiner(private val kind: Int) : Reducer<BlockedStore.State, BlockedStore.AppListLoadedMsg> {

    override fun BlockedStore.State.reduce(msg: BlockedStore.AppListLoadedMsg): BlockedStore.State =
        when (kind) {
            4 -> copy(availableApps = msg.list)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
}
