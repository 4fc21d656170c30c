/*
 * Converts every session state in the admin service's client window model into a parcelable
 * session info and runs the list through the executor as an update intent.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore.Intent.UpdateSessionsStateIntent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore.ParcelableSessionInfo.Companion.createFromSessionInfo

/**
 * Обновляем состояние сессий по модели клиентского окна
 */
internal class SessionsStateUpdater(private val executor: MajorFragmentExecutor) {

    suspend operator fun invoke() {
        executor.executeIntent(
            UpdateSessionsStateIntent(
                activeStates = executor.zenroNiaService.clientWindowInterface.model.sessionStates.map {
                    createFromSessionInfo(it.value)
                }
            )
        )
    }

}
