/*
 * Returns the plugin's component on each call. It reads the component at that moment instead of
 * caching it, so callers get whatever the plugin holds then.
 */
package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

internal class ZenroNiaComponentGetter : () -> ZenroNiaComponent {
    override fun invoke(): ZenroNiaComponent {
        return ZenroNiaPlugin.component
    }

    companion object {
        val instance: ZenroNiaComponentGetter = ZenroNiaComponentGetter()
    }
}
