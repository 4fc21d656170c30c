package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

class ZenroNiaComponentGetter : () -> Any? {
    override fun invoke(): Any? {
        // The component is read on each call, so a later reassignment is seen.
        return ZenroNiaPlugin.component
    }

    companion object {
        val instance: ZenroNiaComponentGetter = ZenroNiaComponentGetter()
    }
}
