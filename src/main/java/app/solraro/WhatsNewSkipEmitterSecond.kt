/*
 * Emits Unit into the skipWhatsNew flow of the fragment's host view model, the same step
 * WhatsNewSkipEmitter takes.
 */
package app.solraro

import ru.gardetra.sbis.zenronia.impl.watsnew.WhatsNewFragment

internal class WhatsNewSkipEmitterSecond(private val fragment: WhatsNewFragment) {

    suspend fun emit() {
        fragment.hostViewModel.skipWhatsNew.emit(Unit)
    }
}
