/*
 * Singleton provider that returns ZenroNiaPlugin.component, read again on every call.
 */
package app.zenronia

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/** Провайдер компонента модуля администрирования. */
object ZenroNiaComponentProvider : () -> Any {
    override fun invoke(): Any = ZenroNiaPlugin.component
}
