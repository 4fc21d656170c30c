/*
 * Shows the network status carried by a server-state label as a toast, through the label
 * processor's toaster.
 */
package app.zenronia.major

import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.LabelProcessor

internal class ServerStateToastShower(
    private val processor: LabelProcessor,
    private val label: MajorFragmentStore.Label.ShowServerStateLabel
) {
    suspend fun show() {
        processor.toaster.showToast(label.networkStatus)
    }
}
