package app.jaldelix

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/**
 * Every call asks ZenroNiaPlugin again, and nothing is cached here.
 */
object ComponentProvider : () -> Any? {
    override fun invoke(): Any? {
        return ZenroNiaPlugin.component
    }
}
