package app.collectors

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/**
 * Every kind returns ZenroNiaPlugin.component, read again on each invoke.
 */
internal class ComponentProvider(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ZenroNiaPlugin.component
            }

            1 -> {
                ZenroNiaPlugin.component
            }

            else -> ZenroNiaPlugin.component
        }
    }

    companion object {
        /**
         * Shared instances, so callers need not allocate a provider for each kind.
         */
        val firstProvider = ComponentProvider(0)
        val secondProvider = ComponentProvider(1)
        val thirdProvider = ComponentProvider(2)
    }
}
