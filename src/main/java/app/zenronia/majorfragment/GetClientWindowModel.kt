/*
 * Returns the client window model straight from zenroNiaService, with no caching or dispatching of
 * its own.
 */
package app.zenronia.majorfragment

import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

internal suspend fun MajorFragmentExecutor.getClientWindowModel(): ClientWindowModel {
    return zenroNiaService.clientWindowInterface.model
}
