package app.onboarding

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/**
 * Reads ZenroNiaPlugin.component on every call and keeps no copy.
 */
internal object ComponentProvider : () -> ZenroNiaComponent {
    override fun invoke() = ZenroNiaPlugin.component
}
