package app.zenronia.dialogs

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

class ZenroNiaComponentProvider : () -> Any? {
    /**
     * Reads ZenroNiaPlugin.component on every call instead of caching it once.
     */
    override fun invoke(): Any? = ZenroNiaPlugin.component

    companion object {
        val instance = ZenroNiaComponentProvider()
    }
}
