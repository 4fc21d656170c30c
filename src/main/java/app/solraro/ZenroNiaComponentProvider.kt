/*
 * Provider function returning ZenroNiaPlugin.component on each call, reading it fresh rather than
 * caching it in this class.
 */
package app.solraro

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

internal class ZenroNiaComponentProvider : () -> ZenroNiaComponent {
    override fun invoke(): ZenroNiaComponent {
        return ZenroNiaPlugin.component
    }

    companion object {
        val instance = ZenroNiaComponentProvider()
    }
}
